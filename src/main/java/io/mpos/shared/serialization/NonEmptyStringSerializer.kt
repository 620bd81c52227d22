package io.mpos.shared.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NonEmptyStringSerializer: KSerializer<String> {
    override val descriptor = PrimitiveSerialDescriptor("NonEmptyString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        return decoder.decodeString();
    }

    override fun serialize(encoder: Encoder, value: String) {
        // An empty string writes nothing at all, while decoding still returns empty strings as
        // read.
        if (value.isNotEmpty()) {
            encoder.encodeString(value)
        }
    }
}
