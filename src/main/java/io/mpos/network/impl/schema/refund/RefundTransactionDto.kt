/*
 * Describes one refund transaction as a kotlinx.serialization data class, converting wire values
 * into UUID, Date, BigDecimal and zoned-date types through dedicated serializers.
 */
package io.mpos.network.impl.schema.refund

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.TransactionStatusDto
import io.mpos.network.impl.schema.TransactionTypeDetailsDto
import io.mpos.network.impl.schema.TransactionTypeDto
import io.mpos.network.impl.schema.transactionstatusdetails.TransactionStatusDetailsDto
import io.mpos.network.impl.serializers.DateWithTimeZone
import io.mpos.network.impl.serializers.DateWithTimeZoneSerializer
import io.mpos.network.impl.serializers.SimpleDateTimeSerializer
import io.mpos.network.impl.serializers.UUIDSerializer
import io.mpos.transactions.Currency
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * The identifier, both creation timestamps and the amount go through the named custom serializers
 * rather than built-in ones. createdTimeZoned is the only nullable property, and no property has a
 * default, so every other field must arrive with a non-null value for decoding to succeed.
 */
@Serializable
data class RefundTransactionDto(
        @Serializable(with = UUIDSerializer::class)
        val identifier: UUID,

        @Serializable(with = SimpleDateTimeSerializer::class)
        val created: Date,

        @Serializable(with = DateWithTimeZoneSerializer::class)
        val createdTimeZoned: DateWithTimeZone?,

        val status: TransactionStatusDto,

        val statusDetails: TransactionStatusDetailsDto,

        val type: TransactionTypeDto,

        val typeDetails: TransactionTypeDetailsDto,

        @Serializable(with = BigDecimalSerializer::class)
        val amount: BigDecimal,

        val currency: Currency
)
