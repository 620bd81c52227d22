package io.mpos.network.impl.serializers

import java.time.format.DateTimeFormatter

/**
 * Pre-defined backend time format without time zone.
 */
val BACKEND_NO_TIMEZONE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
