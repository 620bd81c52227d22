/*
 * Carries a serializable surcharge lookup result, where every field defaults to null when missing.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer

import java.math.BigDecimal

import kotlinx.serialization.Serializable

@Serializable
data class BackendSurchargeDTO(
    val lookupStatus: BackendSurchargeLookupStatusDTO? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal? = null,
    val statusDetails: BackendSurchargeStatusDetailsDTO? = null
)
