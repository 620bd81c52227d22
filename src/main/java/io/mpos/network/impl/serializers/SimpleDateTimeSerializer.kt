/*
 * Converts a Date to and from a "yyyy-MM-dd HH:mm:ss" string that is always read and written as
 * UTC time, with no offset in the text.
 */
package io.mpos.network.impl.serializers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes UTC Date into "yyyy-MM-dd HH:mm:ss" format without TZ.
 */
class SimpleDateTimeSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SimpleDateTime", PrimitiveKind.STRING)

    private val simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        // UTC is fixed here so the device's default zone has no effect; for example, 0 ms since
        // the epoch becomes "1970-01-01 00:00:00".
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(simpleFormat.format(value))
    }

    override fun deserialize(decoder: Decoder): Date {
        // Text that does not match the pattern makes parse throw a ParseException.
        return simpleFormat.parse(decoder.decodeString())
    }
}
