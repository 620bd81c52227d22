/*
 * Serializable response holding optional data and status; both default to null, so input lacking
 * either key still decodes.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendGenerateKeysAccessoryServiceResponseDTO(
    val data: Data? = null,
    val status: String? = null
) {
}
