/*
 * Serializable response body with a status and optional error details; error defaults to null, so
 * bodies that omit it still decode.
 */
package io.mpos.network.impl.schema

import io.mpos.network.impl.schema.error.ErrorDetailsDto
import kotlinx.serialization.Serializable

@Serializable
internal data class StatusResponseDTO(
    val status: ResponseStatus,
    val error: ErrorDetailsDto? = null
)
