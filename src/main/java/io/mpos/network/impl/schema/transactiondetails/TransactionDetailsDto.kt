/*
 * Holds transaction details decoded from a serialized payload, with every field optional. Amounts
 * go through BigDecimalSerializer, and metadata goes through TransactionMetadataMapDeserializer,
 * which defaults to an empty map when absent.
 */
package io.mpos.network.impl.schema.transactiondetails

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.serializers.TransactionMetadataMapDeserializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that lacks any of these keys still decodes instead of
 * failing on the missing field.
 */
@Serializable
internal data class TransactionDetailsDto(
    @Serializable(with = BigDecimalSerializer::class)
    val includedTipAmount: BigDecimal? = null,
    val tipAdjustStatus: TipAdjustStatusDto? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val cashbackAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val totalAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val applicationFee: BigDecimal? = null,
    @Serializable(with = TransactionMetadataMapDeserializer::class)
    val metadata: Map<TransactionMetadataKey, String> = emptyMap(),
)
