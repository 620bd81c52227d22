/*
 * Models a lookup response body: a status, a transaction, and receipts read from the "_embedded"
 * key.
 */
package io.mpos.network.impl.schema

import io.mpos.network.impl.schema.receipt.EmbeddedReceiptsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Receipts default to null, so a body without "_embedded" still decodes.
 */
@Serializable
internal data class LookupResponseDto(
    val status: String,
    val data: TransactionDto,
    @SerialName("_embedded")
    val embedded: EmbeddedReceiptsDto? = null
)
