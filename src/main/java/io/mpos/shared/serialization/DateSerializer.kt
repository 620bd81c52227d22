/*
 * Converts Date values to and from strings through one date format instance per serializer. That
 * instance is switched to UTC when the serializer is created.
 */
package io.mpos.shared.serialization

import com.visa.utils.BackendDeserializeOnlyDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class DateSerializer : KSerializer<Date> {

    override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    private val timeFormat = BackendDeserializeOnlyDateFormat()

    init {
        // With UTC set here, parsing and formatting do not depend on the device's default time
        // zone.
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun deserialize(decoder: Decoder): Date {
        val date = decoder.decodeString()
        return timeFormat.parse(date)
    }

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(timeFormat.format(value))
}
