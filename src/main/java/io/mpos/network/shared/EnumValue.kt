/*
 * Parses a string into an enum while keeping unmatched input. of() returns Known on an exact
 * constant-name match and Unknown with the raw text otherwise, and knownOr substitutes a fallback
 * for Unknown.
 */
package io.mpos.network.shared

sealed class EnumValue<T : Enum<T>> {
    data class Known<T : Enum<T>>(val value: T) : EnumValue<T>()
    data class Unknown<T : Enum<T>>(val rawValue: String) : EnumValue<T>()

    fun knownOrNull(): T? = (this as? Known)?.value

    fun knownOr(fallback: T): T = knownOrNull() ?: fallback

    companion object {
        inline fun <reified T : Enum<T>> of(rawValue: String): EnumValue<T> {
            // Matching is case-sensitive, so "paid" stays Unknown even when a constant PAID
            // exists.
            return enumValues<T>().firstOrNull { it.name == rawValue }?.let { Known(it) } ?: Unknown(rawValue)
        }
    }
}
