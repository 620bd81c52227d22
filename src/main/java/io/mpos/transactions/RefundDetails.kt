/*
 * Refund state of a transaction: the allowed processes, the status and the refunds made.
 */
package io.mpos.transactions

import java.util.EnumSet

interface RefundDetails {
    fun getProcess(): EnumSet<RefundDetailsProcess>
    fun getStatus(): RefundDetailsStatus
    fun getRefundTransactions(): List<RefundTransaction>
}
