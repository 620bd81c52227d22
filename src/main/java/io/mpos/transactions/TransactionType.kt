/*
 * Held by Transaction.transactionType and by each listed incremental authorization's type.
 */
package io.mpos.transactions

/** Kind of a transaction. */
enum class TransactionType {
    ACTIVATION,
    BALANCE_INQUIRY,
    CASHOUT,
    CHARGE,
    CREDIT,
    INCREMENTAL_AUTHORIZATION,
    PREAUTHORIZE,
    REFUND,
    VERIFICATION
}
