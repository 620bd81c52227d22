package io.mpos.transactions

/** Whether a transaction was processed online or offline. */
enum class TransactionMode {
    OFFLINE,
    ONLINE
}
