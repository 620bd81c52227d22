/*
 * Carries a backend transaction's tip, cashback, metadata and tip-adjust details as a
 * kotlinx.serialization DTO, with BigDecimal amounts handled by BigDecimalSerializer.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as null, or false for the "tipAdjustable"
 * flag.
 */
@Serializable
data class BackendTransactionDetailsDTO(
    @Serializable(with = BigDecimalSerializer::class)
    var includedTipAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var cashbackAmount: BigDecimal? = null,
    var metadata: Map<String, String>? = null,
    var tipAdjustStatus: String? = null,
    @SerialName("tipAdjustable") var isTipAdjustable: Boolean = false
)
