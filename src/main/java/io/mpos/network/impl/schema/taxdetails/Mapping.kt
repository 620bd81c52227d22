/*
 * Turns the tax entries of a transaction metadata map into a public TaxDetails object, or returns
 * null when no entry yields a value; entries whose text can't be parsed count as absent.
 */
package io.mpos.network.impl.schema.taxdetails

import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.TransactionMetadataKeys
import io.mpos.transactions.TaxDetails
import java.math.BigDecimal

internal fun Map<TransactionMetadataKey, String>.extractPublicApiTaxDetails(): TaxDetails? {
    val taxId = this[TransactionMetadataKeys.MERCHANT_TAX_ID]
    // A slip number such as "12a" fails toIntOrNull and becomes null, just as if the key were
    // missing.
    val slipNumber = this[TransactionMetadataKeys.SALES_SLIP_NUMBER]?.toIntOrNull()
    val taxAmount = this[TransactionMetadataKeys.TAX_AMOUNT]?.toBigDecimalOrNull()
    val localTaxAmount = this[TransactionMetadataKeys.LOCAL_TAX_AMOUNT]?.toBigDecimalOrNull()
    val nationalTaxAmount = this[TransactionMetadataKeys.NATIONAL_TAX_AMOUNT]?.toBigDecimalOrNull()

    // No tax details at all when none of the fields is present or parseable
    if(listOfNotNull(taxId, slipNumber, taxAmount, localTaxAmount, nationalTaxAmount).isEmpty()) {
        return null
    }

    // The getters return the values captured above, so each field not found stays null on its own.
    return object: TaxDetails {
        override val merchantTaxId: String? get() = taxId
        override val salesSlipNumber: Int? get() = slipNumber
        override val includedTaxAmount: BigDecimal? get() = taxAmount
        override val includedLocalTaxAmount: BigDecimal? get() = localTaxAmount
        override val includedNationalTaxAmount: BigDecimal? get() = nationalTaxAmount
    }
}

@Suppress("IgnoredReturnValue")
private fun String.toBigDecimalOrNull(): BigDecimal? {
    return try {
        // Text such as "1,50" makes the BigDecimal constructor throw NumberFormatException, which
        // maps to null.
        BigDecimal(this)
    } catch (ex: NumberFormatException) {
        null
    }
}
