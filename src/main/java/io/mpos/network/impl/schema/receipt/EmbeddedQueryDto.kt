package io.mpos.network.impl.schema.receipt

import kotlinx.serialization.Serializable

/**
 * Receipts embedded in a transaction list response, one entry per transaction, in the order of
 * the transaction list.
 */
@Serializable
internal data class EmbeddedQueryDto(
    val merchantReceipt: List<ReceiptDto>? = null,
    val customerReceipt: List<ReceiptDto>? = null,
)
