/*
 * Checks which ErrorType and reason text BackendOperationService reports for each kind of failure.
 * Most tests queue canned JSON answers on a MockWebServer and point a new service at it, so each
 * test sees only its own answers. The already-captured case drives a BackendStandIn through two
 * real captures, and the unreachable case aims at a closed loopback port. Expected results are
 * built with failure and compared whole, so type and exact reason must both match, except where
 * only the type is checked.
 */
package io.mpos.network.impl

import com.visa.auth.AuthRetrofitBoundary
import io.mpos.backend.BackendStandIn
import io.mpos.errors.ErrorType
import io.mpos.network.api.BackendOperationService
import io.mpos.network.api.response.BackendOperationResult
import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.paymentdetails.PaymentDetailsSource
import io.mpos.transactions.Currency
import io.mpos.transactions.parameters.TransactionParameters
import java.math.BigDecimal
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * The failures the jobs report: backend error bodies, the wallet path's own checks, bodies that
 * cannot be used, and a backend that does not answer. Mock responses come from a loopback server.
 */
class BackendOperationServiceFailuresTest {
    /**
     * One server per test instance; serviceAnswering queues its answers and tearDown shuts it
     * down.
     */
    private val server = MockWebServer()
    /**
     * Every boundary serviceAt builds, including the one used against BackendStandIn, kept so
     * tearDown can end its client threads and connections.
     */
    private val boundaries = mutableListOf<AuthRetrofitBoundary>()
    private val locale = Locale.US
    /**
     * Identifier for calls whose answer is queued in advance; the queued answer is served whatever
     * identifier the call carries.
     */
    private val id = "0123456789abcdef0123456789abcdef"

    /**
     * Builds the service on a boundary for JOBS_TEST_MERCHANT at the given base URL and records
     * that boundary for tearDown.
     */
    private fun serviceAt(baseUrl: String) =
        BackendOperationService.create(AuthRetrofitBoundary(baseUrl, JOBS_TEST_MERCHANT).also { boundaries += it })

    /** A service whose backend answers with the given responses, in order. */
    private fun serviceAnswering(vararg responses: MockResponse): BackendOperationService {
        // MockWebServer serves queued answers first in, first out, so each test queues exactly the
        // answers its calls consume.
        responses.forEach(server::enqueue)
        return serviceAt(server.url("/").toString())
    }

