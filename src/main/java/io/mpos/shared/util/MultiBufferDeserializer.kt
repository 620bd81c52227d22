/*
 * Serializes MultiBuffer as a base64 string in both directions, using the standard
 * java.util.Base64 alphabet.
 */
package io.mpos.shared.util

import java.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a MultiBuffer from a base64 string and writes it back the same way.
 */
object MultiBufferDeserializer : KSerializer<MultiBuffer> {
    /**
     * A STRING primitive descriptor, so formats treat the buffer as one string value.
     */
    override val descriptor = PrimitiveSerialDescriptor("MultiBuffer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): MultiBuffer {
        // Invalid base64 input makes decode throw IllegalArgumentException, which propagates out
        // of deserialize.
        return MultiBuffer(Base64.getDecoder().decode(decoder.decodeString()))
    }

    override fun serialize(encoder: Encoder, value: MultiBuffer) {
        encoder.encodeString(Base64.getEncoder().encodeToString(value.bytes))
    }
}
