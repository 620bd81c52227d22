package io.mpos.transactions

/** Half of the day of a time. */
enum class TimeSegment {
    AM,
    PM
}
