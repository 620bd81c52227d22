/*
 * Charges once through BackendOperationService against BackendStandIn, then runs each further
 * operation on that transaction's identifier and prints every outcome. show turns each
 * BackendOperationResult into an OK or FAILED line and returns the success data, and describe
 * formats a Transaction for those lines. The finally block stops the backend and the OkHttp
 * threads however the run ends.
 */
package io.mpos.example

import com.visa.auth.AuthRetrofitBoundary
import io.mpos.backend.BackendStandIn
import io.mpos.network.api.BackendOperationService
import io.mpos.network.api.response.BackendOperationResult
import io.mpos.network.impl.TransactionFilterParameters
import io.mpos.network.impl.WalletOperationParameters
import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.paymentdetails.PaymentDetailsSource
import io.mpos.transactions.Currency
import io.mpos.transactions.Transaction
import io.mpos.transactions.parameters.TransactionParameters
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** Merchant the example acts for; the stand-in keeps its transactions under this identifier. */
private const val MERCHANT_ID = "6b1a7f1e-3c1d-4d8e-9a57-2f0c5e9b1d42"

/**
 * Plays the caller of the library against the backend stand-in: one wallet transaction, then every
 * other operation on it. Arguments: amount, currency, account number, email (all optional).
 */
fun main(args: Array<String>): Unit = runBlocking {
    // A missing argument takes its default, so a run with no arguments charges 12.50 EUR, and the
    // amount keeps the scale of its text, here 2.
    val amount = BigDecimal(args.getOrElse(0) { "12.50" })
    val currency = Currency.valueOf(args.getOrElse(1) { "EUR" })
    val accountNumber = args.getOrElse(2) { "4111111111111111" }
    val email = args.getOrElse(3) { "shopper@example.com" }
    val locale = Locale.getDefault()

    val backend = BackendStandIn()
    val boundary = AuthRetrofitBoundary(backend.baseUrl, MERCHANT_ID)
    // The try opens right after the boundary is built, so the finally covers every service call
    // and the early return below.
    try {
        val service = BackendOperationService.create(boundary)
        val parameters = WalletOperationParameters(
            amount, currency, TransactionParameters.Type.CHARGE,
            PaymentDetailsScheme.VISA, PaymentDetailsSource.MANUAL, accountNumber,
        )
        // Only this result is checked: on failure show returns null and the return ends the run,
        // because every later call needs its identifier.
        val wallet = show("walletOperation", service.walletOperation(parameters, locale), Transaction::describe) ?: return@runBlocking
        val id = wallet.identifier
        // Tip and increment follow from the amount: 10 % and 20 % of it.
        fun share(rate: String) = (amount * BigDecimal(rate)).setScale(amount.scale(), RoundingMode.HALF_UP)
        show("getTransaction", service.getTransaction(id, receiptLocale = locale), Transaction::describe)
        // Results from here on are ignored, so each call runs even when an earlier one failed.
        show("capture", service.capture(id, locale), Transaction::describe)
        // With the default 12.50, share("0.10") gives 1.2500 rounded HALF_UP to scale 2, so 1.25,
        // and the increment below gives 2.50.
        show("tipAdjust", service.tipAdjust(id, locale, share("0.10"), currency), Transaction::describe)
        show("incrementalAuth", service.incrementalAuth(id, locale, share("0.20"), currency), Transaction::describe)
        // The session id and masked account number come from the wallet transaction, and orEmpty
        // sends an empty string when either is null; the printed currency is the one passed in,
        // not one from the response.
        show(
            "surchargeLookup",
            service.surchargeLookup(
                sessionIdentifier = wallet.sessionIdentifier.orEmpty(),
                paymentScheme = PaymentDetailsScheme.VISA.name,
                mode = PaymentDetailsSource.MANUAL.name,
                maskedAccountNumber = wallet.paymentDetails?.maskedAccountNumber.orEmpty(),
                data = "00",
                ksn = "00",
                serialNumber = "example",
                type = null,
            ),
        ) { "lookupStatus=${it.lookupStatus} statusDetails=${it.statusDetails} amount=${it.amount} $currency" }
        show("refund", service.refund(id, locale), Transaction::describe)
        val filter = TransactionFilterParameters(startDate = Date(wallet.created))
        // Asks for the first page of at most 10 transactions with receipts, then prints the page
        // counters and one line per transaction.
        show("queryTransactions", service.queryTransactions(filter, includeReceipts = true, offset = 0, limit = 10, locale = locale)) { page ->
            "page=${page.number} of ${page.totalPages}, ${page.totalElements} transaction(s)" +
                page.transactions.joinToString("") { "\n      ${it.describe()}" }
        }
        show("sendReceiptViaEmail", service.sendReceiptViaEmail(id, email, locale)) { "sent to $email" }
        show("revert", service.revert(id), Transaction::describe)
    } finally {
        backend.stop()
        // OkHttp's idle worker threads would otherwise keep the JVM alive for another minute.
        (boundary.authenticatedRetrofit.callFactory() as? OkHttpClient)?.run {
            // shutdown lets queued calls finish but takes no new ones, and evictAll closes idle
            // pooled connections; a call factory that isn't an OkHttpClient skips both.
            dispatcher.executorService.shutdown()
            connectionPool.evictAll()
        }
    }
}

/**
 * Prints one line per operation and returns the success data, or prints the error type and reason
 * and returns null.
 */
private fun <T> show(operation: String, result: BackendOperationResult<T>, describe: (T) -> String): T? =
    when (result) {
        is BackendOperationResult.Success -> result.successData.also { println("==> $operation OK: ${describe(it)}") }
        is BackendOperationResult.Failure -> null.also { println("==> $operation FAILED: errorType=${result.errorType} reason=${result.reason}") }
    }

/**
 * The receipts part lists only those present, for example merchant+customer, or none when both are
 * null; tip and references are appended only when present.
 */
private fun Transaction.describe(): String =
    "id=$identifier type=$transactionType status=$status amount=$amount $currency captured=$isCaptured" +
        " receipts=${listOfNotNull(merchantReceipt?.let { "merchant" }, customerReceipt?.let { "customer" }).ifEmpty { listOf("none") }.joinToString("+")}" +
        (transactionDetails?.getIncludedTipAmount()?.let { " tip=$it" } ?: "") +
        (referencedTransactionIdentifier?.let { " references=$it" } ?: "")
