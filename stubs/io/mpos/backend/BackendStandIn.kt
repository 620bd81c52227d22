// Stands in for the payment backend: a loopback HTTP server (free port) that answers the endpoints
// of TransactionRetrofitService from transactions kept in memory, using the project's DTOs.
package io.mpos.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.mpos.network.impl.schema.LookupResponseDto
import io.mpos.network.impl.schema.MerchantDto
import io.mpos.network.impl.schema.PageDto
import io.mpos.network.impl.schema.ProcessingMode
import io.mpos.network.impl.schema.ResponseStatus
import io.mpos.network.impl.schema.StatusResponseDTO
import io.mpos.network.impl.schema.TransactionDto
import io.mpos.network.impl.schema.TransactionListResponseDto
import io.mpos.network.impl.schema.TransactionResponseDto
import io.mpos.network.impl.schema.TransactionSessionDTO
import io.mpos.network.impl.schema.TransactionSessionResponseDTO
import io.mpos.network.impl.schema.TransactionStatusDto
import io.mpos.network.impl.schema.TransactionTypeDetailsDto
import io.mpos.network.impl.schema.TransactionTypeDto
import io.mpos.network.impl.schema.capture.CaptureTransactionRequestDTO
import io.mpos.network.impl.schema.currency.toPublicApiCurrency
import io.mpos.network.impl.schema.error.ErrorDetailsDto
import io.mpos.network.impl.schema.increment.IncrementalAuthTransactionRequestDTO
import io.mpos.network.impl.schema.increment.IncrementalAuthorizationDetailsDTO
import io.mpos.network.impl.schema.increment.IncrementalAuthorizationTransactionDTO
import io.mpos.network.impl.schema.paymentdetails.CustomerVerificationDto
import io.mpos.network.impl.schema.paymentdetails.PaymentDetailsDto
import io.mpos.network.impl.schema.processingdetails.ProcessingDetailsDto
import io.mpos.network.impl.schema.receipt.EmbeddedQueryDto
import io.mpos.network.impl.schema.receipt.EmbeddedReceiptsDto
import io.mpos.network.impl.schema.receipt.ReceiptDto
import io.mpos.network.impl.schema.receipt.ReceiptFieldDto
import io.mpos.network.impl.schema.receipt.ReceiptOptions
import io.mpos.network.impl.schema.refund.RefundDetailsDto
import io.mpos.network.impl.schema.refund.RefundStatusDto
import io.mpos.network.impl.schema.refund.RefundTransactionDto
import io.mpos.network.impl.schema.refund.RefundTransactionRequestDTO
import io.mpos.network.impl.schema.refund.RefundableProcessTypeDto
import io.mpos.network.impl.schema.register.RegisterTransactionRequestDTO
import io.mpos.network.impl.schema.revert.RevertTransactionRequestDTO
import io.mpos.network.impl.schema.sendreceipt.SendReceiptServiceRequestDTO
import io.mpos.network.impl.schema.surcharge.LookupStatusDTO
import io.mpos.network.impl.schema.surcharge.SurchargeDetailsDTO
import io.mpos.network.impl.schema.surcharge.SurchargeRequestDto
import io.mpos.network.impl.schema.surcharge.SurchargeStatusDetailsDTO
import io.mpos.network.impl.schema.tipadjust.TipAdjustTransactionRequestDTO
import io.mpos.network.impl.schema.toStringWithoutDashes
import io.mpos.network.impl.schema.transactiondetails.TipAdjustStatusDto
import io.mpos.network.impl.schema.transactiondetails.TransactionDetailsDto
import io.mpos.network.impl.schema.transactionstatusdetails.TransactionStatusDetailsCodeDto
import io.mpos.network.impl.schema.transactionstatusdetails.TransactionStatusDetailsDto
import io.mpos.network.impl.serializers.DateWithTimeZone
import io.mpos.network.impl.serializers.TransactionMetadataMapDeserializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Every answer is computed from the request and the stored transactions. Failures are HTTP 4xx
 * with {"status":"error","error":{…}}. Start it, point the client at [baseUrl], [stop] it at the end.
 */
