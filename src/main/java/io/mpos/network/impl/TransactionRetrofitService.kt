/*
 * Declares the Retrofit endpoints used by BackendOperationServiceImpl as suspend functions. The
 * caller, not this interface, interprets status codes and error bodies. Request bodies are schema
 * DTOs, and receipt content is requested through a fields[] query parameter that Retrofit repeats
 * once per list element; a null list omits the parameter. Path segments carry the merchant,
 * transaction or session identifier, and the API version differs between endpoints.
 */
package io.mpos.network.impl

import io.mpos.network.impl.schema.LookupResponseDto
import io.mpos.network.impl.schema.StatusResponseDTO
import io.mpos.network.impl.schema.TransactionListResponseDto
import io.mpos.network.impl.schema.TransactionResponseDto
import io.mpos.network.impl.schema.TransactionSessionResponseDTO
import io.mpos.network.impl.schema.capture.CaptureTransactionRequestDTO
import io.mpos.network.impl.schema.increment.IncrementalAuthTransactionRequestDTO
import io.mpos.network.impl.schema.refund.RefundTransactionRequestDTO
import io.mpos.network.impl.schema.register.RegisterTransactionRequestDTO
import io.mpos.network.impl.schema.revert.RevertTransactionRequestDTO
import io.mpos.network.impl.schema.sendreceipt.SendReceiptServiceRequestDTO
import io.mpos.network.impl.schema.surcharge.SurchargeRequestDto
import io.mpos.network.impl.schema.tipadjust.TipAdjustTransactionRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service layer for transaction operations. All methods return a retrofit [Response].
 * This class takes no responsibility for payload verification or attestation.
 */
internal interface TransactionRetrofitService {

    /**
     * Registers a new transaction session for the merchant on the v2.2 path. The caller checks the
     * status field of the response even when the code is 2xx.
     */
    @Headers("Accept-Type: application/json")
    @POST("/v2.2/merchants/{merchantIdentifier}/transactionSessions")
    suspend fun registerTransaction(
        @Path("merchantIdentifier") merchantIdentifier: String,
        @Query("fields[]") receiptOptions: List<String>? = null,
        @Body payload: RegisterTransactionRequestDTO,
    ): Response<TransactionSessionResponseDTO>

    /**
     * Read-only lookup; receiptOptions defaults to null, which omits fields[].
     */
    @Headers("Accept-Type: application/json")
    @GET("/v2/transactions/{transactionIdentifier}")
    suspend fun lookupTransaction(
        @Path("transactionIdentifier") transactionIdentifier: String,
        @Query("fields[]") receiptOptions: List<String>? = null,
    ): Response<LookupResponseDto>

    /**
     * The locale is a path segment, while region and timezone are optional queries. Unlike the
     * other endpoints, this path has no leading slash, so Retrofit resolves it relative to the
     * base URL path instead of from the host root.
     */
    @Headers("Accept: application/json")
    @POST("v2/transactions/{transactionIdentifier}/receipts/{locale}")
    suspend fun sendReceipt(
        @Path("transactionIdentifier") transactionIdentifier: String,
        @Path("locale") locale: String,
        @Query("region") region: String? = null,
        @Query("timezone") timezone: String? = null,
        @Body payload: SendReceiptServiceRequestDTO
    ): Response<StatusResponseDTO>

    /**
     * receiptOptions is non-null here, so callers must always supply the fields list.
     */
    @Headers("Accept-Type: application/json")
    @POST("/v2/transactions/{transactionIdentifier}/capture")
    suspend fun captureTransaction(
        @Path("transactionIdentifier") transactionIdentifier: String,
        @Query("fields[]") receiptOptions: List<String>,
        @Body payload: CaptureTransactionRequestDTO,
    ): Response<TransactionResponseDto>

    /**
     * Refunds use the v2.1 path, while capture, void, increments and tipAdjust use v2.
     */
    @Headers("Accept-Type: application/json")
    @POST("/v2.1/transactions/{transactionIdentifier}/refunds")
    suspend fun refundTransaction(
        @Path("transactionIdentifier") transactionIdentifier: String,
        @Query("fields[]") receiptOptions: List<String>,
        @Body payload: RefundTransactionRequestDTO,
    ): Response<TransactionResponseDto>

    /**
     * Takes no fields[] parameter, so the request does not ask for receipts to be embedded.
     */
    @Headers("Accept-Type: application/json")
    @POST("/v2/transactions/{transactionIdentifier}/void")
    suspend fun voidTransaction(
        @Path("transactionIdentifier") transactionIdentifier: String,
        @Body payload: RevertTransactionRequestDTO,
    ): Response<TransactionResponseDto>

    /**
     * Same shape as capture, with required receiptOptions.
     */
    @Headers("Accept-Type: application/json")
    @POST("/v2/transactions/{transactionIdentifier}/increments")
    suspend fun incrementalAuth(
        @Path("transactionIdentifier") transactionIdentifier: String,
        @Query("fields[]") receiptOptions: List<String>,
        @Body payload: IncrementalAuthTransactionRequestDTO,
    ): Response<TransactionResponseDto>

    /**
     * Same shape as incrementalAuth, posted to the tipAdjust path.
     */
    @Headers("Accept-Type: application/json")
    @POST("/v2/transactions/{transactionIdentifier}/tipAdjust")
    suspend fun tipAdjust(
        @Path("transactionIdentifier") transactionIdentifier: String,
        @Query("fields[]") receiptOptions: List<String>,
        @Body payload: TipAdjustTransactionRequestDTO,
    ): Response<TransactionResponseDto>

    /**
     * Keyed by session identifier rather than transaction identifier. It returns the same
     * TransactionSessionResponseDTO type as registerTransaction.
     */
    @Headers("Accept-Type: application/json")
    @POST("/v2/transactionSessions/{sessionIdentifier}/surcharge")
    suspend fun surchargeLookup(
        @Path("sessionIdentifier") sessionIdentifier: String,
        @Body payload: SurchargeRequestDto
    ): Response<TransactionSessionResponseDTO>

    /**
     * encoded = true on the two date parameters makes Retrofit send the preformatted strings
     * without percent-encoding, so the plus from formatDate reaches the URL as is. All other
     * values are encoded normally.
     */
    @Headers("Accept-Type: application/json")
    @GET("/v2/merchants/{merchantIdentifier}/transactions")
    suspend fun queryTransactions(
        @Path("merchantIdentifier") merchantIdentifier: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("customIdentifier") customIdentifier: String? = null,
        @Query("startDate", encoded = true) startDate: String? = null,
        @Query("endDate", encoded = true) endDate: String? = null,
        @Query("serialNo") serialNo: String? = null,
        @Query("fields[]") receiptOptions: List<String>? = null,
    ): Response<TransactionListResponseDto>

}
