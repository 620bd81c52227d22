/*
 * Serializable capture payload that pairs an amount, encoded by a custom BigDecimal serializer,
 * with a currency; both are null when absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class BackendCaptureTransactionPayloadDTO(
    @Serializable(with = BigDecimalSerializer::class)
    var amount: BigDecimal? = null,
    var currency: String? = null
)
