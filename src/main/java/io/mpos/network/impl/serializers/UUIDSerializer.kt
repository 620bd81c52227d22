package io.mpos.network.impl.serializers

import java.util.UUID

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [UUID] that accepts both hyphenated and non-hyphenated formats:
 * - `5b6370a5-0fb7-470a-8c2a-bccc98d3c6aa`
 * - `5b6370a50fb7470a8c2abccc98d3c6aa`
 */
class UUIDSerializer : KSerializer<UUID> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)

    /**
     * This accepts the same input as UUIDNoHyphenSerializer; the two differ only in their output.
     */
    override fun deserialize(decoder: Decoder): UUID {
        val raw = decoder.decodeString()

        // If hyphens already present → parse as-is
        if (raw.contains('-')) {
            return UUID.fromString(raw)
        }

        // Expecting a 32-char string without hyphens
        if (raw.length != 32) {
            // Let UUID.fromString handle invalid formats
            return UUID.fromString(raw)
        }

        // Re-insert hyphens
        val hyphenated = buildString {
            append(raw.substring(0, 8));  append('-')
            append(raw.substring(8, 12)); append('-')
            append(raw.substring(12, 16)); append('-')
            append(raw.substring(16, 20)); append('-')
            // substring(20, 32) takes the final 12 characters; its end equals the length already
            // checked.
            append(raw.substring(20, 32))
        }

        // Non-hex characters in a 32-character string throw IllegalArgumentException here.
        return UUID.fromString(hyphenated)
    }

    /**
     * The output is always the 36-character hyphenated form, so a 32-character input does not come
     * back unchanged.
     */
    override fun serialize(encoder: Encoder, value: UUID) {
        // Always use canonical hyphenated output.
        encoder.encodeString(value.toString())
    }
}
