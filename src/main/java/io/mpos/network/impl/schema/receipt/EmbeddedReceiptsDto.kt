package io.mpos.network.impl.schema.receipt

import kotlinx.serialization.Serializable

/**
 * Receipts embedded in a single-transaction response. Each is present only when the request asked
 * for it through fields[].
 */
@Serializable
internal data class EmbeddedReceiptsDto(
    val merchantReceipt: ReceiptDto? = null,
    val customerReceipt: ReceiptDto? = null,
)
