/*
 * Runs each BackendOperationService job against BackendStandIn and checks the Transaction or
 * result it returns. The top-level helpers are internal so BackendOperationServiceFailuresTest can
 * share the merchant, successOrFail and shutDownClient. JUnit builds a new test instance per test,
 * so each test gets its own BackendStandIn, boundary and service, and registerWallet puts one
 * 12.50 EUR wallet charge in it before the test body runs. Amounts are compared as BigDecimal,
 * whose equals also compares scale, so expected values keep two decimals.
 */
package io.mpos.network.impl

import com.visa.auth.AuthRetrofitBoundary
import io.mpos.backend.BackendStandIn
import io.mpos.network.api.BackendOperationService
import io.mpos.network.api.response.BackendOperationResult
import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.paymentdetails.PaymentDetailsSource
import io.mpos.transactions.Currency
import io.mpos.transactions.SurchargeLookupStatus
import io.mpos.transactions.SurchargeStatusDetails
import io.mpos.transactions.TipAdjustStatus
import io.mpos.transactions.Transaction
import io.mpos.transactions.TransactionStatus
import io.mpos.transactions.TransactionStatusDetailsCodes
import io.mpos.transactions.TransactionType
import io.mpos.transactions.parameters.TransactionParameters
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Assertions.fail
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/** Merchant the calls are made for; the stand-in files its transactions under it. */
internal const val JOBS_TEST_MERCHANT = "6b1a7f1e-3c1d-4d8e-9a57-2f0c5e9b1d42"

/** The success data, or a test failure naming the failure the service reported. */
internal fun <T> BackendOperationResult<T>.successOrFail(): T = when (this) {
    is BackendOperationResult.Success -> successData
    is BackendOperationResult.Failure -> fail("expected success, got $errorType: $reason")
}

/** Ends the OkHttp worker threads and idle connections of the boundary's client. */
internal fun AuthRetrofitBoundary.shutDownClient() {
    (authenticatedRetrofit.callFactory() as? OkHttpClient)?.run {
        // Shutting the executor down lets its worker threads end; when the call factory is not an
        // OkHttpClient, as? yields null and nothing is done.
        dispatcher.executorService.shutdown()
        // Closes pooled connections not in use, so no kept-alive socket stays open to the stopped
        // backend.
        connectionPool.evictAll()
    }
}

/** Each job as the caller runs it, against the backend stand-in, on one registered wallet charge. */
class BackendOperationServiceJobsTest {
    /**
     * New per test instance, so transactions from one test never appear in another test's queries.
     */
    private val backend = BackendStandIn()
    /**
     * Kept as a field so stop can shut its client down.
     */
    private val boundary = AuthRetrofitBoundary(backend.baseUrl, JOBS_TEST_MERCHANT)
    private val service = BackendOperationService.create(boundary)
    // German number format in the receipts shows that the locale reached the backend.
    private val locale = Locale.GERMANY
    /**
     * Set by registerWallet before each test; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wallet: Transaction

    /**
     * Registers a charge through walletOperation with the fixed account, scheme and source,
     * blocking until done; a null tip sends no included tip, and any failure fails the test.
     */
    private fun register(amount: String, tip: String? = null, currency: Currency = Currency.EUR): Transaction = runBlocking {
        service.walletOperation(
            WalletOperationParameters(
                BigDecimal(amount), currency, TransactionParameters.Type.CHARGE,
                PaymentDetailsScheme.VISA, PaymentDetailsSource.MANUAL, "4111111111111111",
                includedTipAmount = tip?.let(::BigDecimal),
            ),
            locale,
        )
    }.successOrFail()

    @BeforeEach
    fun registerWallet() {
        // 12.50 EUR is the base that the capture, refund, incremental authorization and surcharge
        // expectations below build on.
        wallet = register("12.50")
    }

    @AfterEach
    fun stop() {
        // Backend first, then the client's threads; both run even when the test failed.
        backend.stop()
        boundary.shutDownClient()
    }

