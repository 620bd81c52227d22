/*
 * Serializable request body for capturing a transaction, with an optional amount and currency. The
 * amount is written through BigDecimalSerializer.
 */
package io.mpos.network.impl.schema.capture

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.currency.CurrencyDto
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureTransactionRequestDTO(
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,
    val currency: CurrencyDto?
)
