/*
 * Checks NetworkLogger's level filtering and event building through a recording subclass. Also
 * checks DefaultNetworkLogger's console output by redirecting System.out and System.err.
 */
package io.mpos.network.logging

import com.visa.logger.LogEvent
import com.visa.logger.LogLevel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class NetworkLoggerTest {

    /**
     * Overriding consume captures each event that passes the level filter.
     */
    private class RecordingLogger(level: LogLevel) : NetworkLogger(level) {
        val events = mutableListOf<LogEvent>()
        override fun consume(event: LogEvent) {
            events += event
        }
    }

    @Test
    fun `events below the verbosity are dropped and the rest carry the throwable`() {
        // With verbosity WARN, only WARN and ERROR reach consume.
        val logger = RecordingLogger(LogLevel.WARN)
        logger.trace("T", "trace")
        logger.debug("T", "debug")
        logger.info("T", "info")
        logger.warn("T", "warn", IllegalStateException("boom"))
        logger.error("T", "error")

        assertEquals(listOf(LogLevel.WARN, LogLevel.ERROR), logger.events.map { it.logLevel })
        val warn = logger.events[0]
        assertEquals("T", warn.source)
        assertEquals("warn", warn.message)
        // A throwable lands in the stack map under exceptionMessage and stacktrace. An event
        // logged without one has an empty map.
        assertEquals("boom", warn.stack["exceptionMessage"])
        assertTrue(warn.stack["stacktrace"]!!.contains("boom"))
        assertTrue(logger.events[1].stack.isEmpty())
    }

    @Test
    fun `default logger sends ERROR to standard error and other levels to standard output`() {
        val out = ByteArrayOutputStream()
        val err = ByteArrayOutputStream()
        val oldOut = System.out
        val oldErr = System.err
        System.setOut(PrintStream(out, true))
        System.setErr(PrintStream(err, true))
        try {
            val logger = DefaultNetworkLogger(LogLevel.INFO)
            logger.debug("Net", "hidden")
            logger.info("Net", "hello")
            logger.error("Net", "failed", RuntimeException("cause"))
        } finally {
            // The streams are restored before the assertions, so failures print normally.
            System.setOut(oldOut)
            System.setErr(oldErr)
        }
        val nl = System.lineSeparator()
        // Lines read "[LEVEL] source: message". DEBUG writes nothing, and ERROR goes only to
        // standard error, followed by the stack trace.
        assertEquals("[INFO] Net: hello$nl", out.toString())
        val errText = err.toString()
        assertTrue(errText.startsWith("[ERROR] Net: failed${nl}java.lang.RuntimeException: cause"), errText)
    }
}
