package io.mpos.transactions

/** Whether a flight leg has a stopover. */
enum class StopoverCode {
    NO_STOPOVER,
    STOPOVER
}
