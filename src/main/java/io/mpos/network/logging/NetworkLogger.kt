/*
 * Base class for log consumers. log() drops any event below the verbosity, builds a LogEvent from
 * the tag, the message and any throwable's stack text and message, and hands it to the subclass's
 * consume(). The level helpers fix the level, and only warn and error accept a throwable. The
 * companion holds one shared, replaceable logger, which starts as a console logger at INFO.
 */
package io.mpos.network.logging

import com.visa.logger.EventConsumer
import com.visa.logger.LogEvent
import com.visa.logger.LogLevel

internal abstract class NetworkLogger(
    open val verbosity: LogLevel
) : EventConsumer {

    fun log(tag: String, message: String, throwable: Throwable?, level: LogLevel) {
        // Events that sort below verbosity return here before any event is built, so with INFO a
        // DEBUG call costs nothing further.
        if (level < verbosity) return
        // Without a throwable the event carries an empty map.
        val stack = if (throwable != null)
            mapOf(
                "stacktrace" to throwable.stackTraceToString(),
                "exceptionMessage" to throwable.message.orEmpty()
            )
        else
            emptyMap()

        consume(
            LogEvent(
                logLevel = level,
                source = tag,
                message = message,
                stack = stack
            )
        )
    }

    internal fun trace(tag: String, message: String) {
        log(tag, message, null, LogLevel.TRACE)
    }

    internal fun debug(tag: String, message: String) {
        log(tag, message, null, LogLevel.DEBUG)
    }

    internal fun info(tag: String, message: String) {
        log(tag, message, null, LogLevel.INFO)
    }

    internal fun warn(tag: String, message: String, throwable: Throwable? = null) {
        log(tag, message, throwable, LogLevel.WARN)
    }

    internal fun error(tag: String, message: String, throwable: Throwable? = null) {
        log(tag, message, throwable, LogLevel.ERROR)
    }

    companion object {
        /**
         * Assigning null silences every top-level log helper, since they reach this logger through
         * a safe call.
         */
        @JvmStatic
        var logger: NetworkLogger? = DefaultNetworkLogger(LogLevel.INFO)
    }
}
