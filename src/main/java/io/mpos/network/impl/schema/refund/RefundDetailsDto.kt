/*
 * Holds deserialized refund details; a missing process or refundTransactions field decodes as an
 * empty list, and refundableAmount goes through BigDecimalSerializer.
 */
package io.mpos.network.impl.schema.refund

import com.visa.utils.BigDecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class RefundDetailsDto(
    val process: List<RefundableProcessTypeDto> = emptyList(),
    val status: RefundStatusDto,
    val refundTransactions: List<RefundTransactionDto> = emptyList(),
    @Serializable(with = BigDecimalSerializer::class)
    val refundableAmount: BigDecimal
)
