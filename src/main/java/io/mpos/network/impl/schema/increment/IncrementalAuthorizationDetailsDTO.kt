/*
 * Serializable holder for incremental authorization transactions; a missing list decodes as empty
 * rather than failing.
 */
package io.mpos.network.impl.schema.increment

import kotlinx.serialization.Serializable

@Serializable
data class IncrementalAuthorizationDetailsDTO(
    val incrementalAuthorizationTransactions: List<IncrementalAuthorizationTransactionDTO> = emptyList()
)
