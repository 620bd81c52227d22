package io.mpos.network.impl.serializers

import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class TimezoneSerializer : KSerializer<TimeZone> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Timezone", PrimitiveKind.STRING)

    /**
     * rawOffset excludes daylight saving and drops the zone ID, so "Europe/Zurich" in summer still
     * encodes as "+01:00".
     */
    override fun serialize(encoder: Encoder, value: TimeZone) {
        // Extract the raw offset in milliseconds
        val offset = value.rawOffset
        val hours = offset / 3600000
        // Example: -19800000 ms gives hours -5 and minutes -30. Both are printed with abs() and
        // the sign is taken from the whole offset, so -30 minutes becomes "-00:30".
        val minutes = (offset % 3600000) / 60000
        val sign = if (offset >= 0) "+" else "-"

        // Format as "+HH:mm" or "-HH:mm" (Strict ISO 8601/GMT format)
        val formatted = String.format(Locale.US, "%s%02d:%02d", sign, abs(hours), abs(minutes))
        encoder.encodeString(formatted)
    }

    override fun deserialize(decoder: Decoder): TimeZone {
        val timeZoneId = decoder.decodeString()

        // Offsets like "+02:00" get a "GMT" prefix; anything else,
        // such as "Europe/Zurich", is used as a zone ID as is.
        return if (timeZoneId.matches(Regex("[+-]\\d{2}:\\d{2}"))) {
            // The GMT prefix turns a bare offset into a custom zone ID; getTimeZone returns GMT
            // for IDs it does not recognise.
            TimeZone.getTimeZone("GMT$timeZoneId")
        } else {
            TimeZone.getTimeZone(timeZoneId)
        }
    }
}
