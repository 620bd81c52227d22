/*
 * Gift card expiry date, current and previous balances, and currency, all non-null.
 */
package io.mpos.transactions

import java.math.BigDecimal
import java.util.Date

interface GiftCardDetails {
    val expiryDate: Date
    val currentBalance: BigDecimal
    val previousBalance: BigDecimal
    val currency: Currency
}
