/*
 * Holds a gift card's expiry date, current and previous balances and currency as a
 * kotlinx-serializable record, whose date and both amounts go through custom serializers.
 */
package io.mpos.network.impl.schema.giftcarddetails

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.currency.CurrencyDto
import io.mpos.network.impl.serializers.SimpleDateTimeSerializer
import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardDetailsDTO(
    @Serializable(with = SimpleDateTimeSerializer::class)
    var expiryDate: Date,
    @Serializable(BigDecimalSerializer::class)
    var currentBalance: BigDecimal,
    @Serializable(BigDecimalSerializer::class)
    var previousBalance: BigDecimal,
    var currency: CurrencyDto
) {

}
