/*
 * Implements each backend transaction operation as a suspend call that builds a request DTO, calls
 * TransactionRetrofitService and maps the Retrofit Response into a BackendOperationResult. Every
 * public operation runs inside handleNetworkErrors, which turns thrown serialization, I/O and
 * other Exceptions into Failure values instead of letting them reach the caller. Non-2xx responses
 * go through handleServerErrorResponse, which decodes the JSON error body. 2xx bodies are
 * converted with toPublicApiTransaction, which pairs the transaction data with any embedded
 * merchant and customer receipts. The merchant identifier for register and query calls is read
 * from authRetrofitBoundary at call time rather than stored.
 */
package io.mpos.network.impl

import com.visa.auth.AuthRetrofitBoundary
import io.mpos.errors.ErrorType
import io.mpos.network.api.BackendOperationService
import io.mpos.network.api.response.BackendOperationResult
import io.mpos.network.api.response.TransactionsPage
import io.mpos.network.api.response.transaction
import io.mpos.network.impl.schema.ResponseStatus
import io.mpos.network.impl.schema.StatusResponseDTO
import io.mpos.network.impl.schema.TransactionSessionResponseDTO
import io.mpos.network.impl.schema.TransactionWorkflowDto
import io.mpos.network.impl.schema.asReceiptOptions
import io.mpos.network.impl.schema.capture.CaptureTransactionRequestDTO
import io.mpos.network.impl.schema.currency.toCurrencyDto
import io.mpos.network.impl.schema.error.ErrorDetailsDto
import io.mpos.network.impl.schema.error.toBackendOperationFailure
import io.mpos.network.impl.schema.formatLocaleForApi
import io.mpos.network.impl.schema.increment.IncrementalAuthTransactionRequestDTO
import io.mpos.network.impl.schema.refund.RefundTransactionRequestDTO
import io.mpos.network.impl.schema.register.AlternativePaymentMethodDTO
import io.mpos.network.impl.schema.register.RegisterDetailsDTO
import io.mpos.network.impl.schema.register.RegisterParametersDTO
import io.mpos.network.impl.schema.register.RegisterTransactionDTO
import io.mpos.network.impl.schema.register.RegisterTransactionRequestDTO
import io.mpos.network.impl.schema.revert.RevertTransactionRequestDTO
import io.mpos.network.impl.schema.sendreceipt.SendReceiptServiceRequestDTO
import io.mpos.network.impl.schema.surcharge.SurchargeCardDto
import io.mpos.network.impl.schema.surcharge.SurchargeEncryptedDataDto
import io.mpos.network.impl.schema.surcharge.SurchargeReaderDataDto
import io.mpos.network.impl.schema.surcharge.SurchargeRequestDto
import io.mpos.network.impl.schema.surcharge.toPublicApiSurchargeDetails
import io.mpos.network.impl.schema.tipadjust.TipAdjustTransactionRequestDTO
import io.mpos.network.impl.schema.toPublicApiTransaction
import io.mpos.network.impl.schema.transactionstatusdetails.toSchemeDto
import io.mpos.network.impl.schema.transactionstatusdetails.toSourceDto
import io.mpos.network.impl.schema.transactionstatusdetails.toTransactionStatusDetailsCodeDto
import io.mpos.network.impl.schema.transactionstatusdetails.toTransactionTypeDto
import io.mpos.network.logging.logDebug
import io.mpos.network.logging.logError
import io.mpos.network.logging.logInfo
import io.mpos.network.logging.logWarn
import io.mpos.transactions.Currency
import io.mpos.transactions.SurchargeDetails
import io.mpos.transactions.Transaction
import io.mpos.transactions.TransactionStatusDetailsCodes
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Holds no mutable state beyond its two injected collaborators, so a single instance can serve
 * concurrent calls.
 */
