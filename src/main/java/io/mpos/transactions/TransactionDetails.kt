/*
 * Read-only view of a transaction's tip status, tip, cashback and metadata.
 */
package io.mpos.transactions

import java.math.BigDecimal

interface TransactionDetails {
    fun getTipAdjustStatus(): TipAdjustStatus?
    fun getIncludedTipAmount(): BigDecimal?
    fun getCashbackAmount(): BigDecimal?
    fun getMetadata(): Map<String, String>
}
