// Stands in for the outside logging module: a receiver of log events.
package com.visa.logger

interface EventConsumer {
    fun consume(event: LogEvent)
}
