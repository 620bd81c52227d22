package io.mpos.transactions

/** Whether a ticket is new or changed. */
enum class TicketUpdateIndicator {
    CHANGE,
    NEW
}
