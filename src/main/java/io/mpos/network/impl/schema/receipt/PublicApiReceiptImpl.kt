/*
 * Implements Receipt on top of a key-to-line-item map plus ready-made detail and footer lists.
 * Each single-item getter looks up one fixed key and returns null when that key is absent. The two
 * "included" flags are true only when their key is present. print renders the map's items in its
 * iteration order, followed by optional signature and tip blanks.
 */
package io.mpos.network.impl.schema.receipt

import io.mpos.transactions.receipts.Receipt
import io.mpos.transactions.receipts.ReceiptLineItem
import io.mpos.transactions.receipts.ReceiptLineItemKey

internal class PublicApiReceiptImpl(
        private val receiptLineItems: Map<ReceiptLineItemKey, ReceiptLineItem>,
        override val isTipIncluded: Boolean,
        override val isTipLineRequired: Boolean,
        override val isSignatureLineRequired: Boolean,
        override val clearingDetails: List<ReceiptLineItem>,
        override val paymentDetails: List<ReceiptLineItem>,
        override val merchantDetails: List<ReceiptLineItem>,
        override val receiptFooters: List<ReceiptLineItem>,
        override val lines: List<String>
) : Receipt {

    /**
     * Returns null when the key is absent; getReceiptLineItemOrNullObject gives a non-null
     * fallback instead.
     */
    fun getReceiptLineItem(key: ReceiptLineItemKey): ReceiptLineItem? {
        return receiptLineItems[key]
    }

    /**
     * Based on presence only. The mapping adds a cashback row only when a main amount also exists,
     * so without a main amount this is false.
     */
    override val isCashbackIncluded: Boolean
        get() = getReceiptLineItem(ReceiptLineItemKey.CASHBACK_AMOUNT_AND_CURRENCY) != null
    /**
     * True whenever a surcharge row exists. The mapping adds that row even when there is no main
     * amount.
     */
    override val isSurchargeIncluded: Boolean
        get() = getReceiptLineItem(ReceiptLineItemKey.SURCHARGE_AMOUNT_AND_CURRENCY) != null

    /* Get specific line items if available*/
    override val receiptType: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.RECEIPT_TYPE)
    override val transactionType: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.TRANSACTION_TYPE)
    override val subject: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.SUBJECT)
    override val identifier: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.IDENTIFIER)
    override val amountAndCurrency: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.AMOUNT_AND_CURRENCY)
    override val date: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.DATE)
    override val time: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.TIME)
    override val statusText: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.STATUS_TEXT)
    override val dccConvertedAmountAndCurrency: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.DCC_CONVERTED_AMOUNT_AND_CURRENCY)
    override val dccConversionRate: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.DCC_CONVERSION_RATE)
    override val dccDisclaimer: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.DCC_DISCLAIMER)
    override val dccMarkup: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.DCC_MARKUP)
    override val surchargeAmountAndCurrency: ReceiptLineItem?
        get() = getReceiptLineItem(ReceiptLineItemKey.SURCHARGE_AMOUNT_AND_CURRENCY)

    /**
     * Never returns null; a missing key yields the object from getNullReceiptLineItem, so callers
     * can read label and value directly.
     */
    fun getReceiptLineItemOrNullObject(key: ReceiptLineItemKey): ReceiptLineItem {
        var receiptLineItem: ReceiptLineItem? = receiptLineItems[key]
        if (receiptLineItem == null) {
            // return a null object to avoid NPE exceptions
            receiptLineItem = ReceiptLineItem.getNullReceiptLineItem()
        }
        return receiptLineItem
    }


    override fun print(): String {
        val builder = StringBuilder()
        for (item in receiptLineItems.values) {
            if (item.label.isNotEmpty())
                builder.append(item.label).append(":\t")
            if (item.value.isNotEmpty())
                builder.append(item.value)
            builder.append("\n")
        }
        // The signature blank is written before the tip and total blanks.
        if (isSignatureLineRequired) {
            builder.append("\nSIGNATURE: _________________\n")
        }

        if (isTipLineRequired) {
            // Each of the tip and total lines ends with a space after its newline.
            builder.append("\nTIP   : ___________________\n ")
            builder.append("\nTOTAL : ___________________\n ")
        }
        return builder.toString()
    }
}
