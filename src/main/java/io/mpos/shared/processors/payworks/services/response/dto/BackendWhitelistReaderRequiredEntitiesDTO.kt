/*
 * Serializable holder pairing an optional version string with optional accessory file entries
 * keyed by string.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendWhitelistReaderRequiredEntitiesDTO (
    var version: String? = null,
    var files: Map<String, BackendAccessoryFileDTO>? = null
)