    @Test
    fun `walletOperation registers an uncaptured charge for the amount, account and tip`() {
        // Separate charge of 20.00 with a 2.00 tip, so these checks do not depend on the shared
        // wallet.
        val tx = register("20.00", tip = "2.00")
        assertEquals(BigDecimal("20.00"), tx.amount)
        assertEquals(Currency.EUR, tx.currency)
        assertEquals(TransactionType.CHARGE, tx.transactionType)
        assertEquals(TransactionStatus.APPROVED, tx.status)
        // walletOperation only registers the charge; capture is a separate job.
        assertFalse(tx.isCaptured)
        assertEquals(PaymentDetailsScheme.VISA, tx.paymentDetails?.scheme)
        // The expected mask keeps the first six and last four of the sixteen digits, with six
        // asterisks between.
        assertEquals("411111******1111", tx.paymentDetails?.maskedAccountNumber)
        assertEquals(BigDecimal("2.00"), tx.transactionDetails?.getIncludedTipAmount())
        // The decimal comma shows that Locale.GERMANY shaped the customer receipt.
        assertEquals("20,00 EUR", tx.customerReceipt?.amountAndCurrency?.value)
        // XCG must survive the round trip as well as EUR.
        assertEquals(Currency.XCG, register("5.00", currency = Currency.XCG).currency)
    }

    @Test
    fun `getTransaction returns the transaction with receipts only when a locale is given`() {
        // With receiptLocale set, both receipts come back.
        val tx = runBlocking { service.getTransaction(wallet.identifier, receiptLocale = locale) }.successOrFail()
        assertEquals(wallet.identifier, tx.identifier)
        // !! fails the test with NullPointerException if the merchant receipt is missing.
        val receipt = tx.merchantReceipt!!
        assertEquals("MERCHANT RECEIPT", receipt.receiptType?.value)
        assertEquals(wallet.identifier, receipt.identifier?.value)
        assertEquals("CHARGE", receipt.transactionType?.value)
        assertEquals("12,50 EUR", receipt.amountAndCurrency?.value)
        assertEquals("CUSTOMER RECEIPT", tx.customerReceipt?.receiptType?.value)

        // Same transaction without a locale: neither receipt is returned.
        val bare = runBlocking { service.getTransaction(wallet.identifier) }.successOrFail()
        assertNull(bare.merchantReceipt)
        assertNull(bare.customerReceipt)
    }

    @Test
    fun `queryTransactions filters, pages and matches receipts by position`() {
        // Three charges in all, 12.50, 20.00 and 30.00, registered in that order.
        val second = register("20.00")
        val third = register("30.00")
        // A startDate equal to the first creation time still includes that charge, as
        // totalElements 3 requires.
        val since = TransactionFilterParameters(startDate = Date(wallet.created))
        // offset 1 skips the wallet charge and limit 2 takes the next two.
        val page = runBlocking { service.queryTransactions(since, includeReceipts = true, offset = 1, limit = 2, locale = locale) }.successOrFail()
        assertEquals(listOf(second.identifier, third.identifier), page.transactions.map { it.identifier })
        // size 2 is this page, totalElements 3 counts all matches, totalPages 2 is 3 over 2
        // rounded up, and number is the page index 0.
        assertEquals(listOf(2, 3, 2, 0), listOf(page.size, page.totalElements, page.totalPages, page.number))
        page.transactions.forEach {
            // Each receipt carries its own transaction's identifier, so receipts paired by the
            // wrong position would fail here.
            assertEquals(it.identifier, it.merchantReceipt?.identifier?.value)
            assertEquals(it.identifier, it.customerReceipt?.identifier?.value)
        }

        // An endDate 1000 ms before the first creation excludes all three charges.
        val before = TransactionFilterParameters(endDate = Date(wallet.created - 1000))
        val empty = runBlocking { service.queryTransactions(before, includeReceipts = false, offset = 0, limit = 10, locale = locale) }.successOrFail()
        assertEquals(0, empty.totalElements)
        assertTrue(empty.transactions.isEmpty())
    }

    @Test
    fun `sendReceiptViaEmail succeeds for the transaction`() {
        val result = runBlocking { service.sendReceiptViaEmail(wallet.identifier, "shopper@example.com", locale) }
        // Success(Unit) is the whole result, with no payload to check.
        assertEquals(BackendOperationResult.Success(Unit), result)
    }

