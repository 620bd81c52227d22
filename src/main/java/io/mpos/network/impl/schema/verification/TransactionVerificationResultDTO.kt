/*
 * Verification outcome values, each mapped one-to-one onto the public result enum.
 */
package io.mpos.network.impl.schema.verification

internal enum class TransactionVerificationResultDTO {
    UNKNOWN,
    PASSED,
    NOT_PASSED,
    NOT_CHECKED,
    NOT_AVAILABLE
}
