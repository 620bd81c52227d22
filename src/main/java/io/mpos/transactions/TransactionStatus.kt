package io.mpos.transactions

/** Overall status of a transaction. */
enum class TransactionStatus {
    ABORTED,
    APPROVED,
    DECLINED,
    ERROR,
    INITIALIZED,
    PENDING
}
