/*
 * Tax data of a transaction: tax id, slip number and included amounts, all nullable.
 */
package io.mpos.transactions

import java.math.BigDecimal

interface TaxDetails {
    val merchantTaxId: String?
    val salesSlipNumber: Int?
    val includedTaxAmount: BigDecimal?
    val includedLocalTaxAmount: BigDecimal?
    val includedNationalTaxAmount: BigDecimal?
}
