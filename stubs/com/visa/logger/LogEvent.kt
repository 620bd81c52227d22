// Stands in for the outside logging module: one log event as handed to an EventConsumer, with its
// stack entries (such as "stacktrace") in a map.
package com.visa.logger

class LogEvent(
    val logLevel: LogLevel,
    val source: String,
    val message: String,
    val stack: Map<String, String>,
)

/**
 * The stack trace the event carries, or null when it has none.
 */
fun LogEvent.stacktrace(): String? = stack["stacktrace"]
