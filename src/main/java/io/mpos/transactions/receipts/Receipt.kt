/*
 * Describes a receipt as flags, lists of labelled items, single keyed items, raw lines and a
 * print() rendering. Single items are nullable: as ReceiptMappingTest expects, a cashback item
 * leaves amountAndCurrency null even when the data holds one.
 */
package io.mpos.transactions.receipts

/** A merchant or customer receipt of a transaction. */
interface Receipt {
    val isTipIncluded: Boolean
    val isTipLineRequired: Boolean
    val isSignatureLineRequired: Boolean
    val isCashbackIncluded: Boolean
    val isSurchargeIncluded: Boolean
    val clearingDetails: List<ReceiptLineItem>
    val paymentDetails: List<ReceiptLineItem>
    val merchantDetails: List<ReceiptLineItem>
    /**
     * Holds the footers followed by the messages, per ReceiptMappingTest, while print() leaves the
     * messages out.
     */
    val receiptFooters: List<ReceiptLineItem>
    val lines: List<String>
    val receiptType: ReceiptLineItem?
    val transactionType: ReceiptLineItem?
    val subject: ReceiptLineItem?
    val identifier: ReceiptLineItem?
    val amountAndCurrency: ReceiptLineItem?
    val date: ReceiptLineItem?
    val time: ReceiptLineItem?
    val statusText: ReceiptLineItem?
    val dccConvertedAmountAndCurrency: ReceiptLineItem?
    val dccConversionRate: ReceiptLineItem?
    val dccDisclaimer: ReceiptLineItem?
    val dccMarkup: ReceiptLineItem?
    val surchargeAmountAndCurrency: ReceiptLineItem?

    fun print(): String
}
