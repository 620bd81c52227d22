/*
 * Enumerates the kinds of transaction, from charges and refunds to cashouts.
 */
package io.mpos.network.impl.schema

enum class TransactionTypeDto {
    CHARGE,
    REFUND,
    CREDIT,
    PREAUTHORIZE,
    VERIFICATION,
    BALANCE_INQUIRY,
    ACTIVATION,
    CASHOUT
}
