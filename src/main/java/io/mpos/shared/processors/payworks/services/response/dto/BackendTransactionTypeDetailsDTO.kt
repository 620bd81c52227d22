/*
 * Carries a transaction type code, which is mutable and null when absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendTransactionTypeDetailsDTO(
        var code: String? = null
)
