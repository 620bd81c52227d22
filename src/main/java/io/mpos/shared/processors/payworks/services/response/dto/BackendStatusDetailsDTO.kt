package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Status code of a transaction with its texts for the user and the developer. Every field defaults
 * to null, so absent keys decode without error.
 */
@Serializable
data class BackendStatusDetailsDTO(
    val code: String? = null,
    val description: String? = null,
    val developerDescription: String? = null
)
