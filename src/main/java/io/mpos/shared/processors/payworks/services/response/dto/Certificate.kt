/*
 * Mutable serializable holder of three optional certificate strings, whose toString limits how
 * much of each is printed.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class Certificate(
    var productSigning: String? = null,
    var terminal: String? = null,
    var temporaryKeyLoading: String? = null
) {
    override fun toString(): String {
        // take(100) keeps at most the first 100 characters, so a 2000-character value prints as
        // 100, and a null field prints as empty rather than "null".
        val shortenedProductSigning = productSigning?.take(100) ?: ""
        val shortenedTerminal = terminal?.take(100) ?: ""
        val shortenedTemporaryKeyLoading = temporaryKeyLoading?.take(100) ?: ""
        return "Certificate(productSigning=$shortenedProductSigning , terminal=$shortenedTerminal, temporaryKeyLoading=$shortenedTemporaryKeyLoading)"
    }
}
