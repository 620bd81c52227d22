package io.mpos.transactions

/** Processing state of a transaction. */
enum class TransactionState {
    IDLE
}
