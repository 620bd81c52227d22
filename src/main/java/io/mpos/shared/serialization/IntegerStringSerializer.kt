/*
 * Keeps a value as a String in code but writes it as an integer whenever it parses as one. When
 * reading, it accepts either an integer or a string.
 */
package io.mpos.shared.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class IntegerStringSerializer: KSerializer<String> {

    override val descriptor = PrimitiveSerialDescriptor("IntegerString", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): String {
        return try {
            // An integer input such as 42 becomes "42"; if decodeInt fails with a
            // SerializationException, the value is read as a string instead.
            decoder.decodeInt().toString()
        }
        catch (e: SerializationException) {
            decoder.decodeString()
        }
    }

    override fun serialize(encoder: Encoder, value: String) {
        try {
            // "007" is written as 7 because toInt drops leading zeros, while "A1" fails toInt and
            // is written unchanged as a string.
            encoder.encodeInt(value.toInt())
        }
        catch (e: NumberFormatException) {
            encoder.encodeString(value)
        }
    }
}
