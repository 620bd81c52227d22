/*
 * Turns incremental authorization DTOs into the public transaction interfaces. The internal entry
 * point hands off to a private builder. That builder converts currency, type, status, status
 * details and refund details, then returns an anonymous object whose getters hand those results
 * back. The details mapper accepts a nullable DTO and runs each contained transaction through the
 * same path.
 */
package io.mpos.network.impl.schema.increment

import io.mpos.network.impl.schema.currency.toPublicApiCurrency
import io.mpos.network.impl.schema.refund.mapToPublicApi
import io.mpos.network.impl.schema.toPublicApiTransactionStatus
import io.mpos.network.impl.schema.toPublicApiTransactionType
import io.mpos.network.impl.schema.transactionstatusdetails.toPublicApiTransactionStatusDetails
import io.mpos.transactions.Currency
import io.mpos.transactions.IncrementalAuthorizationDetails
import io.mpos.transactions.IncrementalAuthorizationTransaction
import io.mpos.transactions.RefundDetails
import io.mpos.transactions.TransactionStatus
import io.mpos.transactions.TransactionStatusDetails
import io.mpos.transactions.TransactionType
import java.math.BigDecimal

internal fun IncrementalAuthorizationTransactionDTO.toPublicApiIncrementalAuthorizationTransaction(): IncrementalAuthorizationTransaction {
    return this.toPublicApiIncrementalAuthorizationTransactionInternal()
}


@JvmName("toPublicApiIncrementalAuthorizationTransactionInternal")
private fun IncrementalAuthorizationTransactionDTO.toPublicApiIncrementalAuthorizationTransactionInternal(): IncrementalAuthorizationTransaction {
    val dto = this
    // Mapped once up front; identifier and amount are read from the DTO on each access
    val created = dto.created.time
    val publicCurrency = dto.currency.toPublicApiCurrency()
    // The public type depends on both the raw type and its type details.
    val transactionType = dto.type
        .toPublicApiTransactionType(dto.typeDetails)
    val transactionStatus = dto.status.toPublicApiTransactionStatus()
    val publicStatusDetails = dto.statusDetails.toPublicApiTransactionStatusDetails()
    // Stays null when the DTO carries no refund details, so the public refundDetails is null too.
    val publicRefundDetails = dto.refundDetails?.mapToPublicApi()
    return object : IncrementalAuthorizationTransaction {

        override val identifier: String
            get() {
                // Converted to a string on every access rather than stored.
                return dto.identifier.toString()
            }

        override val createdTimestamp: Long
            get() {
                return created
            }

        override val amount: BigDecimal
            get() {
                return dto.amount
            }

        override val currency: Currency
            get() {
                return publicCurrency
            }

        override val type: TransactionType
            get() {
                return transactionType
            }

        override val status: TransactionStatus
            get() {
                return transactionStatus
            }

        override val statusDetails: TransactionStatusDetails
            get() {
                return publicStatusDetails
            }

        override val refundDetails: RefundDetails?
            get() {
                return publicRefundDetails
            }
    }
}



internal fun IncrementalAuthorizationDetailsDTO?.toPublicApiIncrementalAuthorizationDetails(): IncrementalAuthorizationDetails {
    // Built as a lambda, so the list is mapped again on every call; a null DTO or null list yields
    // an empty list.
    return io.mpos.transactions.IncrementalAuthorizationDetails {
        /* incrementalAuthorizationTransactions = */ this?.incrementalAuthorizationTransactions?.map { it.toPublicApiIncrementalAuthorizationTransaction() } ?: emptyList()
    }
}
