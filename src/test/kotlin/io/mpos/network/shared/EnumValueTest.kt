/*
 * Checks that EnumValue.of wraps a text naming an entry as Known and keeps any other text as
 * Unknown. Unknown has no knownOrNull value and falls back in knownOr.
 */
package io.mpos.network.shared

import io.mpos.network.impl.schema.TransactionStatusDto
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class EnumValueTest {

    @Test
    fun `known name gives Known and any other text is kept as Unknown`() {
        val known = EnumValue.of<TransactionStatusDto>("APPROVED")
        assertEquals(EnumValue.Known(TransactionStatusDto.APPROVED), known)
        assertEquals(TransactionStatusDto.APPROVED, known.knownOrNull())

        // Matching is case-sensitive, so lowercase text is Unknown.
        val unknown = EnumValue.of<TransactionStatusDto>("approved")
        assertEquals(EnumValue.Unknown<TransactionStatusDto>("approved"), unknown)
        assertNull(unknown.knownOrNull())
        assertEquals(TransactionStatusDto.ERROR, unknown.knownOr(TransactionStatusDto.ERROR))
    }
}
