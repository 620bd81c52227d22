/*
 * Serializable page of transactions: the status text, the transaction list, and optional
 * embedded-query and paging blocks, which are each null when absent from the payload.
 */
package io.mpos.network.impl.schema

import io.mpos.network.impl.schema.receipt.EmbeddedQueryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TransactionListResponseDto(
    val status: String,
    val data: List<TransactionDto>,
    @SerialName("_embedded") val embedded: EmbeddedQueryDto? = null,
    @SerialName("_page") val page: PageDto? = null
)
