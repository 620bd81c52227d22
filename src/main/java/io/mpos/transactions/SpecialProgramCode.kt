package io.mpos.transactions

/** Special program of a car rental. */
enum class SpecialProgramCode {
    FREQUENT_RENTER,
    NONE,
    NO_SHOW
}
