package io.mpos.transactions

/** Outcome of a surcharge lookup. */
enum class SurchargeLookupStatus {
    NOT_SUCCESSFUL,
    SUCCESSFUL,
    UNKNOWN
}