    @Test
    fun `capture captures the given amount`() {
        // Captures 10.00 of the 12.50 charge.
        val tx = runBlocking { service.capture(wallet.identifier, locale, BigDecimal("10.00"), Currency.EUR) }.successOrFail()
        assertEquals(wallet.identifier, tx.identifier)
        assertTrue(tx.isCaptured)
        // The returned amount is the captured 10.00, not the registered 12.50.
        assertEquals(BigDecimal("10.00"), tx.amount)
    }

    @Test
    fun `refund creates a refund of the given amount referencing the original`() {
        // Partial refund of 5.00 from the 12.50 charge.
        val refund = runBlocking { service.refund(wallet.identifier, locale, BigDecimal("5.00"), Currency.EUR) }.successOrFail()
        // A refund is a new transaction linked back through referencedTransactionIdentifier.
        assertNotEquals(wallet.identifier, refund.identifier)
        assertEquals(wallet.identifier, refund.referencedTransactionIdentifier)
        assertEquals(TransactionType.REFUND, refund.transactionType)
        assertEquals(BigDecimal("5.00"), refund.amount)
    }

    @Test
    fun `revert aborts the transaction as manually reverted by the merchant`() {
        // revert takes only the identifier, with no locale or amount.
        val tx = runBlocking { service.revert(wallet.identifier) }.successOrFail()
        assertEquals(wallet.identifier, tx.identifier)
        assertEquals(TransactionStatus.ABORTED, tx.status)
        assertEquals(TransactionStatusDetailsCodes.ABORTED_MERCHANT_MANUALLY_REVERTED, tx.statusDetails.code)
    }

    @Test
    fun `incrementalAuth raises the amount and lists the increment`() {
        val tx = runBlocking { service.incrementalAuth(wallet.identifier, locale, BigDecimal("2.50"), Currency.EUR) }.successOrFail()
        // 12.50 registered plus the 2.50 increment gives 15.00.
        assertEquals(BigDecimal("15.00"), tx.amount)
        // single() fails unless exactly one increment is listed.
        val increment = tx.incrementalAuthorizationDetails.getIncrementalAuthorizationTransactions().single()
        assertEquals(BigDecimal("2.50"), increment.amount)
        assertEquals(Currency.EUR, increment.currency)
        assertEquals(TransactionType.INCREMENTAL_AUTHORIZATION, increment.type)
    }

    @Test
    fun `tipAdjust sets the included tip and marks it adjusted`() {
        // Tip of 1.25 on a charge registered without one.
        val tx = runBlocking { service.tipAdjust(wallet.identifier, locale, BigDecimal("1.25"), Currency.EUR) }.successOrFail()
        assertEquals(BigDecimal("1.25"), tx.transactionDetails?.getIncludedTipAmount())
        assertEquals(TipAdjustStatus.ADJUSTED, tx.transactionDetails?.getTipAdjustStatus())
        // The merchant receipt reflects the new tip.
        assertTrue(tx.merchantReceipt!!.isTipIncluded)
    }

    @Test
    fun `surchargeLookup returns the surcharge applied to the session's amount`() {
        val surcharge = runBlocking {
            // Session, masked account and scheme come from the registered charge; data and ksn
            // "00", serial "reader-1" and a null type fill the rest.
            service.surchargeLookup(
                sessionIdentifier = wallet.sessionIdentifier!!,
                paymentScheme = "VISA",
                mode = "MANUAL",
                maskedAccountNumber = wallet.paymentDetails!!.maskedAccountNumber,
                data = "00",
                ksn = "00",
                serialNumber = "reader-1",
                type = null,
            )
        }.successOrFail()
        assertEquals(SurchargeLookupStatus.SUCCESSFUL, surcharge.lookupStatus)
        assertEquals(SurchargeStatusDetails.APPLIED, surcharge.statusDetails)
        // 12.50 times SURCHARGE_RATE rounded half up to two decimals; a rate of 0.03, for
        // instance, gives 0.375 and so 0.38. setScale also yields the scale BigDecimal equals
        // needs.
        assertEquals((wallet.amount * BackendStandIn.SURCHARGE_RATE).setScale(2, RoundingMode.HALF_UP), surcharge.amount)
    }
}
