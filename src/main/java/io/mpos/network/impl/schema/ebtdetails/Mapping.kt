/*
 * Wraps an EBT details DTO in the public EbtDetails interface, capturing fields once at
 * construction and converting the currency to its public type, null when absent.
 */
package io.mpos.network.impl.schema.ebtdetails

import io.mpos.network.impl.schema.currency.toPublicApiCurrency
import io.mpos.transactions.EbtDetails

fun EbtDetailsDTO.toPublicApiEbtDetails(): EbtDetails {
    return toPublicApiEbtDetailsInternal(this)
}

private fun toPublicApiEbtDetailsInternal(dto: EbtDetailsDTO): EbtDetails = object : EbtDetails {
    override val category = dto.category
    override val voucherNumber = dto.voucherNumber
    override val currentBalance = dto.currentBalance
    override val currency = dto.currency?.toPublicApiCurrency()
}
