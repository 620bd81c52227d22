/*
 * Serializable refund request body with a nullable amount and currency; amount is encoded through
 * BigDecimalSerializer, since kotlinx.serialization has no built-in BigDecimal support.
 */
package io.mpos.network.impl.schema.refund

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.currency.CurrencyDto
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class RefundTransactionRequestDTO(
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,
    val currency: CurrencyDto?
)
