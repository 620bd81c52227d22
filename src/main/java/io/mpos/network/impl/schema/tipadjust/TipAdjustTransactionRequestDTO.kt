/*
 * Carries a tip adjustment's amount and its currency as a serializable request body.
 */
package io.mpos.network.impl.schema.tipadjust

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.currency.CurrencyDto
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * BigDecimal has no built-in kotlinx serializer, so the amount names BigDecimalSerializer
 * explicitly.
 */
@Serializable
internal data class TipAdjustTransactionRequestDTO(
    @kotlinx.serialization.Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: CurrencyDto
)
