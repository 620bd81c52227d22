/*
 * Serializable EBT details payload. Only category is required, other fields default to null when
 * absent, and the balance goes through BigDecimalSerializer.
 */
package io.mpos.network.impl.schema.ebtdetails

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.currency.CurrencyDto
import io.mpos.transactions.parameters.EbtCategory
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class EbtDetailsDTO(
    val category: EbtCategory,
    val voucherNumber: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val currentBalance: BigDecimal? = null,
    val currency: CurrencyDto? = null
)
