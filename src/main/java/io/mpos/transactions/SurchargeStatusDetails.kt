package io.mpos.transactions

/** Detailed outcome of a surcharge. */
enum class SurchargeStatusDetails {
    APPLIED,
    ERROR_SURCHARGE_QUERY_CLIENT,
    ERROR_SURCHARGE_QUERY_SERVER,
    NOT_APPLIED,
    NOT_AVAILABLE
}
