/*
 * Serializable response mapping string keys to accessory file entries; the map defaults to null
 * when its key is absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendGetKeysAccessoryFilesResponseDTO(
    val files: Map<String, BackendAccessoryFileDTO>? = null
) {
}
