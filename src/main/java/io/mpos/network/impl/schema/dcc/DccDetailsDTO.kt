/*
 * Holds a converted currency, amount, rate, markup, hint, status and options as a
 * kotlinx-serializable record, with BigDecimal values going through a custom serializer.
 */
package io.mpos.network.impl.schema.dcc

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.currency.CurrencyDto
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * The amount, rate and markup have no defaults, so decoding needs their keys present, even as
 * null; absent other fields become null or an empty set.
 */
@Serializable
data class DccDetailsDTO (
    val convertedCurrency: CurrencyDto? = null,
    @Serializable(BigDecimalSerializer::class)
    val convertedAmount: BigDecimal?,
    @Serializable(BigDecimalSerializer::class)
    val rate: BigDecimal?,
    @Serializable(BigDecimalSerializer::class)
    val markup: BigDecimal?,
    val conversionHint: String? = null,
    val statusDetails: DccStatusDetailsDTO? = null,
    val options: Set<DccOptionsDto> = emptySet(),
)