internal class BackendStandIn {
    companion object {
        /** Surcharge the stand-in applies to a session's transaction amount. */
        val SURCHARGE_RATE = BigDecimal("0.03")
        private const val ORIGIN = "BACKEND_STAND_IN"
        private const val INVALID_REQUEST = 5100
        private const val ALREADY_REFUNDED = 5523
        private const val ALREADY_CAPTURED = 5525
        private const val TIP_ALREADY_ADJUSTED = 5533
    }

    private class BackendError(val httpStatus: Int, val code: Int, message: String) : Exception(message)

    private val json = Json { ignoreUnknownKeys = true }
    private val transactions = LinkedHashMap<String, TransactionDto>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl: String

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        baseUrl = "http://${server.address.address.hostAddress}:${server.address.port}/"
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val (status, body) =
            try {
                200 to route("${exchange.requestMethod} ${uri.path}", query(uri.rawQuery), exchange.requestBody.readBytes().decodeToString())
            } catch (e: BackendError) {
                e.httpStatus to error(e.code, e.message.orEmpty())
            } catch (e: Exception) {
                400 to error(INVALID_REQUEST, "Invalid request: ${e.message}")
            }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun error(code: Int, description: String) =
        json.encodeToString(StatusResponseDTO(ResponseStatus.ERROR, ErrorDetailsDto(code, ORIGIN, description)))

