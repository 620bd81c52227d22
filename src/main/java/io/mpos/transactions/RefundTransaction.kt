/*
 * One refund of a transaction, with identity, timestamp, amount, currency, type, code and status.
 * Every getter returns a non-null value.
 */
package io.mpos.transactions

import java.math.BigDecimal

interface RefundTransaction {
    fun getIdentifier(): String
    fun getCreatedTimestamp(): Long
    fun getAmount(): BigDecimal
    fun getCurrency(): Currency
    fun getType(): TransactionType
    fun getCode(): TransactionTypeDetailsCode
    fun getStatus(): TransactionStatus
    fun getStatusDetails(): TransactionStatusDetails
}
