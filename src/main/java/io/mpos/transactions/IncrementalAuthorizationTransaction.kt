/*
 * One incremental authorization of a transaction, with identity, timestamp, amount and status. All
 * of these are non-null except refundDetails.
 */
package io.mpos.transactions

import java.math.BigDecimal

interface IncrementalAuthorizationTransaction {
    val identifier: String
    val createdTimestamp: Long
    val amount: BigDecimal
    val currency: Currency
    val type: TransactionType
    val status: TransactionStatus
    val statusDetails: TransactionStatusDetails
    val refundDetails: RefundDetails?
}
