package io.mpos.transactions

/** Detailed outcome of a dynamic currency conversion. */
enum class DccStatusDetails {
    APPLIED,
    ERROR_DCC_QUERY_CLIENT,
    ERROR_DCC_QUERY_SERVER,
    NOT_APPLIED,
    NOT_APPLIED_BY_SHOPPER,
    NOT_APPLIED_SAME_CURRENCY,
    NOT_AVAILABLE
}
