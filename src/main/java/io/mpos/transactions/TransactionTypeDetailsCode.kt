package io.mpos.transactions

/** Refinement of a transaction type. */
enum class TransactionTypeDetailsCode {
    INCREMENTAL_AUTHORIZATION,
    PARTIAL_CAPTURE,
    REFUND_AFTER_CLEARING,
    REFUND_BEFORE_CLEARING
}
