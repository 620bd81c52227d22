/*
 * Turns a DCC details DTO from the network schema into the public DccDetails interface. Status,
 * status details, currency and options are computed once, before the object is built, and captured
 * by an anonymous object. Amount, rate, markup and conversion hint are instead read from the DTO
 * each time they are accessed.
 */
package io.mpos.network.impl.schema.dcc

import io.mpos.network.impl.schema.currency.toPublicApiCurrency
import io.mpos.transactions.Currency
import io.mpos.transactions.DccDetails
import io.mpos.transactions.DccOptions
import io.mpos.transactions.DccStatus
import io.mpos.transactions.DccStatusDetails
import java.math.BigDecimal
import java.util.EnumSet

fun DccDetailsDTO.toPublicApiDccDetails(): DccDetails {
    return toPublicApiDccDetailsInternal(this)
}

private fun toPublicApiDccDetailsInternal(dto: DccDetailsDTO): DccDetails {
    // Without status details, both status and statusDetails fall back to NOT_AVAILABLE.
    val dccStatus = if (dto.statusDetails == null) {
        DccStatus.NOT_AVAILABLE
    } else {
        DccStatus.fromStatusDetails(dto.statusDetails.toPublicApiDccStatusDetails())
    }
    val dccStatusDetails = dto.statusDetails?.toPublicApiDccStatusDetails() ?: DccStatusDetails.NOT_AVAILABLE
    val currency = dto.convertedCurrency?.toPublicApiCurrency()
    val dccOptionsList = dto.options.map { p: DccOptionsDto -> p.toPublicApiDccOptions() }
    // EnumSet.copyOf throws IllegalArgumentException on an empty collection that is not an
    // EnumSet, so the empty case needs noneOf. Duplicate options collapse into one entry.
    val dccOptions: EnumSet<DccOptions> = if (dccOptionsList.isEmpty()) {
        EnumSet.noneOf(DccOptions::class.java)
    } else {
        EnumSet.copyOf(dccOptionsList)
    }
    return object : DccDetails {
        override val status: DccStatus
            get() = dccStatus
        override val statusDetails: DccStatusDetails
            get() = dccStatusDetails
        /**
         * Read through from the DTO on every access rather than captured up front.
         */
        override val convertedAmount: BigDecimal?
            get() = dto.convertedAmount
        override val convertedCurrency: Currency?
            get() = currency
        override val rate: BigDecimal?
            get() = dto.rate
        override val markup: BigDecimal?
            get() = dto.markup
        override val conversionHint: String?
            get() = dto.conversionHint
        override val options: EnumSet<DccOptions>
            get() = dccOptions
    }
}

/**
 * The when is exhaustive over the enum, so adding a DTO constant without a branch here fails
 * compilation.
 */
private fun DccStatusDetailsDTO.toPublicApiDccStatusDetails(): DccStatusDetails {
    return when(this) {
        DccStatusDetailsDTO.NOT_AVAILABLE -> DccStatusDetails.NOT_AVAILABLE
        DccStatusDetailsDTO.APPLIED -> DccStatusDetails.APPLIED
        DccStatusDetailsDTO.NOT_APPLIED -> DccStatusDetails.NOT_APPLIED
        DccStatusDetailsDTO.NOT_APPLIED_BY_SHOPPER -> DccStatusDetails.NOT_APPLIED_BY_SHOPPER
        DccStatusDetailsDTO.ERROR_DCC_QUERY_SERVER -> DccStatusDetails.ERROR_DCC_QUERY_SERVER
        DccStatusDetailsDTO.ERROR_DCC_QUERY_CLIENT -> DccStatusDetails.ERROR_DCC_QUERY_CLIENT
        DccStatusDetailsDTO.NOT_APPLIED_SAME_CURRENCY -> DccStatusDetails.NOT_APPLIED_SAME_CURRENCY
    }
}

/**
 * This is a one-to-one name mapping, and any new DccOptionsDto constant needs its own branch here.
 */
private fun DccOptionsDto.toPublicApiDccOptions(): DccOptions {
    return when(this) {
        DccOptionsDto.DCC_DIALOG_COUNTRY_FLAGS -> DccOptions.DCC_DIALOG_COUNTRY_FLAGS
    }
}
