/*
 * Holds one incremental authorization transaction decoded from a backend response with
 * kotlinx.serialization, with currency, type, status and refund details nested as their own DTOs.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer

import io.mpos.shared.serialization.DateSerializer

import java.math.BigDecimal
import java.util.Date

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an object missing any key still decodes; Date and BigDecimal
 * have no built-in serializer, hence the explicit ones.
 */
@Serializable
data class BackendIncrementalAuthorizationTransactionDTO(
    val identifier: String? = null,
    @Serializable(with = DateSerializer::class)
    val created: Date? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal? = null,
    val currency: BackendCurrencyDTO? = null,
    val type: String? = null,
    val typeDetails: BackendTransactionTypeDetailsDTO? = null,
    val status : String? = null,
    val statusDetails: BackendStatusDetailsDTO? = null,
    val refundDetails: BackendRefundDetailsDTO? = null
)
