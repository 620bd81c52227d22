package io.mpos.transactions

/** Rate period of a car rental. */
enum class TimePeriod {
    DAILY,
    MONTHLY,
    WEEKLY
}