@Suppress("TooManyFunctions")
internal class BackendOperationServiceImpl @Inject constructor(
    private val authRetrofitBoundary: AuthRetrofitBoundary,
    private val transactionRetrofitService: TransactionRetrofitService,
) : BackendOperationService {
    companion object {
        private const val TAG = "BackendOperationService"
        /**
         * Compared only in handleWalletErrorResponse; the other operations leave error-code
         * mapping to toBackendOperationFailure.
         */
        private const val ERROR_CODE_INVALID_PARAMETERS = 5100
    }

    /**
     * A null receiptLocale gives null receiptOptions, and Retrofit drops a null query parameter,
     * so the lookup then sends no fields[] at all.
     */
    override suspend fun getTransaction(
        transactionId: String,
        receiptLocale: Locale?,
    ): BackendOperationResult<Transaction> =
        handleNetworkErrors(transactionId) {
            logDebug(TAG, "getTransaction start id=$transactionId")

            val response = transactionRetrofitService.lookupTransaction(transactionId, receiptOptions = receiptLocale?.asReceiptOptions())

            // Non-2xx codes return early with the decoded backend error, so the body handling
            // below only runs for 2xx responses.
            if (!response.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(response)
            }

            // A 2xx with no body fails requireNotNull with IllegalArgumentException, which
            // handleNetworkErrors reports as UNKNOWN. Capture, surchargeLookup and
            // queryTransactions instead return noResponseBodyError, which is SERVER_ERROR.
            val body = requireNotNull(response.body()) { "Received null body" }
            val transactionDto = body.data
            // embedded is optional; when it is absent, both receipt DTOs are null and the
            // converted transaction carries no receipts.
            val merchantReceipt = body.embedded?.merchantReceipt
            val customerReceipt = body.embedded?.customerReceipt

            val transaction =
                transactionDto.toPublicApiTransaction(
                    merchantReceiptDto = merchantReceipt,
                    customerReceiptDto = customerReceipt,
                )

            logInfo(TAG, "getTransaction success id=$transactionId status=${transaction.status}")
            BackendOperationResult.Success(transaction)
        }

    override suspend fun sendReceiptViaEmail(
        transactionId: String,
        email: String,
        locale: Locale,
    ): BackendOperationResult<Unit> =
        handleNetworkErrors(transactionId) {
            // The receipt language comes from the locale argument, while region and timezone come
            // from the device defaults. The same call can therefore send different query values on
            // devices with different settings.
            logDebug(TAG, "sendReceiptViaEmail start id=$transactionId locale=${locale.toLanguageTag()}")

            val response =
                transactionRetrofitService.sendReceipt(
                    transactionIdentifier = transactionId,
                    locale = locale.formatLocaleForApi(),
                    region = Locale.getDefault().formatLocaleForApi(),
                    timezone = TimeZone.getDefault().id,
                    payload =
                        SendReceiptServiceRequestDTO(
                            emailAddress = email,
                        ),
                )

            // Only the status code is checked here; the StatusResponseDTO body of a successful
            // response is never read.
            if (!response.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(response)
            }

            logInfo(TAG, "sendReceiptViaEmail success id=$transactionId")
            BackendOperationResult.Success(Unit)
        }

    override suspend fun walletOperation(
        transactionParameters: WalletOperationParameters,
        locale: Locale,
    ): BackendOperationResult<Transaction> =
        handleNetworkErrors("UNKNOWN") {
            logDebug(TAG, "walletOperation start amount=${transactionParameters.amount} currency=${transactionParameters.currency}")

            // A blank account number fails locally before any network call. isBlank also rejects
            // whitespace-only input, such as three spaces.
            if (transactionParameters.accountNumber.isBlank()) {
                return@handleNetworkErrors BackendOperationResult.Failure(
                    errorType = ErrorType.PARAMETER_INVALID,
                    reason = "walletOperation invalidParameters blankAccount",
                )
            }

            val payload = buildWalletTransactionPayload(transactionParameters)
            // The merchant id is fetched from authRetrofitBoundary on each call, so it follows
            // whichever merchant is current at that moment.
            val registerTransactionResponse =
                transactionRetrofitService.registerTransaction(
                    merchantIdentifier = authRetrofitBoundary.getCurrentMerchantId(),
                    receiptOptions = locale.asReceiptOptions(),
                    payload = payload,
                )

            if (!registerTransactionResponse.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(registerTransactionResponse)
            }

            // A 2xx response can still carry an ERROR status in its body, so the body is inspected
            // rather than treated as success.
            handleWalletTransactionResponse(registerTransactionResponse.body())
        }

    private fun buildWalletTransactionPayload(transactionParameters: WalletOperationParameters): RegisterTransactionRequestDTO {
        // A fresh random transactionSessionId is generated on every call, so a retried
        // walletOperation registers a new session. Wallet transactions are always registered as
        // not tip-adjustable, while includedTipAmount is forwarded as given.
        return RegisterTransactionRequestDTO(
            body =
                RegisterTransactionDTO(
                    transactionSessionId = UUID.randomUUID(),
                    transactionParameter =
                        RegisterParametersDTO(
                            amount = transactionParameters.amount,
                            currency =
                                transactionParameters.currency
                                    .toCurrencyDto(),
                            type =
                                transactionParameters.type
                                    .toTransactionTypeDto(),
                            details =
                                RegisterDetailsDTO(
                                    metadata = transactionParameters.metadata,
                                    tipAdjustable = false,
                                    includedTipAmount = transactionParameters.includedTipAmount,
                                ),
                        ),
                    paymentMethod =
                        AlternativePaymentMethodDTO(
                            transactionParameters.scheme
                                .toSchemeDto(),
                            transactionParameters.source
                                .toSourceDto(),
                            transactionParameters.accountNumber,
                        ),
                    TransactionWorkflowDto.ALTERNATIVE_PAYMENT_METHOD,
                    deviceTimeZone = TimeZone.getDefault(),
                ),
        )
    }

    /**
     * A null body gives noResponseBodyError and a null status gives SERVER_INVALID_RESPONSE.
     * SUCCESS and ERROR go to their own handlers. The when has no else branch, so a new
     * ResponseStatus value will not compile until a branch is added here.
     */
    private fun handleWalletTransactionResponse(
        responseBody: TransactionSessionResponseDTO?,
    ): BackendOperationResult<Transaction> {
        if (responseBody == null) {
            return noResponseBodyError()
        }

        return when (responseBody.status) {
            null -> {
                BackendOperationResult.Failure(
                    errorType = ErrorType.SERVER_INVALID_RESPONSE,
                    reason = "walletOperation null status in response",
                )
            }

            ResponseStatus.SUCCESS -> {
                handleWalletSuccessResponse(responseBody)
            }

            ResponseStatus.ERROR -> {
                handleWalletErrorResponse(responseBody.error)
            }
        }
    }

    /**
     * Only errorCode decides the result; origin and description are only logged. A null error, or
     * any code other than ERROR_CODE_INVALID_PARAMETERS, becomes UNKNOWN; for example, a missing
     * error yields the reason "Error code: null".
     */
    private fun handleWalletErrorResponse(error: ErrorDetailsDto?): BackendOperationResult.Failure<Transaction> {
        logWarn(TAG, "walletOperation error code=${error?.errorCode} origin=${error?.errorOrigin} desc=${error?.errorDescription}")

        return if (error?.errorCode == ERROR_CODE_INVALID_PARAMETERS) {
            BackendOperationResult.Failure(
                errorType = ErrorType.PARAMETER_INVALID,
                reason = "Invalid parameters error code received from backend",
            )
        } else {
            BackendOperationResult.Failure(
                errorType = ErrorType.UNKNOWN,
                reason = "Error code: ${error?.errorCode}",
            )
        }
    }

    /**
     * A SUCCESS status is not enough on its own: without data the result is
     * SERVER_INVALID_RESPONSE. Receipts are taken from body.embedded, not from data.
     */
    private fun handleWalletSuccessResponse(body: TransactionSessionResponseDTO): BackendOperationResult<Transaction> {
        val data =
            body.data
                ?: return BackendOperationResult.Failure(
                    errorType = ErrorType.SERVER_INVALID_RESPONSE,
                    reason = "No data in response",
                )

        val transaction =
            data.transaction.toPublicApiTransaction(
                merchantReceiptDto = body.embedded?.merchantReceipt,
                customerReceiptDto = body.embedded?.customerReceipt,
            )

        // also logs after the Success is built, using the imported transaction extension on the
        // result to read the identifier.
        return BackendOperationResult
            .Success(transaction)
            .also { logInfo(TAG, "walletOperation success id=${it.transaction.identifier}") }
    }

    /**
     * amount and currency are both optional and are placed into the payload as given; currency is
     * converted only when present.
     */
    override suspend fun capture(
        transactionId: String,
        locale: Locale,
        amount: BigDecimal?,
        currency: Currency?,
    ): BackendOperationResult<Transaction> =
        handleNetworkErrors(transactionId) {
            logDebug(TAG, "capture start id=$transactionId amount=$amount currency=$currency")

            val response =
                transactionRetrofitService.captureTransaction(
                    transactionIdentifier = transactionId,
                    receiptOptions = locale.asReceiptOptions(),
                    payload =
                        CaptureTransactionRequestDTO(
                            amount = amount,
                            currency = currency?.toCurrencyDto(),
                        ),
                )

            if (!response.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(response)
            }

            // A missing 2xx body is returned as noResponseBodyError (SERVER_ERROR) rather than
            // thrown.
            val body = response.body() ?: return@handleNetworkErrors noResponseBodyError()
            val transactionDto = body.data
            val merchantReceipt = body.embedded?.merchantReceipt
            val customerReceipt = body.embedded?.customerReceipt

            val transaction =
                transactionDto.toPublicApiTransaction(
                    merchantReceiptDto = merchantReceipt,
                    customerReceiptDto = customerReceipt,
                )

            logInfo(TAG, "capture success id=$transactionId status=${transaction.status}")
            BackendOperationResult.Success(transaction)
        }

    /**
     * Request and response handling match capture, against the refunds endpoint. The difference is
     * that a missing 2xx body throws from requireNotNull and ends up as UNKNOWN through
     * handleNetworkErrors.
     */
    override suspend fun refund(
        transactionId: String,
        locale: Locale,
        amount: BigDecimal?,
        currency: Currency?,
    ): BackendOperationResult<Transaction> =
        handleNetworkErrors(transactionId) {
            logDebug(TAG, "refund start id=$transactionId amount=$amount currency=$currency")

            val response =
                transactionRetrofitService.refundTransaction(
                    transactionIdentifier = transactionId,
                    receiptOptions = locale.asReceiptOptions(),
                    payload =
                        RefundTransactionRequestDTO(
                            amount = amount,
                            currency = currency?.toCurrencyDto(),
                        ),
                )

            if (!response.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(response)
            }

            val body = requireNotNull(response.body()) { "Received null body" }
            val transactionDto = body.data
            val merchantReceipt = body.embedded?.merchantReceipt
            val customerReceipt = body.embedded?.customerReceipt

            val transaction =
                transactionDto.toPublicApiTransaction(
                    merchantReceiptDto = merchantReceipt,
                    customerReceiptDto = customerReceipt,
                )

            logInfo(TAG, "refund success id=$transactionId status=${transaction.status}")
            BackendOperationResult.Success(transaction)
        }

    /**
     * Takes no locale, so the void request sends no fields[] parameter. The revert reason is fixed
     * to ABORTED_MERCHANT_MANUALLY_REVERTED for every call.
     */
    override suspend fun revert(transactionId: String): BackendOperationResult<Transaction> =
        handleNetworkErrors(transactionId) {
            logDebug(TAG, "revert start id=$transactionId")

            val response =
                transactionRetrofitService.voidTransaction(
                    transactionIdentifier = transactionId,
                    payload =
                        RevertTransactionRequestDTO(
                            reason =
                                TransactionStatusDetailsCodes
                                    .ABORTED_MERCHANT_MANUALLY_REVERTED
                                    .toTransactionStatusDetailsCodeDto(),
                        ),
                )

            if (!response.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(response)
            }

            val body = requireNotNull(response.body()) { "Received null body" }
            val transactionDto = body.data
            val merchantReceipt = body.embedded?.merchantReceipt
            val customerReceipt = body.embedded?.customerReceipt

            val transaction =
                transactionDto.toPublicApiTransaction(
                    merchantReceiptDto = merchantReceipt,
                    customerReceiptDto = customerReceipt,
                )

            logInfo(TAG, "revert success id=$transactionId status=${transaction.status}")
            BackendOperationResult.Success(transaction)
        }

    /**
     * Unlike capture and refund, amount and currency are required here, so currency is always
     * converted into the payload.
     */
    override suspend fun incrementalAuth(
        transactionId: String,
        locale: Locale,
        amount: BigDecimal,
        currency: Currency,
    ): BackendOperationResult<Transaction> =
        handleNetworkErrors(transactionId) {
            logDebug(TAG, "incrementalAuth start id=$transactionId amount=$amount currency=$currency")

            val response =
                transactionRetrofitService.incrementalAuth(
                    transactionIdentifier = transactionId,
                    receiptOptions = locale.asReceiptOptions(),
                    payload =
                        IncrementalAuthTransactionRequestDTO(
                            amount = amount,
                            currency = currency.toCurrencyDto(),
                        ),
                )

            if (!response.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(response)
            }

            val body = requireNotNull(response.body()) { "Received null body" }
            val transactionDto = body.data
            val merchantReceipt = body.embedded?.merchantReceipt
            val customerReceipt = body.embedded?.customerReceipt

            val transaction =
                transactionDto.toPublicApiTransaction(
                    merchantReceiptDto = merchantReceipt,
                    customerReceiptDto = customerReceipt,
                )

            logInfo(TAG, "incrementalAuth success id=$transactionId status=${transaction.status}")
            BackendOperationResult.Success(transaction)
        }

    /**
     * amount and currency are required; otherwise the flow matches incrementalAuth, against the
     * tipAdjust endpoint.
     */
    override suspend fun tipAdjust(
        transactionId: String,
        locale: Locale,
        amount: BigDecimal,
        currency: Currency,
    ): BackendOperationResult<Transaction> =
        handleNetworkErrors(transactionId) {
            logDebug(TAG, "tipAdjust start id=$transactionId amount=$amount currency=$currency")

            val response =
                transactionRetrofitService.tipAdjust(
                    transactionIdentifier = transactionId,
                    receiptOptions = locale.asReceiptOptions(),
                    payload =
                        TipAdjustTransactionRequestDTO(
                            amount = amount,
                            currency = currency.toCurrencyDto(),
                        ),
                )

            if (!response.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(response)
            }

            val body = requireNotNull(response.body()) { "Received null body" }
            val transactionDto = body.data
            val merchantReceipt = body.embedded?.merchantReceipt
            val customerReceipt = body.embedded?.customerReceipt

            val transaction =
                transactionDto.toPublicApiTransaction(
                    merchantReceiptDto = merchantReceipt,
                    customerReceiptDto = customerReceipt,
                )

            logInfo(TAG, "tipAdjust success id=$transactionId status=${transaction.status}")
            BackendOperationResult.Success(transaction)
        }

    /**
     * Sends card-present data: sred carries data and ksn, and reader carries serialNumber and the
     * optional type. The session id serves as both the path parameter and the log key.
     */
    override suspend fun surchargeLookup(
        sessionIdentifier: String,
        paymentScheme: String,
        mode: String,
        maskedAccountNumber: String,
        data: String,
        ksn: String,
        serialNumber: String,
        type: String?,
    ): BackendOperationResult<SurchargeDetails> =
        handleNetworkErrors(sessionIdentifier) {
            logDebug(TAG, "surchargeLookup start sessionId=$sessionIdentifier")

            val response =
                transactionRetrofitService.surchargeLookup(
                    sessionIdentifier = sessionIdentifier,
                    payload =
                        SurchargeRequestDto(
                            cardPresent =
                                SurchargeCardDto(
                                    paymentScheme = paymentScheme,
                                    mode = mode,
                                    maskedAccountNumber = maskedAccountNumber,
                                    sred =
                                        SurchargeEncryptedDataDto(
                                            data = data,
                                            ksn = ksn,
                                        ),
                                    reader =
                                        SurchargeReaderDataDto(
                                            serialNumber = serialNumber,
                                            type = type,
                                        ),
                                ),
                        ),
                )

            if (!response.isSuccessful) {
                return@handleNetworkErrors handleServerErrorResponse(response)
            }

            val body = response.body() ?: return@handleNetworkErrors noResponseBodyError()
            // A null at any step of body.data, transaction or surchargeDetails leaves
            // surchargeDetails null. The branch below turns that into SERVER_INVALID_RESPONSE
            // instead of an exception.
            val surchargeDetails = body.data?.transaction?.surchargeDetails?.toPublicApiSurchargeDetails()

            if (surchargeDetails != null) {
                logInfo(TAG, "surchargeLookup success sessionId=$sessionIdentifier")
                BackendOperationResult.Success(surchargeDetails)
            } else {
                BackendOperationResult.Failure(
                    errorType = ErrorType.SERVER_INVALID_RESPONSE,
                    reason = "Surcharge lookup response missing surchargeDetails",
                )
            }
        }

    /**
     * No time zone is set on the formatter, so it formats in the JVM default zone, and Locale.US
     * keeps the output independent of the device locale. Building a new SimpleDateFormat per call
     * avoids sharing that non-thread-safe class between concurrent calls. The literal plus between
     * date and time survives into the URL because the date query parameters are declared encoded.
     */
    internal fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd+HH:mm:ss", Locale.US).format(date)
    }

    override suspend fun queryTransactions(
        filter: TransactionFilterParameters?,
        includeReceipts: Boolean,
        offset: Int,
        limit: Int,
        locale: Locale,
    ): BackendOperationResult<TransactionsPage> =
        handleNetworkErrors("TransactionFilters=$filter") {
            logDebug(
                TAG,
                "queryTransactions start offset=$offset limit=$limit includeReceipts=$includeReceipts filterProvided=${filter != null}",
            )
            // Receipts are requested only when includeReceipts is true; otherwise null
            // receiptOptions omits fields[] from the request.
            val receiptOptions = if (includeReceipts) locale.asReceiptOptions() else null
            // Each date is formatted only when present, so a null filter or a null date omits that
            // query parameter. offset and limit are forwarded as given.
            val startDate = filter?.startDate?.let { formatDate(it) }
            val endDate = filter?.endDate?.let { formatDate(it) }

            val response =
                transactionRetrofitService.queryTransactions(
                    merchantIdentifier = authRetrofitBoundary.getCurrentMerchantId(),
                    offset = offset,
                    limit = limit,
                    customIdentifier = filter?.customIdentifier,
                    startDate = startDate,
                    endDate = endDate,
                    serialNo = filter?.serialNumber,
                    receiptOptions = receiptOptions,
                )

            if (response.isSuccessful) {
                val body = response.body() ?: return@handleNetworkErrors noResponseBodyError()
                // Receipt lists are matched to transactions by position, and getOrNull tolerates
                // shorter lists. For example, with three transactions and two merchant receipts,
                // the third transaction gets a null merchant receipt.
                val transactions =
                    body.data.mapIndexed {
                            index,
                            transactionDto,
                        ->
                        transactionDto.toPublicApiTransaction(
                            merchantReceiptDto = body.embedded?.merchantReceipt?.getOrNull(index),
                            customerReceiptDto = body.embedded?.customerReceipt?.getOrNull(index),
                        )
                    }
                // Missing page metadata fails the whole call, even though the transactions were
                // already converted.
                val responsePage =
                    body.page
                        ?: return@handleNetworkErrors BackendOperationResult.Failure(errorType = ErrorType.SERVER_INVALID_RESPONSE, "No page information")
                // Page fields are copied from the response without adjustment; the count logged
                // below is the size of the converted list.
                val transactionsPage =
                    TransactionsPage(
                        size = responsePage.size,
                        totalElements = responsePage.totalElements,
                        totalPages = responsePage.totalPages,
                        number = responsePage.number,
                        transactions = transactions,
                    )

                logInfo(
                    TAG,
                    "queryTransactions success startDate=$startDate endDate=$endDate count=${transactions.size} page=${responsePage.number}",
                )
                BackendOperationResult.Success(transactionsPage)
            } else {
                handleServerErrorResponse(response)
            }
        }

    /**
     * Runs block and converts Exceptions into Failure values. The catch order matters, because
     * Exception would otherwise absorb the narrower cases: SerializationException maps to
     * SERVER_INVALID_RESPONSE, IOException to SERVER_UNAVAILABLE, and anything else to UNKNOWN.
     * Throwables that are not Exceptions still propagate. transactionInfoForLogging appears only
     * in log messages.
     */
    private suspend fun <SuccessType> handleNetworkErrors(
        transactionInfoForLogging: String,
        block: suspend () -> BackendOperationResult<SuccessType>,
    ): BackendOperationResult<SuccessType> {
        return try {
            block()
        } catch (exception: SerializationException) {
            logError(
                TAG,
                "Serialization failure, transactionInfo=$transactionInfoForLogging",
                exception,
            )
            BackendOperationResult.Failure(
                errorType = ErrorType.SERVER_INVALID_RESPONSE,
                reason = exception.message ?: "Serialization failure",
            )
        } catch (exception: IOException) {
            logError(
                TAG,
                "IOException, transactionInfo=$transactionInfoForLogging",
                exception,
            )
            BackendOperationResult.Failure(
                errorType = ErrorType.SERVER_UNAVAILABLE,
                reason = exception.message ?: "IOException",
            )
        } catch (exception: Exception) {
            logError(
                TAG,
                "Unexpected failure, transactionInfo=$transactionInfoForLogging reason=${exception.message}",
                exception,
            )
            // This branch also catches the IllegalArgumentException from the requireNotNull and
            // require checks. The reason joins the qualified class name and the message, so a null
            // body in getTransaction ends in " - message: Received null body".
            BackendOperationResult.Failure(
                errorType = ErrorType.UNKNOWN,
                reason = "${exception::class.qualifiedName} - message: ${exception.message}",
            )
        }
    }

    /**
     * Reads the whole error body with string(), which consumes it, so the body can be read only
     * once per response. The decoded error is mapped by toBackendOperationFailure; a body without
     * error details becomes SERVER_ERROR. The method has no catch of its own, and each call in
     * this class runs inside handleNetworkErrors.
     */
    @Suppress("InjectDispatcher")
    internal fun <SuccessType> handleServerErrorResponse(response: Response<*>): BackendOperationResult<SuccessType> {
        val errorJsonString = response.errorBody()?.string()

        if (errorJsonString != null) {
            logWarn(
                TAG,
                "Error response code=${response.code()} body=$errorJsonString",
            )
            // Every caller in this class passes only non-2xx responses. A successful response
            // would throw IllegalArgumentException here, which handleNetworkErrors would report as
            // UNKNOWN.
            require(!response.isSuccessful)
            // The default Json configuration rejects keys not declared in StatusResponseDTO. Any
            // body that does not decode throws SerializationException, which handleNetworkErrors
            // maps to SERVER_INVALID_RESPONSE.
            val rawBackendErrorResponse = Json.decodeFromString<StatusResponseDTO>(errorJsonString)

            return rawBackendErrorResponse
                .error
                ?.toBackendOperationFailure<SuccessType>()
                ?: BackendOperationResult.Failure<SuccessType>(
                    errorType = ErrorType.SERVER_ERROR,
                    reason = "Received error response without error details",
                )
        } else {
            // A non-2xx response without an error body gets the same SERVER_ERROR reason as an
            // empty 2xx body.
            return noResponseBodyError()
        }
    }
}

/**
 * Failure result for a 2XX response from the backend that contains no body.
 * This is typically unexpected behavior.
 */
internal fun <SuccessType> noResponseBodyError(): BackendOperationResult<SuccessType> =
    BackendOperationResult.Failure(ErrorType.SERVER_ERROR, "Received no response body")
