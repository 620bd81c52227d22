package io.mpos.transactions

/** Workflow through which a transaction is processed. */
enum class TransactionWorkflowType {
    ALTERNATIVE_PAYMENT_METHOD,
    EBT,
    GIFT_CARD,
    MOTO,
    PAY_BY_LINK,
    POS,
    UNKNOWN
}
