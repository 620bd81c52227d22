/*
 * Serializable response wrapping a status string, one transaction and optional embedded receipts.
 */
package io.mpos.network.impl.schema

import io.mpos.network.impl.schema.receipt.EmbeddedReceiptsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response without an "_embedded" key still decodes, leaving embedded as null.
 */
@Serializable
internal data class TransactionResponseDto(
    val status: String,
    val data: TransactionDto,
    @SerialName("_embedded")
    val embedded: EmbeddedReceiptsDto? = null
)
