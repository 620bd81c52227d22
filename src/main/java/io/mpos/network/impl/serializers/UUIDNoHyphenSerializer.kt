package io.mpos.network.impl.serializers

import java.util.UUID

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [UUID] that encodes it as a string without hyphens
 * and can deserialize both:
 *
 * - hyphenated UUID strings: `5b6370a5-0fb7-470a-8c2a-bccc98d3c6aa`
 * - UUID strings without hyphens: `5b6370a50fb7470a8c2abccc98d3c6aa`
 *
 * Serialization:
 * - removes all hyphens
 *
 * Deserialization:
 * - if the input already contains hyphens, it is used as is
 * - if it is 32 characters long without hyphens, hyphens are inserted
 *   in the canonical 8-4-4-4-12 format before parsing as [UUID]
 */
class UUIDNoHyphenSerializer : KSerializer<UUID> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UUIDNoHyphen", PrimitiveKind.STRING)

    /**
     * UUID.toString is lowercase, so the output is always 32 lowercase hex characters.
     */
    override fun serialize(encoder: Encoder, value: UUID) {
        // Always emit without hyphens
        encoder.encodeString(value.toString().replace("-", ""))
    }

    override fun deserialize(decoder: Decoder): UUID {
        val raw = decoder.decodeString()

        // If the string already contains a hyphen, use it as is
        if (raw.contains('-')) {
            // Any hyphen means the standard form; UUID.fromString throws IllegalArgumentException
            // if it is malformed.
            return UUID.fromString(raw)
        }

        // Try to interpret as a UUID without hyphens: 32 characters
        if (raw.length != UUID_LENGTH) {
            // Not a valid "no-hyphen" UUID, let UUID.fromString handle the error
            return UUID.fromString(raw)
        }

        // Example: "5b6370a50fb7470a8c2abccc98d3c6aa" becomes
        // "5b6370a5-0fb7-470a-8c2a-bccc98d3c6aa".
        val hyphenated = buildString {
            append(raw.substring(SECTION_1_START, SECTION_2_START))
            append('-')
            append(raw.substring(SECTION_2_START, SECTION_3_START))
            append('-')
            append(raw.substring(SECTION_3_START, SECTION_4_START))
            append('-')
            append(raw.substring(SECTION_4_START, SECTION_5_START))
            append('-')
            append(raw.substring(SECTION_5_START))
        }

        // The characters are checked as hex only here, by UUID.fromString.
        return UUID.fromString(hyphenated)
    }

    companion object {
        /**
         * Starts 0, 8, 12, 16 and 20 give group lengths 8-4-4-4-12, which add up to UUID_LENGTH.
         */
        private const val UUID_LENGTH = 32
        private const val SECTION_1_START = 0
        private const val SECTION_2_START = 8
        private const val SECTION_3_START = 12
        private const val SECTION_4_START = 16
        private const val SECTION_5_START = 20
    }
}
