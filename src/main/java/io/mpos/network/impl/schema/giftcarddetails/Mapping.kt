/*
 * Adapts a deserialized gift card record to the public GiftCardDetails interface through an
 * anonymous object.
 */
package io.mpos.network.impl.schema.giftcarddetails

import io.mpos.network.impl.schema.currency.toPublicApiCurrency
import io.mpos.transactions.Currency
import io.mpos.transactions.GiftCardDetails
import java.math.BigDecimal
import java.util.Date

fun GiftCardDetailsDTO.toPublicApiGiftCardDetails() = object : GiftCardDetails {
    // Expiry date and converted currency are copied once at creation, so later reassignment of the
    // record's var fields shows only in the balances.
    override val expiryDate: Date = this@toPublicApiGiftCardDetails.expiryDate
    // Balances are read from the DTO on each access
    override val currentBalance: BigDecimal
        get() = this@toPublicApiGiftCardDetails.currentBalance
    override val previousBalance: BigDecimal
        get() = this@toPublicApiGiftCardDetails.previousBalance
    override val currency: Currency = this@toPublicApiGiftCardDetails.currency.toPublicApiCurrency()
}
