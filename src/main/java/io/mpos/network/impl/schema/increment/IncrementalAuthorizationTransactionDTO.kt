/*
 * Describes one incremental authorization transaction as a kotlinx.serialization data class, made
 * of plain values and nested schema DTOs for currency, type, status and refund data.
 */
package io.mpos.network.impl.schema.increment

import com.visa.utils.BigDecimalSerializer

import io.mpos.network.impl.schema.TransactionStatusDto
import io.mpos.network.impl.schema.TransactionTypeDetailsDto
import io.mpos.network.impl.schema.TransactionTypeDto
import io.mpos.network.impl.schema.currency.CurrencyDto
import io.mpos.network.impl.schema.refund.RefundDetailsDto
import io.mpos.network.impl.schema.transactionstatusdetails.TransactionStatusDetailsDto
import io.mpos.network.impl.serializers.SimpleDateTimeSerializer
import io.mpos.network.impl.serializers.UUIDSerializer

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

import kotlinx.serialization.Serializable

/**
 * Identifier, created and amount name their own serializers because kotlinx.serialization has no
 * built-in ones for UUID, Date and BigDecimal; refundDetails defaults to null so decoding succeeds
 * when it is absent, while every other property has no default and must be present.
 */
@Serializable
data class IncrementalAuthorizationTransactionDTO(
    @Serializable(with = UUIDSerializer::class)
    val identifier: UUID,
    @Serializable(with = SimpleDateTimeSerializer::class)
    val created: Date,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: CurrencyDto,
    val type: TransactionTypeDto,
    val typeDetails: TransactionTypeDetailsDto,
    val status: TransactionStatusDto,
    val statusDetails: TransactionStatusDetailsDto,
    val refundDetails: RefundDetailsDto? = null
)