    private fun query(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
            .groupBy({ URLDecoder.decode(it[0], Charsets.UTF_8) }, { URLDecoder.decode(it.getOrElse(1) { "" }, Charsets.UTF_8) })

    private fun route(request: String, query: Map<String, List<String>>, body: String): String {
        fun match(pattern: String) = Regex(pattern).matchEntire(request)?.groupValues
        // Each fields[] entry is the receipt name followed by its JSON options.
        val receipts = query["fields[]"].orEmpty().associate {
            it.substringBefore('{') to json.decodeFromString<ReceiptOptions>("{" + it.substringAfter('{'))
        }
        match("POST /v2\\.2/merchants/([^/]+)/transactionSessions")?.let { return register(it[1], json.decodeFromString(body), receipts) }
        match("GET /v2/transactions/([^/]+)")?.let {
            val tx = find(it[1])
            return json.encodeToString(LookupResponseDto("ok", tx, embedded(tx, receipts)))
        }
        match("POST /v2/transactions/([^/]+)/receipts/([^/]+)")?.let {
            find(it[1])
            json.decodeFromString<SendReceiptServiceRequestDTO>(body)
            return json.encodeToString(StatusResponseDTO(ResponseStatus.SUCCESS))
        }
        match("POST /v2/transactions/([^/]+)/capture")?.let { return transactionResponse(capture(it[1], json.decodeFromString(body)), receipts) }
        match("POST /v2\\.1/transactions/([^/]+)/refunds")?.let { return transactionResponse(refund(it[1], json.decodeFromString(body)), receipts) }
        match("POST /v2/transactions/([^/]+)/void")?.let {
            val code = json.decodeFromString<RevertTransactionRequestDTO>(body).reason ?: TransactionStatusDetailsCodeDto.ABORTED_MERCHANT_MANUALLY_REVERTED
            return transactionResponse(update(it[1]) { tx -> tx.copy(status = TransactionStatusDto.ABORTED, statusDetails = statusDetails(code)) }, receipts)
        }
        match("POST /v2/transactions/([^/]+)/increments")?.let { return transactionResponse(increment(it[1], json.decodeFromString(body)), receipts) }
        match("POST /v2/transactions/([^/]+)/tipAdjust")?.let { return transactionResponse(tipAdjust(it[1], json.decodeFromString(body)), receipts) }
        match("POST /v2/transactionSessions/([^/]+)/surcharge")?.let {
            json.decodeFromString<SurchargeRequestDto>(body) // the card data only has to be well-formed
            return surcharge(it[1])
        }
        match("GET /v2/merchants/([^/]+)/transactions")?.let { return list(it[1], query, receipts) }
        throw BackendError(404, INVALID_REQUEST, "No endpoint for $request")
    }

    private fun find(id: String) =
        transactions[id.replace("-", "")] ?: throw BackendError(404, INVALID_REQUEST, "Unknown transaction $id")

    private fun update(id: String, change: (TransactionDto) -> TransactionDto) = change(find(id)).also(::store)

    private fun store(tx: TransactionDto) {
        transactions[tx.identifier.toStringWithoutDashes()] = tx
    }

    private fun transactionResponse(tx: TransactionDto, receipts: Map<String, ReceiptOptions>) =
        json.encodeToString(TransactionResponseDto("ok", tx, embedded(tx, receipts)))

    /** The backend's dates carry whole seconds only. */
    private fun now() = Date(System.currentTimeMillis() / 1000 * 1000)

    private fun statusDetails(code: TransactionStatusDetailsCodeDto) =
        TransactionStatusDetailsDto(code, code.name.lowercase().replace('_', ' '), "Stand-in status ${code.name}")

    private fun register(merchant: String, request: RegisterTransactionRequestDTO, receipts: Map<String, ReceiptOptions>): String {
        val body = request.body
        val parameters = body.transactionParameter
        val created = now()
        val account = body.paymentMethod.shopperAccountIdentifier
        val sessionIdentifier = body.transactionSessionId.toStringWithoutDashes()
        val tx = TransactionDto(
            identifier = UUID.randomUUID(),
            groupIdentifier = UUID.randomUUID(),
            amount = parameters.amount,
            currency = parameters.currency,
            created = created,
            createdTimeZoned = DateWithTimeZone(created, body.deviceTimeZone),
            processingMode = ProcessingMode.POS_ONLINE,
            status = TransactionStatusDto.APPROVED,
            statusDetails = statusDetails(TransactionStatusDetailsCodeDto.APPROVED),
            subject = null,
            type = parameters.type,
            paymentDetails = PaymentDetailsDto(
                body.paymentMethod.scheme,
                body.paymentMethod.source,
                CustomerVerificationDto(),
                maskedAccount = account.take(6) + "*".repeat((account.length - 10).coerceAtLeast(0)) + account.takeLast(4),
            ),
            processingDetails = ProcessingDetailsDto(sessionCreated = created, sessionIdentifier = sessionIdentifier, timestamp = created),
            refundDetails = RefundDetailsDto(listOf(RefundableProcessTypeDto.WITHOUT_CARD), RefundStatusDto.REFUNDABLE_PARTIAL_AND_FULL, refundableAmount = parameters.amount),
            merchant = MerchantDto(UUID.fromString(merchant), "Stand-in merchant"),
            details = TransactionDetailsDto(
                includedTipAmount = parameters.details.includedTipAmount,
                // Metadata keys are typed the way the client decodes them.
                metadata = json.decodeFromJsonElement(TransactionMetadataMapDeserializer(), json.encodeToJsonElement(parameters.details.metadata)),
            ),
            captured = false,
            workflow = body.workflow,
        )
        store(tx)
        return json.encodeToString(
            TransactionSessionResponseDTO(ResponseStatus.SUCCESS, TransactionSessionDTO(sessionIdentifier, tx), embedded = embedded(tx, receipts)),
        )
    }

    private fun capture(id: String, request: CaptureTransactionRequestDTO) = update(id) { tx ->
        if (tx.captured == true) throw BackendError(400, ALREADY_CAPTURED, "Transaction $id is already captured")
        val amount = request.amount ?: tx.amount
        tx.copy(captured = true, amount = amount, refundDetails = tx.refundDetails?.copy(refundableAmount = amount))
    }

    private fun tipAdjust(id: String, request: TipAdjustTransactionRequestDTO) = update(id) { tx ->
        val details = tx.details ?: TransactionDetailsDto()
        if (details.tipAdjustStatus == TipAdjustStatusDto.ADJUSTED) {
            throw BackendError(400, TIP_ALREADY_ADJUSTED, "Tip of transaction $id is already adjusted")
        }
        tx.copy(details = details.copy(includedTipAmount = request.amount, tipAdjustStatus = TipAdjustStatusDto.ADJUSTED))
    }

    private fun increment(id: String, request: IncrementalAuthTransactionRequestDTO) = update(id) { tx ->
        val amount = request.amount ?: BigDecimal.ZERO
        val increment = IncrementalAuthorizationTransactionDTO(
            UUID.randomUUID(), now(), amount, request.currency ?: tx.currency, TransactionTypeDto.CHARGE,
            TransactionTypeDetailsDto(TransactionTypeDetailsDto.Code.INCREMENTAL_AUTHORIZATION),
            TransactionStatusDto.APPROVED, statusDetails(TransactionStatusDetailsCodeDto.APPROVED),
        )
        val previous = tx.incrementalAuthorizationDetails?.incrementalAuthorizationTransactions.orEmpty()
        tx.copy(
            amount = tx.amount + amount,
            refundDetails = tx.refundDetails?.let { it.copy(refundableAmount = it.refundableAmount + amount) },
            incrementalAuthorizationDetails = IncrementalAuthorizationDetailsDTO(previous + increment),
        )
    }

    /** Stores and returns the new REFUND transaction; the original's refund details follow it. */
    private fun refund(id: String, request: RefundTransactionRequestDTO): TransactionDto {
        val original = find(id)
        val details = original.refundDetails ?: throw BackendError(400, INVALID_REQUEST, "Transaction $id is not refundable")
        if (details.status == RefundStatusDto.REFUNDED) throw BackendError(400, ALREADY_REFUNDED, "Transaction $id is already refunded")
        val amount = request.amount ?: details.refundableAmount
        val created = now()
        val typeDetails = TransactionTypeDetailsDto(TransactionTypeDetailsDto.Code.REFUND_BEFORE_CLEARING)
        val refund = original.copy(
            identifier = UUID.randomUUID(),
            referencedTransactionIdentifier = original.identifier.toStringWithoutDashes(),
            amount = amount,
            currency = request.currency ?: original.currency,
            created = created,
            createdTimeZoned = original.createdTimeZoned?.copy(date = created),
            status = TransactionStatusDto.APPROVED,
            statusDetails = statusDetails(TransactionStatusDetailsCodeDto.APPROVED),
            type = TransactionTypeDto.REFUND,
            typeDetails = typeDetails,
            refundDetails = null,
            details = null,
            captured = true,
            processingDetails = null,
            incrementalAuthorizationDetails = null,
            surchargeDetails = null,
        )
        val remaining = details.refundableAmount - amount
        store(refund)
        store(
            original.copy(
                refundDetails = details.copy(
                    status = if (remaining.signum() > 0) RefundStatusDto.REFUNDABLE_PARTIAL_AND_FULL else RefundStatusDto.REFUNDED,
                    refundableAmount = remaining,
                    refundTransactions = details.refundTransactions + RefundTransactionDto(
                        refund.identifier, created, refund.createdTimeZoned, refund.status, refund.statusDetails,
                        refund.type, typeDetails, amount, refund.currency.toPublicApiCurrency(),
                    ),
                ),
            ),
        )
        return refund
    }

    private fun surcharge(sessionIdentifier: String): String {
        val tx = transactions.values.firstOrNull { it.processingDetails?.sessionIdentifier == sessionIdentifier.replace("-", "") }
            ?: throw BackendError(404, INVALID_REQUEST, "Unknown transaction session $sessionIdentifier")
        val surcharge = SurchargeDetailsDTO(
            LookupStatusDTO.SUCCESSFUL,
            (tx.amount * SURCHARGE_RATE).setScale(tx.amount.scale().coerceAtLeast(2), RoundingMode.HALF_UP),
            SurchargeStatusDetailsDTO.APPLIED,
        )
        val updated = tx.copy(surchargeDetails = surcharge).also(::store)
        return json.encodeToString(TransactionSessionResponseDTO(ResponseStatus.SUCCESS, TransactionSessionDTO(sessionIdentifier, updated)))
    }

    private fun list(merchant: String, query: Map<String, List<String>>, receipts: Map<String, ReceiptOptions>): String {
        fun param(name: String) = query[name]?.firstOrNull()
        // The client sends dates as "yyyy-MM-dd+HH:mm:ss" in its own zone; the '+' decodes to a space.
        fun date(name: String) = param(name)?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it) }
        val offset = param("offset")!!.toInt()
        val limit = param("limit")!!.toInt()
        val start = date("startDate")
        val end = date("endDate")
        val customIdentifier = param("customIdentifier")
        val serialNo = param("serialNo")
        val matching = transactions.values.filter { tx ->
            tx.merchant.identifier == UUID.fromString(merchant) &&
                (customIdentifier == null || customIdentifier == tx.customIdentifier) &&
                (start == null || !tx.created.before(start)) &&
                (end == null || !tx.created.after(end)) &&
                (serialNo == null || serialNo == tx.reader?.details?.serialNo)
        }
        val page = matching.drop(offset).take(limit)
        val embedded = if (receipts.isEmpty()) null else EmbeddedQueryDto(
            merchantReceipt = receipts["merchantReceipt"]?.let { options -> page.map { receipt(it, "MERCHANT", options) } },
            customerReceipt = receipts["customerReceipt"]?.let { options -> page.map { receipt(it, "CUSTOMER", options) } },
        )
        val pageDto = PageDto(limit, matching.size, (matching.size + limit - 1) / limit, offset / limit)
        return json.encodeToString(TransactionListResponseDto("ok", page, embedded, pageDto))
    }

    private fun embedded(tx: TransactionDto, receipts: Map<String, ReceiptOptions>) =
        if (receipts.isEmpty()) null else EmbeddedReceiptsDto(
            merchantReceipt = receipts["merchantReceipt"]?.let { receipt(tx, "MERCHANT", it) },
            customerReceipt = receipts["customerReceipt"]?.let { receipt(tx, "CUSTOMER", it) },
        )

    /** Receipt text follows the locale and time zone asked for in the receipt options. */
    private fun receipt(tx: TransactionDto, kind: String, options: ReceiptOptions): ReceiptDto {
        val locale = Locale.forLanguageTag(options.locale)
        val zone = TimeZone.getTimeZone(options.timezone)
        fun money(amount: BigDecimal) =
            NumberFormat.getNumberInstance(locale).apply { minimumFractionDigits = amount.scale() }.format(amount) + " " + tx.currency
        fun field(key: String, label: String, value: String?) = ReceiptFieldDto(key, label, value)
        val receiptType = field("RECEIPT_TYPE", "Receipt", "$kind RECEIPT")
        val transactionType = field("TRANSACTION_TYPE", "Type", tx.type.name)
        val identifier = field("IDENTIFIER", "Transaction", tx.identifier.toStringWithoutDashes())
        val amount = field("AMOUNT_AND_CURRENCY", "Amount", money(tx.amount))
        val tip = tx.details?.includedTipAmount?.let { field("INCLUDED_TIP_AMOUNT_AND_CURRENCY", "Included tip", money(it)) }
        val date = field("DATE", "Date", DateFormat.getDateInstance(DateFormat.SHORT, locale).apply { timeZone = zone }.format(tx.created))
        val time = field("TIME", "Time", DateFormat.getTimeInstance(DateFormat.MEDIUM, locale).apply { timeZone = zone }.format(tx.created))
        val statusText = field("STATUS_TEXT", "Status", tx.statusDetails.description)
        val subject = field("SUBJECT", "Subject", tx.subject)
        val merchant = listOf(field("MERCHANT_NAME", "Merchant", tx.merchant.name), field("MERCHANT_IDENTIFIER", "Merchant ID", tx.merchant.identifier.toString()))
        val payment = listOfNotNull(tx.paymentDetails?.let { field("ACCOUNT", "Account", "${it.scheme} ${it.maskedAccount}") })
        val all = listOfNotNull(receiptType, transactionType, identifier, amount, tip, date, time, statusText, subject) + merchant + payment
        return ReceiptDto(
            amountAndCurrency = amount,
            tipIncluded = tip != null,
            includedTipAmountAndCurrency = tip,
            receiptType = receiptType,
            transactionType = transactionType,
            subject = subject,
            date = date,
            time = time,
            statusText = statusText,
            identifier = identifier,
            clearingDetails = emptyList(),
            paymentDetails = payment,
            signatureLineRequired = false,
            merchantDetails = merchant,
            lines = all.map { "${it.label}: ${it.value.orEmpty()}" },
        )
    }
}
