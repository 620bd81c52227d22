/*
 * Carries EBT details from a backend response; every field is nullable with a null default, so
 * keys missing from the payload still decode.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import io.mpos.transactions.Currency
import io.mpos.transactions.parameters.EbtCategory
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class BackendEbtDetailsDTO (
    var category: EbtCategory? = null,
    var voucherNumber: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    var currentBalance: BigDecimal? = null,
    var currency: Currency? = null
)