    /**
     * Canned answer with the given HTTP status, a JSON content type and the body unchanged.
     */
    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Error envelope: error(5100, "Invalid request") gives
     * {"status":"error","error":{"errorCode":5100,"errorOrigin":"TEST","errorDescription":"Invalid
     * request"}}, and errorDeveloperDescription is added only for a non-null developerDescription.
     * Text is spliced in without escaping, so descriptions must hold no double quote or backslash.
     */
    private fun error(code: Int, description: String, developerDescription: String? = null) =
        """{"status":"error","error":{"errorCode":$code,"errorOrigin":"TEST","errorDescription":"$description"""" +
            (developerDescription?.let { ""","errorDeveloperDescription":"$it"""" } ?: "") + "}}"

    /**
     * Wallet charge of 12.50 EUR with fixed scheme and source; tests vary only the account number.
     */
    private fun wallet(accountNumber: String = "4111111111111111") = WalletOperationParameters(
        BigDecimal("12.50"), Currency.EUR, TransactionParameters.Type.CHARGE,
        PaymentDetailsScheme.VISA, PaymentDetailsSource.MANUAL, accountNumber,
    )

    /**
     * Failure<Nothing> can equal the service's Failure of any success type because generic
     * arguments are erased at run time, so assertEquals compares it by Failure's own equals.
     */
    private fun failure(errorType: ErrorType, reason: String) = BackendOperationResult.Failure<Nothing>(errorType, reason)

    /**
     * Runs after each test, pass or fail, so no server socket or client thread outlives it.
     */
    @AfterEach
    fun tearDown() {
        server.shutdown()
        // Each recorded client has its dispatcher executor shut down and idle connections evicted,
        // as shutDownClient does.
        boundaries.forEach { it.shutDownClient() }
    }

    @Test
    fun `a mapped code gives its own type and falls back to the description`() {
        // Rejecting a second capture needs a backend that remembers the first, so this case uses
        // BackendStandIn rather than queued answers.
        val backend = BackendStandIn()
        try {
            val service = serviceAt(backend.baseUrl)
            // Registers the charge to capture; successOrFail turns any failure into a test failure
            // naming it.
            val tx = runBlocking { service.walletOperation(wallet(), locale) }.successOrFail()
            runBlocking { service.capture(tx.identifier, locale) }.successOrFail()
            // Second capture of the same identifier; the first must have succeeded for this one to
            // be rejected.
            val again = runBlocking { service.capture(tx.identifier, locale) }
            // The mapped code gives TRANSACTION_ERROR_ALREADY_CAPTURED, and the reason is the
            // description naming the identifier.
            assertEquals(failure(ErrorType.TRANSACTION_ERROR_ALREADY_CAPTURED, "Transaction ${tx.identifier} is already captured"), again)
        } finally {
            // Stopped in finally because tearDown only knows the mock server and the recorded
            // boundaries.
            backend.stop()
        }
    }

    @Test
    fun `a code of a shared group gives the group's type and the developer description`() {
        // Code 5154 with a developer description: the reason must be the developer text, not "Not
        // enabled".
        val service = serviceAnswering(json(403, error(5154, "Not enabled", "Feature off for merchant")))
        // Null filter, no receipts, first ten entries; these arguments do not change the queued
        // answer.
        val result = runBlocking { service.queryTransactions(null, includeReceipts = false, offset = 0, limit = 10, locale = locale) }
        assertEquals(failure(ErrorType.SDK_FEATURE_NOT_ENABLED, "Feature off for merchant"), result)
    }

    @Test
    fun `an unmapped code gives SERVER_ERROR`() {
        val service = serviceAnswering(json(500, error(9999, "Backend exploded", "Stack overflow in ledger")))
        // Unmapped code 9999 gives SERVER_ERROR, and the developer description again becomes the
        // reason.
        assertEquals(failure(ErrorType.SERVER_ERROR, "Stack overflow in ledger"), runBlocking { service.revert(id) })
    }

    @Test
    fun `an error body without error details gives SERVER_ERROR`() {
        // An error status with no error object, sent with HTTP 400.
        val service = serviceAnswering(json(400, """{"status":"error"}"""))
        val result = runBlocking { service.tipAdjust(id, locale, BigDecimal.ONE, Currency.EUR) }
        // With no description to carry, the reason is fixed text.
        assertEquals(failure(ErrorType.SERVER_ERROR, "Received error response without error details"), result)
    }

    @Test
    fun `a wallet operation with a blank account is rejected before any request`() {
        // Nothing is queued, because validation must reject the call before any request is sent.
        val service = serviceAnswering()
        val result = runBlocking { service.walletOperation(wallet(accountNumber = " "), locale) }
        // An account of a single space counts as blank; the reason names the operation and the
        // check.
        assertEquals(failure(ErrorType.PARAMETER_INVALID, "walletOperation invalidParameters blankAccount"), result)
        // Zero requests at the server shows the check ran before sending.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `a wallet error status with code 5100 gives PARAMETER_INVALID`() {
        // HTTP 200 yet an error status: the wallet path reads the status in the body, and code
        // 5100 maps to PARAMETER_INVALID with fixed reason text.
        val service = serviceAnswering(json(200, error(5100, "Invalid request")))
        val result = runBlocking { service.walletOperation(wallet(), locale) }
        assertEquals(failure(ErrorType.PARAMETER_INVALID, "Invalid parameters error code received from backend"), result)
    }

    @Test
    fun `a wallet error status with another code gives UNKNOWN naming the code`() {
        // Any other code in a wallet error gives UNKNOWN with "Error code: " plus the number, here
        // 5525.
        val service = serviceAnswering(json(200, error(5525, "Already captured")))
        val result = runBlocking { service.walletOperation(wallet(), locale) }
        assertEquals(failure(ErrorType.UNKNOWN, "Error code: 5525"), result)
    }

    @Test
    fun `a wallet response without status gives SERVER_INVALID_RESPONSE`() {
        // HTTP 200 with an empty object, so there is no status field at all.
        val service = serviceAnswering(json(200, "{}"))
        val result = runBlocking { service.walletOperation(wallet(), locale) }
        assertEquals(failure(ErrorType.SERVER_INVALID_RESPONSE, "walletOperation null status in response"), result)
    }

    @Test
    fun `a malformed success body gives SERVER_INVALID_RESPONSE`() {
        // Success status without the data needed to build a transaction.
        val service = serviceAnswering(json(200, """{"status":"ok"}"""))
        val result = runBlocking { service.getTransaction(id) }
        // Only the type is pinned; the cast throws ClassCastException, failing the test, if the
        // call succeeded.
        assertEquals(ErrorType.SERVER_INVALID_RESPONSE, (result as BackendOperationResult.Failure).errorType)
    }

    @Test
    fun `a success without body gives SERVER_ERROR`() {
        // HTTP 204 carries no body, so the success path has nothing to decode.
        val service = serviceAnswering(MockResponse().setResponseCode(204))
        assertEquals(failure(ErrorType.SERVER_ERROR, "Received no response body"), runBlocking { service.capture(id, locale) })
    }

    @Test
    fun `a surcharge answer without surcharge details gives SERVER_INVALID_RESPONSE`() {
        val service = serviceAnswering(json(200, """{"status":"ok"}"""))
        val result = runBlocking { service.surchargeLookup(id, "VISA", "ICC", "411111******1111", "00", "00", "reader-1", null) }
        assertEquals(failure(ErrorType.SERVER_INVALID_RESPONSE, "Surcharge lookup response missing surchargeDetails"), result)
    }

    @Test
    fun `a transaction list without page information gives SERVER_INVALID_RESPONSE`() {
        // Data is present as an empty list, so only the missing page fields cause the failure.
        val service = serviceAnswering(json(200, """{"status":"ok","data":[]}"""))
        val result = runBlocking { service.queryTransactions(null, includeReceipts = false, offset = 0, limit = 10, locale = locale) }
        assertEquals(failure(ErrorType.SERVER_INVALID_RESPONSE, "No page information"), result)
    }

    @Test
    fun `a backend that does not answer gives SERVER_UNAVAILABLE`() {
        // A loopback port that was just free and is closed again refuses the connection.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Base URL on the port just closed; connecting there fails before any HTTP exchange.
        val service = serviceAt("http://127.0.0.1:$port/")
        val result = runBlocking { service.sendReceiptViaEmail(id, "shopper@example.com", locale) }
        // Only the type is checked, and the cast fails the test if the call succeeded.
        assertEquals(ErrorType.SERVER_UNAVAILABLE, (result as BackendOperationResult.Failure).errorType)
    }
}
