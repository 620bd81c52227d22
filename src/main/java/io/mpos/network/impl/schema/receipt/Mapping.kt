/*
 * Converts a receipt DTO into the public Receipt. Header fields, amount rows, DCC rows and the
 * detail and footer fields that carry a value are flattened in a fixed order into one list, which
 * is then keyed by line-item key. The detail lists are also converted separately and passed
 * alongside that map. Helpers append to one shared nullable list that is only cleared of nulls at
 * the end.
 */
package io.mpos.network.impl.schema.receipt

import io.mpos.transactions.receipts.Receipt
import io.mpos.transactions.receipts.ReceiptLineItem
import io.mpos.transactions.receipts.ReceiptLineItemKey

internal fun ReceiptDto.asPublicApiReceipt(): Receipt {
    // associateBy keeps the last item for a repeated key, so several detail fields whose keys
    // resolve to UNKNOWN end up as a single entry.
    val receiptLineItems: Map<ReceiptLineItemKey, ReceiptLineItem> = buildReceiptData().associateBy({ it.key }, { it })
    val tipLineRequired = this.tipLineRequired ?: false
    val clearingDetails = clearingDetails.map(ReceiptFieldDto::asReceiptLineItem)
    val paymentDetails = paymentDetails.map(ReceiptFieldDto::asReceiptLineItem)
    val merchantDetails = merchantDetails.map(ReceiptFieldDto::asReceiptLineItem)
    // Footers come first, then messages; messages reach the receipt only through this list, never
    // through the keyed map.
    val receiptBottomRows: MutableList<ReceiptLineItem> = mutableListOf()

    receiptBottomRows.addAll(receiptFooters.map(ReceiptFieldDto::asReceiptLineItem))
    receiptBottomRows.addAll(messages.map(ReceiptFieldDto::asReceiptLineItem))

    return PublicApiReceiptImpl(
        receiptLineItems,
        tipIncluded,
        tipLineRequired,
        signatureLineRequired,
        clearingDetails,
        paymentDetails,
        merchantDetails,
        receiptBottomRows,
        lines
    )
}

private fun ReceiptDto.buildReceiptData(): List<ReceiptLineItem> {
    val receiptData: MutableList<ReceiptLineItem?> = ArrayList()
    receiptData.add(receiptType.asReceiptLineItem())
    receiptData.add(transactionType.asReceiptLineItem())
    receiptData.add(identifier.asReceiptLineItem())

    // Amount rows are added before surcharge rows so that, when there is a surcharge, the total
    // follows the surcharge line.
    addAmountInformation(receiptData, this)
    addSurchargeInformation(receiptData, this)
    receiptData.add(date.asReceiptLineItem())
    receiptData.add(time.asReceiptLineItem())
    receiptData.add(statusText.asReceiptLineItem())
    receiptData.add(subject.asReceiptLineItem())

    addDccInformation(receiptData, this)

    // Add process details information
    setOf(
        merchantDetails,
        clearingDetails,
        paymentDetails,
        receiptFooters
    ).forEach {
        // Only fields with a non-null value enter the keyed data, and messages are not part of
        // this set.
        it.filter { it.value != null }
            .map { field -> field.asReceiptLineItem() }
            .let { lineItems -> receiptData.addAll(lineItems) }
    }

    return receiptData.filterNotNull()
}

/**
 * Does nothing without a main amount. With no cashback and no surcharge it adds just that amount.
 * Otherwise it breaks the amount down into purchase, cashback, included tip and, only when there
 * is no surcharge, the total. Example: cashback present and no surcharge gives purchase, cashback,
 * total.
 */
private fun addAmountInformation(lineItems: MutableList<ReceiptLineItem?>, dto: ReceiptDto) {
    dto.amountAndCurrency?.let {
        if (dto.cashbackAmountAndCurrency == null && dto.surchargeAmountAndCurrency == null) {
            lineItems += it.asReceiptLineItem()
            return
        }
        addNonNull(lineItems, dto.purchaseAmountAndCurrency?.asReceiptLineItem())
        if (dto.cashbackAmountAndCurrency != null)
            lineItems += dto.cashbackAmountAndCurrency?.asReceiptLineItem()
        if (dto.includedTipAmountAndCurrency != null)
            addNonNull(lineItems, dto.includedTipAmountAndCurrency?.asReceiptLineItem())
        if (dto.surchargeAmountAndCurrency == null)
            addNonNull(lineItems, dto.totalAmountAndCurrency?.asReceiptLineItem())
    }
}

private fun addDccInformation(lineItems: MutableList<ReceiptLineItem?>, dto: ReceiptDto) {
    addNonNull(lineItems, dto.dccConversionRate?.asReceiptLineItem())
    addNonNull(lineItems, dto.dccConvertedAmountAndCurrency?.asReceiptLineItem())
    addNonNull(lineItems, dto.dccDisclaimer?.asReceiptLineItem())
    addNonNull(lineItems, dto.dccMarkup?.asReceiptLineItem())
}

/**
 * Runs even when there is no main amount. It adds the surcharge and then the total, the row
 * addAmountInformation leaves out in this case.
 */
private fun addSurchargeInformation(lineItems: MutableList<ReceiptLineItem?>, dto: ReceiptDto) {
    dto.surchargeAmountAndCurrency?.let {
        lineItems += it.asReceiptLineItem()
        addNonNull(lineItems, dto.totalAmountAndCurrency?.asReceiptLineItem())
    }
}

private fun <Type> addNonNull(list: MutableList<Type>, element: Type?) {
    if (element != null) list += element
}

/**
 * A missing label becomes an empty string; the value is passed through unchanged.
 */
private fun ReceiptFieldDto.asReceiptLineItem(): ReceiptLineItem =
    ReceiptLineItem(this.key.asReceiptLineItemKey(), this.label ?: "", this.value)

/**
 * Any exception from the lookup maps the key to UNKNOWN instead of failing the whole conversion.
 */
private fun String.asReceiptLineItemKey(): ReceiptLineItemKey = try {
    ReceiptLineItemKey.from(this)
} catch (e: Exception) {
    ReceiptLineItemKey.UNKNOWN
}
