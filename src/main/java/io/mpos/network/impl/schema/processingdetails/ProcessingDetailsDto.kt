/*
 * Holds processing details decoded by kotlinx.serialization, with both dates parsed through
 * SimpleDateTimeSerializer.
 */
package io.mpos.network.impl.schema.processingdetails

import io.mpos.network.impl.serializers.SimpleDateTimeSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every property defaults to null, so a field missing from the payload decodes as null instead of
 * failing.
 */
@Serializable
internal data class ProcessingDetailsDto(
    @Serializable(with = SimpleDateTimeSerializer::class)
    val sessionCreated: Date? = null,
    val sessionIdentifier: String? = null,
    val identifier: String? = null,
    val status: String? = null,
    @Serializable(with = SimpleDateTimeSerializer::class)
    val timestamp: Date? = null
)
