/*
 * Serializable amount and currency pair; the amount is read as a BigDecimal through
 * BigDecimalSerializer, and a missing field stays null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class BackendIncrementalAuthorizationTransactionPayloadDTO(
    @Serializable(with = BigDecimalSerializer::class)
    var amount: BigDecimal? = null,
    var currency: String? = null
)
