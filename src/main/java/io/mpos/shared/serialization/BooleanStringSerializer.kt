/*
 * Reads and writes a Boolean as the text "true" or "false" instead of a native boolean value.
 */
package io.mpos.shared.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class BooleanStringSerializer: KSerializer<Boolean> {
    override val descriptor = PrimitiveSerialDescriptor("BooleanString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Boolean {
        // toBoolean ignores case and gives false for any other text, so "TRUE" decodes as true
        // while "yes" or "1" decode as false.
        return decoder.decodeString().toBoolean();
    }

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeString(value.toString())
    }
}
