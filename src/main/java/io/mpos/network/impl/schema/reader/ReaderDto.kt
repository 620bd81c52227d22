/*
 * Holds one reader record for kotlinx serialization: its identifier, model, creation time, state
 * and nested details.
 */
package io.mpos.network.impl.schema.reader

import io.mpos.network.impl.serializers.SimpleDateTimeSerializer
import io.mpos.network.impl.serializers.UUIDSerializer
import kotlinx.serialization.Serializable
import java.util.Date
import java.util.UUID

@Serializable
data class ReaderDto(
    @Serializable(with = UUIDSerializer::class)
    val identifier: UUID,
    val model: ReaderModelDto,
    @Serializable(with = SimpleDateTimeSerializer::class)
    val created: Date,
    val status: ReaderState,
    val details: ReaderDetailsDto
)
