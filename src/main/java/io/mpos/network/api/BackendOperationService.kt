/*
 * Declares the suspend backend calls for reading, querying, emailing and changing transactions,
 * plus a surcharge lookup. Every call reports its outcome as a BackendOperationResult, either
 * Success or Failure, instead of a raw value. Instances come only from create, which builds them
 * from an AuthRetrofitBoundary.
 */
package io.mpos.network.api

import com.visa.auth.AuthRetrofitBoundary
import io.mpos.network.api.response.BackendOperationResult
import io.mpos.network.api.response.TransactionsPage
import io.mpos.network.impl.DaggerBackendOperationServiceComponent
import io.mpos.network.impl.TransactionFilterParameters
import io.mpos.network.impl.WalletOperationParameters
import io.mpos.transactions.Currency
import io.mpos.transactions.SurchargeDetails
import io.mpos.transactions.Transaction
import java.math.BigDecimal
import java.util.Locale

internal interface BackendOperationService {

    /**
     * receiptLocale defaults to null, so callers may omit it.
     */
    suspend fun getTransaction(
        transactionId: String,
        receiptLocale: Locale? = null,
    ): BackendOperationResult<Transaction>

    /**
     * offset and limit select the page, and the result carries the page counts together with the
     * transactions; filter may be null.
     */
    suspend fun queryTransactions(
        filter: TransactionFilterParameters?,
        includeReceipts: Boolean,
        offset: Int,
        limit: Int,
        locale: Locale,
    ): BackendOperationResult<TransactionsPage>

    suspend fun sendReceiptViaEmail(
        transactionId: String,
        email: String,
        locale: Locale,
    ): BackendOperationResult<Unit>

    suspend fun walletOperation(
        transactionParameters: WalletOperationParameters,
        locale: Locale,
    ): BackendOperationResult<Transaction>

    /**
     * amount and currency default to null here and in refund, so callers may omit them.
     */
    suspend fun capture(
        transactionId: String,
        locale: Locale,
        amount: BigDecimal? = null,
        currency: Currency? = null,
    ): BackendOperationResult<Transaction>

    suspend fun refund(
        transactionId: String,
        locale: Locale,
        amount: BigDecimal? = null,
        currency: Currency? = null,
    ): BackendOperationResult<Transaction>

    /**
     * Unlike the other transaction calls, revert takes no locale or amount.
     */
    suspend fun revert(transactionId: String): BackendOperationResult<Transaction>

    /**
     * amount and currency are required here and in tipAdjust, unlike capture and refund.
     */
    suspend fun incrementalAuth(
        transactionId: String,
        locale: Locale,
        amount: BigDecimal,
        currency: Currency,
    ): BackendOperationResult<Transaction>

    suspend fun tipAdjust(
        transactionId: String,
        locale: Locale,
        amount: BigDecimal,
        currency: Currency,
    ): BackendOperationResult<Transaction>

    /**
     * type is the only parameter here that may be null.
     */
    suspend fun surchargeLookup(
        sessionIdentifier: String,
        paymentScheme: String,
        mode: String,
        maskedAccountNumber: String,
        data: String,
        ksn: String,
        serialNumber: String,
        type: String?,
    ): BackendOperationResult<SurchargeDetails>

    companion object {
        // Hands the boundary to the generated component's factory and returns the service that
        // component exposes.
        fun create(authRetrofitBoundary: AuthRetrofitBoundary): BackendOperationService {
            return DaggerBackendOperationServiceComponent.factory()
                .create(authRetrofitBoundary).service
        }
    }
}
