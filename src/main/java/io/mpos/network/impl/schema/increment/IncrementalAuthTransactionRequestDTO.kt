/*
 * Serializable request body carrying the amount and currency for an incremental authorization.
 */
package io.mpos.network.impl.schema.increment

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.currency.CurrencyDto
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class IncrementalAuthTransactionRequestDTO (
    @Serializable(with = BigDecimalSerializer::class) var amount: BigDecimal? = null,
    var currency: CurrencyDto? = null
)
