/*
 * Carries a transaction receipt as a serializable data object, with single labelled entries as
 * nullable BackendReceiptLineItemDTO fields, grouped sections as nullable lists, raw text in lines
 * and three boolean flags for signature and tip handling.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each object field defaults to null and each flag to false, so kotlinx.serialization treats all
 * of them as optional and a payload may omit any key. The flags are read from keys without the
 * "is" prefix, so JSON "tipIncluded": true sets isTipIncluded to true.
 */
@Serializable
data class BackendTransactionReceiptDTO(
    var receiptType: BackendReceiptLineItemDTO? = null,
    var transactionType: BackendReceiptLineItemDTO? = null,
    var identifier: BackendReceiptLineItemDTO? = null,
    var amountAndCurrency: BackendReceiptLineItemDTO? = null,
    var date: BackendReceiptLineItemDTO? = null,
    var time: BackendReceiptLineItemDTO? = null,
    var statusText: BackendReceiptLineItemDTO? = null,
    var subject: BackendReceiptLineItemDTO? = null,

    var includedTipAmountAndCurrency: BackendReceiptLineItemDTO? = null,
    var purchaseAmountAndCurrency: BackendReceiptLineItemDTO? = null,
    var cashbackAmountAndCurrency: BackendReceiptLineItemDTO? = null,
    var totalAmountAndCurrency: BackendReceiptLineItemDTO? = null,
    var dccConvertedAmountAndCurrency: BackendReceiptLineItemDTO? = null,
    var dccConversionRate: BackendReceiptLineItemDTO? = null,
    var dccDisclaimer: BackendReceiptLineItemDTO? = null,
    var dccMarkup: BackendReceiptLineItemDTO? = null,
    var surchargeAmountAndCurrency: BackendReceiptLineItemDTO? = null,

    var merchantDetails: List<BackendReceiptLineItemDTO>? = null,
    var paymentDetails: List<BackendReceiptLineItemDTO>? = null,
    var clearingDetails: List<BackendReceiptLineItemDTO>? = null,
    var receiptFooters: List<BackendReceiptLineItemDTO>? = null,
    var messages: List<BackendReceiptLineItemDTO>? = null,
    var lines: List<String>? = null,

    @SerialName("signatureLineRequired")
    var isSignatureLineRequired: Boolean = false,

    @SerialName("tipLineRequired")
    var isTipLineRequired: Boolean = false,

    @SerialName("tipIncluded")
    var isTipIncluded: Boolean = false,
)
