/*
 * Read-only serializable record of identifier, model, status and nested details, each defaulting
 * to null when absent from input.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendReaderDTO(
    val identifier: String? = null,
    val model: String? = null,
    val status: String? = null,
    val details: BackendReaderDetailsDTO? = null
)
