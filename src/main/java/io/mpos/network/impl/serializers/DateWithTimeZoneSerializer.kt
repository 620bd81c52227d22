package io.mpos.network.impl.serializers

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for `DateWithTimeZone` objects, encoding them to and from ISO 8601 strings with timezone information.
 *
 * This serializer handles the conversion between `DateWithTimeZone` and its ISO 8601 string representation,
 * preserving the timezone information during the conversion process.
 */
class DateWithTimeZoneSerializer : KSerializer<DateWithTimeZone> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateWithTimeZone", PrimitiveKind.STRING)
    
    /**
     * Pattern XXX writes a zero offset as "Z" and parses either "Z" or "+HH:mm", so a UTC value
     * encodes as "...13:58:00Z".
     */
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
    
    override fun serialize(encoder: Encoder, value: DateWithTimeZone) {
        // The zone must be set before format: the same instant prints as "15:58:00+02:00" under
        // GMT+02:00 but "13:58:00Z" under UTC.
        isoFormat.timeZone = value.timeZone
        val formattedDate = isoFormat.format(value.date)
        encoder.encodeString(formattedDate)
    }
    
    override fun deserialize(decoder: Decoder): DateWithTimeZone {
        val dateString = decoder.decodeString()
        
        // Extract timezone from the ISO date string using regex
        val timeZone = extractTimeZoneFromIsoString(dateString)
        
        // Parse the instant; the offset in the string is taken into account
        val date = isoFormat.parse(dateString)
        
        // The date is the absolute instant; the time zone only records which offset the text
        // carried.
        return DateWithTimeZone(date, timeZone)
    }
    
    /**
     * Extracts the TimeZone from an ISO 8601 formatted date string.
     *
     * @param isoString The ISO 8601 formatted date string (e.g., "2025-11-13T15:58:00+02:00")
     * @return The extracted TimeZone, or UTC if extraction fails
     */
    private fun extractTimeZoneFromIsoString(isoString: String): TimeZone {
        return try {
            // Find the timezone offset at the end of the string
            // Format is either +HH:mm, -HH:mm, or Z (for UTC)
            if (isoString.length >= 6) {
                // Only the last 6 characters are read, e.g. "+02:00"; a trailing "Z" leaves
                // "58:00Z", which falls through to UTC.
                val offset = isoString.takeLast(6)
                
                when {
                    // Check for +HH:mm or -HH:mm format (e.g., "+02:00", "-05:30")
                    offset.matches(Regex("[+-]\\d{2}:\\d{2}")) -> {
                        val gmtOffset = "GMT$offset"
                        // "GMT+02:00" yields a fixed-offset zone with no daylight saving rules and
                        // no region name.
                        TimeZone.getTimeZone(gmtOffset)
                    }
                    // Default to UTC if format is unrecognized
                    else -> TimeZone.getTimeZone("UTC")
                }
            } else {
                TimeZone.getTimeZone("UTC")
            }
        } catch (e: Exception) {
            // If extraction fails, default to UTC
            TimeZone.getTimeZone("UTC")
        }
    }
}
