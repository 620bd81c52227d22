/*
 * Groups an amount, currency, transaction type and register details into one value that
 * kotlinx.serialization can encode and decode.
 */
package io.mpos.network.impl.schema.register

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.TransactionTypeDto
import io.mpos.network.impl.schema.currency.CurrencyDto
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * The amount names BigDecimalSerializer explicitly because kotlinx.serialization has no built-in
 * serializer for BigDecimal.
 */
@Serializable
internal data class RegisterParametersDTO(
    @Serializable(BigDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: CurrencyDto,
    val type: TransactionTypeDto,
    val details: RegisterDetailsDTO
)
