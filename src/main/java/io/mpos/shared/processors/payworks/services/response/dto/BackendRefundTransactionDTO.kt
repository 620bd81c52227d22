/*
 * Models a refund transaction as a serializable record; every field is nullable and defaults to
 * null, so input lacking any key still decodes.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer

/**
 * Date and BigDecimal have no built-in kotlinx serializer, so created and amount name their own.
 */
@kotlinx.serialization.Serializable
data class BackendRefundTransactionDTO(
    var identifier: String? = null,
    @kotlinx.serialization.Serializable(with = io.mpos.shared.serialization.DateSerializer::class)
    var created: java.util.Date? = null,
    @kotlinx.serialization.Serializable(with = BigDecimalSerializer::class)
    var amount: java.math.BigDecimal? = null,

    var currency: BackendCurrencyDTO? = null,
    var type: String? = null,
    var typeDetails: BackendTransactionTypeDetailsDTO? = null,
    var status: String? = null,
    var statusDetails: BackendStatusDetailsDTO? = null
)
