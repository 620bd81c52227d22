/*
 * Turns a decoded ClearingDetailsDto into the public ClearingDetails type by wrapping it in an
 * anonymous object whose getters read from the DTO, so no field is copied; the extension function
 * is the entry point and hands off to the private builder.
 */
package io.mpos.network.impl.schema.clearingdetails

import io.mpos.transactions.receipts.ClearingDetails
import java.util.Date

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal fun ClearingDetailsDto.mapToPublicApi(): ClearingDetails {
    return mapToPublicApiInternal(this)
}

private fun mapToPublicApiInternal(dto: ClearingDetailsDto): ClearingDetails {
    // Each getter reads the captured dto on every access, so the result stays bound to that one
    // DTO instance.
    return object : ClearingDetails {
        override val institute: String
            get() = dto.institute

        override val transactionIdentifier: String?
            get() = dto.transactionIdentifier

        override val originalTransactionIdentifier: String?
            get() = dto.originalTransactionIdentifier

        /**
         * Returns the same Date instance the DTO holds.
         */
        override val completed: Date?
            get() = dto.completed

        override val authorizationCode: String?
            get() = dto.authorizationCode

        override val merchantId: String?
            get() = dto.merchantId

        override val terminalId: String?
            get() = dto.terminalId

        override val statusText: String?
            get() = dto.statusText
    }
}
