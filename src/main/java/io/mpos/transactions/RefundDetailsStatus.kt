package io.mpos.transactions

/** Refund state of a transaction. */
enum class RefundDetailsStatus {
    NON_REFUNDABLE,
    REFUNDABLE_FULL_ONLY,
    REFUNDABLE_PARTIAL_AND_FULL,
    REFUNDED
}
