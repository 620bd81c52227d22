/*
 * Converts a string to BigDecimal, giving null instead of throwing on malformed text.
 */
package io.mpos.network.impl.schema

import java.math.BigDecimal

internal fun String.toBigDecimalOrNull(): BigDecimal? {
    return try {
        BigDecimal(this)
    } catch (nfe: NumberFormatException) {
        null
    }
}
