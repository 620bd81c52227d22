/*
 * Holds a gift card's expiry date, current and previous balances and currency, decoded with
 * kotlinx.serialization using custom serializers for the date and decimal fields.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import io.mpos.shared.serialization.DateSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Every field defaults to null, so a payload missing any key still decodes, leaving that field
 * null.
 */
@Serializable
data class BackendGiftCardDetailsDTO(
    @Serializable(with = DateSerializer::class)
    var expiryDate: Date? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var currentBalance: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var previousBalance: BigDecimal? = null,
    var currency: String? = null,

    )
