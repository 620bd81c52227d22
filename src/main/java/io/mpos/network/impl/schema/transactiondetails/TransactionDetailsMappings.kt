/*
 * Converts a decoded TransactionDetailsDto into the public TransactionDetails interface. It maps
 * the tip-adjust enum, converts the metadata keys once, and wraps the results in an anonymous
 * read-only object.
 */
package io.mpos.network.impl.schema.transactiondetails

import io.mpos.network.impl.schema.asRawMetadata
import io.mpos.transactions.TipAdjustStatus
import io.mpos.transactions.TransactionDetails
import java.math.BigDecimal

internal fun TransactionDetailsDto.toPublicApiTransactionDetails(): TransactionDetails {
    return toPublicApiTransactionDetailsInternal(this)
}

private fun toPublicApiTransactionDetailsInternal(dto: TransactionDetailsDto): TransactionDetails {
    val rawMetadata = dto.metadata.asRawMetadata()

    // A null status stays null. The when is exhaustive, so adding a TipAdjustStatusDto constant
    // won't compile until it is mapped here.
    val adjustStatus = dto.tipAdjustStatus?.let {
        when (it) {
            TipAdjustStatusDto.ADJUSTABLE -> TipAdjustStatus.ADJUSTABLE
            TipAdjustStatusDto.NOT_ADJUSTABLE -> TipAdjustStatus.NOT_ADJUSTABLE
            TipAdjustStatusDto.ADJUSTED -> TipAdjustStatus.ADJUSTED
        }
    }

    // The getters return values captured at conversion time rather than recomputing them.
    // totalAmount and applicationFee are not exposed through this view.
    return object : TransactionDetails {
        override fun getTipAdjustStatus(): TipAdjustStatus? = adjustStatus
        override fun getIncludedTipAmount(): BigDecimal? = dto.includedTipAmount
        override fun getCashbackAmount(): BigDecimal? = dto.cashbackAmount
        override fun getMetadata(): Map<String, String> = rawMetadata
    }
}
