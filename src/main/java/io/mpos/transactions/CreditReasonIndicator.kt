package io.mpos.transactions

/** Reason for an airline or ancillary credit. */
enum class CreditReasonIndicator {
    AIRLINE_AND_ANCILLARY_CANCELLATION,
    AIRLINE_CANCELLATION,
    ANCILLARY_CANCELLATION,
    OTHER,
    PARTIAL_REFUND
}
