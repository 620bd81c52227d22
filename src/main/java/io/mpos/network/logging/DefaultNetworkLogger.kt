/*
 * Prints each log event to the console as "[level] source: message". ERROR events and their stack
 * text go to standard error, and every other level goes to standard output.
 */
package io.mpos.network.logging

import com.visa.logger.LogEvent
import com.visa.logger.LogLevel
import com.visa.logger.stacktrace

internal class DefaultNetworkLogger(level: LogLevel): NetworkLogger(level) {
    override fun consume(event: LogEvent) {
        if (event.logLevel == LogLevel.ERROR) {
            System.err.println("[${event.logLevel}] ${event.source}: ${event.message}")
            // The stack text gets its own line only when stacktrace() returns non-null.
            event.stacktrace()?.also {
                System.err.println(it)
            }
        } else {
            println("[${event.logLevel}] ${event.source}: ${event.message}")
            event.stacktrace()?.also {
                println(it)
            }
        }
    }
}
