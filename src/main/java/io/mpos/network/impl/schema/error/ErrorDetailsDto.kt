/*
 * Serializable backend error body; a missing developer description decodes as null.
 */
package io.mpos.network.impl.schema.error

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorDetailsDto(
    val errorCode: Int,
    val errorOrigin: String,
    val errorDescription: String,
    val errorDeveloperDescription: String? = null,
)
