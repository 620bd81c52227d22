package io.mpos.transactions

/** Type of an airline purchase. */
enum class PurchaseType {
    EXCHANGE,
    MISCELLANEOUS,
    REFUND,
    TICKET
}
