// Stands in for the outside logging module: the severity of a log event, from lowest to highest.
package com.visa.logger

enum class LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
