/*
 * Carries one receipt's content for serialization, with most printed values held as
 * ReceiptFieldDto and grouped into amounts, currency conversion, tip and surcharge, header values,
 * detail lists and plain text lines.
 */
package io.mpos.network.impl.schema.receipt

import kotlinx.serialization.Serializable

/**
 * A property with a default may be absent from the input and then becomes null or an empty list;
 * the ones without a default, such as tipIncluded, receiptType and lines, must be present or
 * decoding throws a SerializationException.
 */
@Serializable
data class ReceiptDto(
    // Total Amounts
    val amountAndCurrency: ReceiptFieldDto? = null,
    val cashbackAmountAndCurrency: ReceiptFieldDto? = null,
    val totalAmountAndCurrency: ReceiptFieldDto? = null,
    val purchaseAmountAndCurrency: ReceiptFieldDto? = null,

    // DCC
    val dccConvertedAmountAndCurrency: ReceiptFieldDto? = null,
    val dccConversionRate: ReceiptFieldDto? = null,
    val dccDisclaimer: ReceiptFieldDto? = null,
    val dccMarkup: ReceiptFieldDto? = null,

    val surchargeAmountAndCurrency: ReceiptFieldDto? = null,
    val tipIncluded: Boolean,
    val tipLineRequired: Boolean? = null,
    val includedTipAmountAndCurrency: ReceiptFieldDto? = null,

    val receiptType: ReceiptFieldDto,
    val transactionType: ReceiptFieldDto,
    val subject: ReceiptFieldDto,
    val date: ReceiptFieldDto,
    val time: ReceiptFieldDto,
    val statusText: ReceiptFieldDto,
    val identifier: ReceiptFieldDto,

    val clearingDetails: List<ReceiptFieldDto>,
    val paymentDetails: List<ReceiptFieldDto>,

    val signatureLineRequired: Boolean,

    val merchantDetails: List<ReceiptFieldDto>,

    val lines: List<String>,
    val receiptFooters: List<ReceiptFieldDto> = emptyList(),
    val messages: List<ReceiptFieldDto> = emptyList()
)
