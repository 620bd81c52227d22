/*
 * Holds a refund transaction payload as four optional, mutable text fields, amount included.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization can decode input that omits any key.
 */
@Serializable
data class BackendRefundTransactionPayloadDTO(
        var amount: String? = null,
        var currency: String? = null,
        var customIdentifier: String? = null,
        var subject: String? = null
)
