/*
 * Serializable holder for a response's incremental authorization transactions; a missing list
 * decodes to its null default.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendIncrementalAuthorizationDetailsDTO(
    var incrementalAuthorizationTransactions: List<BackendIncrementalAuthorizationTransactionDTO>? = null
)
