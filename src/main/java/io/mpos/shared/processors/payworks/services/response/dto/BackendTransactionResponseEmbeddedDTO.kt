/*
 * Carries optional merchant and customer receipts and reader features embedded in a backend
 * transaction response.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of these fields is absent.
 */
@Serializable
data class BackendTransactionResponseEmbeddedDTO(
    val merchantReceipt: BackendTransactionReceiptDTO? = null,
    val customerReceipt: BackendTransactionReceiptDTO? = null,
    val readerFeatures: BackendTransactionReaderFeaturesDTO? = null
)
