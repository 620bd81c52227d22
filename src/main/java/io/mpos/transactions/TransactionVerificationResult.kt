package io.mpos.transactions

/** Result of an address or card code check. */
enum class TransactionVerificationResult {
    NOT_AVAILABLE,
    NOT_CHECKED,
    NOT_PASSED,
    PASSED,
    UNKNOWN
}
