/*
 * String serializer whose decoding passes text through unchanged and whose encoding chooses
 * between a string and null, depending on whether the value has characters.
 */
package io.mpos.shared.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NonEmptyStringSerializer: KSerializer<String> {
    /**
     * Declared as a string kind, so formats treat the field as text.
     */
    override val descriptor = PrimitiveSerialDescriptor("NonEmptyString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        return decoder.decodeString();
    }

    /**
     * The opt-in is required because Encoder.encodeNull is marked as experimental API.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: String) {
        // An empty string is written as null, while decoding still returns empty strings as
        // read.
        if (value.isNotEmpty()) {
            encoder.encodeString(value)
        } else {
            encoder.encodeNull()
        }
    }
}
