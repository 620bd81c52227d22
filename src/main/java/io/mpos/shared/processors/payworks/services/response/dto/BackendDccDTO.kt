/*
 * Holds one backend response's currency-conversion data for kotlinx.serialization decoding. It
 * carries the lookup status, converted currency and amount, rate, markup, hint, status details and
 * option flags. Every field is nullable with a default, so fields missing from the input still
 * decode.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import io.mpos.shared.serialization.DccOptionsEnumSetSerializer
import java.math.BigDecimal
import java.util.EnumSet
import kotlinx.serialization.Serializable

/**
 * The three BigDecimal fields use BigDecimalSerializer. When options is absent, it defaults to an
 * empty EnumSet rather than null.
 */
@Serializable
data class BackendDccDTO(
    val lookupStatus: BackendDccLookupStatusDTO? = null,
    val convertedCurrency: BackendCurrencyDTO? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val convertedAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val rate: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val markup: BigDecimal? = null,
    val conversionHint: String? = null,
    val statusDetails: BackendDccStatusDetailsDTO? = null,
    @Serializable(with = DccOptionsEnumSetSerializer::class)
    val options: EnumSet<BackendDccOptions>? = EnumSet.noneOf(BackendDccOptions::class.java)
)
