/*
 * Holds an optional amount and currency for a tip adjustment; each stays null when absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in BigDecimal serializer, so amount uses
 * BigDecimalSerializer.
 */
@Serializable
data class BackendTipAdjustTransactionPayloadDTO(
    @Serializable(with = BigDecimalSerializer::class)
    var amount: BigDecimal? = null,
    var currency: String? = null
)
