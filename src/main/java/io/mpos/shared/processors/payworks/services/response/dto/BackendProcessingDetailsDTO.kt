/*
 * Holds backend processing details decoded with kotlinx.serialization, where each field defaults
 * to null when it is absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.serialization.DateSerializer
import java.util.Date

/**
 * Only sessionCreated is parsed into a Date through DateSerializer, while timestamp is kept as a
 * plain string.
 */
@kotlinx.serialization.Serializable
data class BackendProcessingDetailsDTO(
    val timestamp: String? = null,
    @kotlinx.serialization.Serializable(with = DateSerializer::class) val sessionCreated: Date? = null,
    val sessionIdentifier: String? = null,
    val status: String? = null,
    val identifier: String? = null
)
