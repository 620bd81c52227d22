/*
 * Backend refund details; every field defaults to null when absent, and refundTransactions nests
 * BackendRefundTransactionDTO entries.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendRefundDetailsDTO(
    val status: String? = null,
    val process: List<String>? = null,
    val refundTransactions: List<BackendRefundTransactionDTO>? = null
)
