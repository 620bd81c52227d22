package io.mpos.transactions

/** Outcome of a dynamic currency conversion lookup. */
enum class DccLookupStatus {
    NOT_SUCCESSFUL,
    SAME_CURRENCY,
    SUCCESSFUL,
    UNKNOWN
}
