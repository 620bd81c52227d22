package io.mpos.transactions.parameters

/** Parameters of a transaction; holds the transaction types they can describe. */
interface TransactionParameters {

    enum class Type {
        ACTIVATION, BALANCE_INQUIRY, CAPTURE, CASHOUT, CHARGE, INCREMENTAL_AUTHORIZATION, REFUND,
        TIP_ADJUST, VERIFICATION
    }
}
