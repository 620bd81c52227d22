/*
 * Holds transaction parameters decoded from a backend response; every field defaults to null, so
 * absent keys decode without error.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * The amount goes through BigDecimalSerializer instead of a floating-point type, keeping its
 * decimal value exact.
 */
@Serializable
data class BackendTransactionParametersDTO(

    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal? = null,

    val currency: String? = null,

    val type: String? = null,

    val customIdentifier: String? = null,

    val subject: String? = null,

    val details: BackendTransactionDetailsDTO? = null
)
