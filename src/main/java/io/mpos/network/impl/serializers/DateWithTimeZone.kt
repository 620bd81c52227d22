package io.mpos.network.impl.serializers

import java.util.Date
import java.util.TimeZone

/**
 * Helper class to keep both the date & time zone information.
 */
data class DateWithTimeZone (
    val date: Date,
    val timeZone: TimeZone
)
