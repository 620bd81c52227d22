package io.mpos.transactions

/** Whether a ticket is refundable. */
enum class RestrictedTicketIndicator {
    NONREFUNDABLE,
    REFUNDABLE
}
