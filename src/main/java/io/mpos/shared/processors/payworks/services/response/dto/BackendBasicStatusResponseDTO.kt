/*
 * Holds a backend reply's status text, which is null when the field is absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendBasicStatusResponseDTO(
    val status: String? = null
)
