/*
 * EBT details: a non-null category with an optional voucher number, balance and currency.
 */
package io.mpos.transactions

import io.mpos.transactions.parameters.EbtCategory
import java.math.BigDecimal

interface EbtDetails {
    val category: EbtCategory
    val voucherNumber: String?
    val currentBalance: BigDecimal?
    val currency: Currency?
}
