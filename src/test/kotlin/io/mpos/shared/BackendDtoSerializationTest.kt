/*
 * Checks the payment-backend DTOs in four areas: decoding a full transaction-services response,
 * date and enum-set handling, error codes, and empty strings. It also checks the mappers between
 * backend and client enums. One JSON fixture drives the first test, while the others build small
 * inputs inline. Each mapper is walked over every backend entry, so an entry without a same-named
 * client entry fails here.
 */
package io.mpos.shared

import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.shared.mapper.toBackendDccStatusDetailsDTO
import io.mpos.shared.mapper.toBackendPaymentDetailsSchemeDTO
import io.mpos.shared.mapper.toBackendSurchargeStatusDetailsDTO
import io.mpos.shared.mapper.toBackendTransactionWorkflowTypeDTO
import io.mpos.shared.mapper.toCurrency
import io.mpos.shared.mapper.toDccOptions
import io.mpos.shared.mapper.toDccStatusDetails
import io.mpos.shared.mapper.toPaymentDetailsScheme
import io.mpos.shared.mapper.toSurchargeStatusDetails
import io.mpos.shared.mapper.toTransactionWorkflowType
import io.mpos.shared.processors.payworks.services.response.dto.BackendCurrencyDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendDccStatusDetailsDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendErrorDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendGiftCardDataDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendPaymentDetailsSchemeDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendSurchargeStatusDetailsDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendTransactionServicesResponseDTO
import io.mpos.shared.processors.payworks.services.response.dto.BackendTransactionWorkflowTypeDTO
import io.mpos.transactions.Currency
import io.mpos.transactions.DccStatusDetails
import io.mpos.transactions.SurchargeStatusDetails
import io.mpos.transactions.TransactionWorkflowType
import java.time.Instant
import java.util.Date
import java.util.EnumSet
import java.util.TimeZone
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BackendDtoSerializationTest {

    /**
     * Lets the fixture carry members the DTOs do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The dates carry no zone, the scheme list repeats an entry, and the DCC options list is
     * empty.
     */
    private val responseJson = """
        {
          "status": "ok",
          "data": {
            "identifier": "session-1",
            "validUntil": "2025-11-13 14:28:00",
            "transaction": {
              "amount": 12.50,
              "currency": "EUR",
              "type": "CHARGE",
              "status": "APPROVED",
              "created": "2025-11-13 13:58:00",
              "identifier": "a1b2c3",
              "workflow": "MOTO",
              "dccDetails": {
                "lookupStatus": "SUCCESSFUL",
                "convertedCurrency": "XCG",
                "convertedAmount": 24.10,
                "statusDetails": "NOT_APPLIED_SAME_CURRENCY",
                "options": []
              },
              "surchargeDetails": { "amount": 0.30, "statusDetails": "ERROR_SURCHARGE_QUERY_SERVER" }
            },
            "dccOptions": { "supportedSchemes": ["VISA", "MASTERCARD", "VISA"] }
          },
          "_embedded": {}
        }
    """

    @Test
    fun `response decodes dates in UTC, enum sets and maps to client values`() {
        val defaultZone = TimeZone.getDefault()
        // Decoding under GMT+05:00 shows that dates are read as UTC. The old default is restored
        // before any assertion, so the re-encoding below runs under it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"))
        val response = try {
            json.decodeFromString(BackendTransactionServicesResponseDTO.serializer(), responseJson)
        } finally {
            TimeZone.setDefault(defaultZone)
        }
        val data = response.data!!
        val transaction = data.transaction!!
        // Both dates are taken as UTC: 14:28:00 and 13:58:00, half an hour apart.
        assertEquals(Date.from(Instant.parse("2025-11-13T14:28:00Z")), data.validUntil)
        assertEquals(Date.from(Instant.parse("2025-11-13T13:58:00Z")), transaction.created)

        val dcc = transaction.dccDetails!!
        // The empty options list decodes as non-null, and toDccOptions maps it to an empty result.
        assertTrue(dcc.options!!.isEmpty())
        assertTrue(dcc.options.toDccOptions().isEmpty())
        val schemes = data.dccOptions!!.supportedSchemes
        // The repeated scheme collapses into an EnumSet of two, and the client mapping keeps the
        // same two entries.
        assertEquals(EnumSet.of(BackendPaymentDetailsSchemeDTO.VISA, BackendPaymentDetailsSchemeDTO.MASTERCARD), schemes)
        assertEquals(EnumSet.of(PaymentDetailsScheme.VISA, PaymentDetailsScheme.MASTERCARD), schemes.toPaymentDetailsScheme())
        assertEquals(BackendPaymentDetailsSchemeDTO.MASTERCARD, PaymentDetailsScheme.MASTERCARD.toBackendPaymentDetailsSchemeDTO())

        assertEquals(Currency.XCG, dcc.convertedCurrency.toCurrency())
        // The transaction currency is plain text here, so it goes through valueOf. valueOf throws
        // IllegalArgumentException for a text that names no entry.
        assertEquals(Currency.EUR, BackendCurrencyDTO.valueOf(transaction.currency!!).toCurrency())
        assertEquals(TransactionWorkflowType.MOTO, transaction.workflow.toTransactionWorkflowType())
        assertEquals(DccStatusDetails.NOT_APPLIED_SAME_CURRENCY, dcc.statusDetails.toDccStatusDetails())
        assertEquals(
            SurchargeStatusDetails.ERROR_SURCHARGE_QUERY_SERVER,
            transaction.surchargeDetails!!.statusDetails.toSurchargeStatusDetails()
        )

        // Dates are written back in the same UTC text.
        val reencoded = json.encodeToString(BackendTransactionServicesResponseDTO.serializer(), response)
        assertTrue(reencoded.contains("\"validUntil\":\"2025-11-13 14:28:00\""), reencoded)
        // Decoding the re-encoded text must give an equal DTO, so every field survives the round
        // trip.
        assertEquals(response, json.decodeFromString(BackendTransactionServicesResponseDTO.serializer(), reencoded))
    }

    @Test
    fun `status details and workflow map by name in both directions`() {
        // Each entry must map to its same-named client entry and back to itself. Currencies are
        // checked in one direction only.
        for (dto in BackendDccStatusDetailsDTO.entries) {
            assertEquals(dto.name, dto.toDccStatusDetails().name)
            assertEquals(dto, dto.toDccStatusDetails().toBackendDccStatusDetailsDTO())
        }
        for (dto in BackendSurchargeStatusDetailsDTO.entries) {
            assertEquals(dto.name, dto.toSurchargeStatusDetails().name)
            assertEquals(dto, dto.toSurchargeStatusDetails().toBackendSurchargeStatusDetailsDTO())
        }
        for (dto in BackendTransactionWorkflowTypeDTO.entries) {
            // toTransactionWorkflowType returns a nullable type, so the !! also asserts a value
            // for every backend entry.
            assertEquals(dto.name, dto.toTransactionWorkflowType()!!.name)
            assertEquals(dto, dto.toTransactionWorkflowType().toBackendTransactionWorkflowTypeDTO())
        }
        for (dto in BackendCurrencyDTO.entries) {
            assertEquals(dto.name, dto.toCurrency().name)
        }
        // A null DCC status becomes NOT_AVAILABLE, a null client surcharge status becomes the
        // backend NOT_AVAILABLE, and a null workflow stays null.
        val nullDcc: BackendDccStatusDetailsDTO? = null
        assertEquals(DccStatusDetails.NOT_AVAILABLE, nullDcc.toDccStatusDetails())
        val nullSurcharge: SurchargeStatusDetails? = null
        assertEquals(BackendSurchargeStatusDetailsDTO.NOT_AVAILABLE, nullSurcharge.toBackendSurchargeStatusDetailsDTO())
        val nullWorkflow: TransactionWorkflowType? = null
        assertNull(nullWorkflow.toBackendTransactionWorkflowTypeDTO())
    }

    @Test
    fun `error code is read from a number or a string and written as a number`() {
        // The number 2001 is read as the text "2001", and a string such as E42 is kept as is. The
        // second input has no status member and still decodes.
        val numeric = json.decodeFromString(BackendErrorDTO.serializer(), """{"status":"error","error":{"errorCode":2001}}""")
        assertEquals("2001", numeric.error!!.errorCode)
        val text = json.decodeFromString(BackendErrorDTO.serializer(), """{"error":{"errorCode":"E42"}}""")
        assertEquals("E42", text.error!!.errorCode)
        // The text is written as a JSON number, so "007" comes out as 7. status is not written
        // because kotlinx.serialization omits default-valued properties unless encodeDefaults is
        // set.
        assertEquals("""{"error":{"errorCode":7}}""", json.encodeToString(BackendErrorDTO.serializer(), BackendErrorDTO(error = BackendErrorDTO.Error(errorCode = "007"))))
    }

    @Test
    fun `empty string is written as null and reads back`() {
        // An empty maskedAccountNumber is written as an explicit null. Reading that back gives the
        // constructor default, so the result equals a DTO built with only mode.
        val encoded = json.encodeToString(BackendGiftCardDataDTO.serializer(), BackendGiftCardDataDTO(maskedAccountNumber = "", mode = "ICC"))
        assertEquals("""{"maskedAccountNumber":null,"mode":"ICC"}""", encoded)
        assertEquals(BackendGiftCardDataDTO(mode = "ICC"), json.decodeFromString(BackendGiftCardDataDTO.serializer(), encoded))
        val card = BackendGiftCardDataDTO(maskedAccountNumber = "411111******1111")
        assertEquals(card, json.decodeFromString(BackendGiftCardDataDTO.serializer(), json.encodeToString(BackendGiftCardDataDTO.serializer(), card)))
    }
}
