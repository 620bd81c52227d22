/*
 * Checks how network schema DTOs map to the public transaction types. JSON fixtures are decoded
 * with kotlinx.serialization, passed through the to-public-API extension functions, and the
 * results are compared field by field. decodeTransaction supplies every required member, so each
 * test adds only what it exercises. Enum mappings are checked by walking every DTO entry, so a DTO
 * entry added without a matching public counterpart fails a test.
 */
package io.mpos.network.impl.schema

import io.mpos.accessories.AccessoryType
import io.mpos.network.impl.schema.currency.CurrencyDto
import io.mpos.network.impl.schema.currency.toCurrencyDto
import io.mpos.network.impl.schema.currency.toPublicApiCurrency
import io.mpos.network.impl.schema.increment.IncrementalAuthorizationDetailsDTO
import io.mpos.network.impl.schema.increment.toPublicApiIncrementalAuthorizationDetails
import io.mpos.network.impl.schema.reader.ReaderModelDto
import io.mpos.network.impl.schema.reader.asPublicApiAccessoryType
import io.mpos.network.impl.schema.refund.RefundDetailsDto
import io.mpos.network.impl.schema.refund.mapToPublicApi
import io.mpos.network.impl.schema.transactionstatusdetails.TransactionStatusDetailsCodeDto
import io.mpos.network.impl.schema.transactionstatusdetails.toPublicApiTransactionStatusDetailCode
import io.mpos.network.impl.schema.transactionstatusdetails.toTransactionStatusDetailsCodeDto
import io.mpos.transactions.Currency
import io.mpos.transactions.RefundDetailsProcess
import io.mpos.transactions.RefundDetailsStatus
import io.mpos.transactions.TransactionStatus
import io.mpos.transactions.TransactionStatusDetailsCodes
import io.mpos.transactions.TransactionType
import io.mpos.transactions.TransactionTypeDetailsCode
import java.math.BigDecimal
import java.time.Instant
import java.util.EnumSet
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * Members the DTOs do not declare are ignored, so fixtures may carry extra backend fields.
 * decodeTransaction below splices its argument after a comma, so the argument must hold at least
 * one JSON member and end without a comma.
 */
internal val testJson = Json { ignoreUnknownKeys = true }

/** A decoded TransactionDto with the required fields plus the given JSON members, mapped to the public type. */
internal fun decodeTransaction(extra: String) = testJson.decodeFromString(
    TransactionDto.serializer(),
    """
    {
      "identifier": "5b6370a5-0fb7-470a-8c2a-bccc98d3c6aa",
      "groupIdentifier": "0f0e0d0c0b0a09080706050403020100",
      "amount": 42.00,
      "currency": "XCG",
      "created": "2025-11-13 13:58:00",
      "status": "APPROVED",
      "statusDetails": { "code": "INITIALIZED_TRANSACTION_REPLACED", "description": "d", "developerDescription": "dd" },
      "subject": "Coffee",
      "merchant": { "identifier": "11111111-2222-3333-4444-555555555555", "name": "Shop" },
      $extra
    }
    """
).toPublicApiTransaction(null, null)

class TransactionMappingTest {

    // The description texts are fixed, so fixtures differ only in the code. The code is inserted
    // unescaped and must be a plain enum name.
    private fun statusDetails(code: String) =
        """{ "code": "$code", "description": "d", "developerDescription": "dd" }"""

    @Test
    fun `transaction maps type, status, currency and reader`() {
        // Pairs type CHARGE with the type-details code INCREMENTAL_AUTHORIZATION, and adds a
        // reader whose model name has an AccessoryType of the same name.
        val tx = decodeTransaction(
            """
            "type": "CHARGE",
            "typeDetails": { "code": "INCREMENTAL_AUTHORIZATION" },
            "reader": {
              "identifier": "5b6370a50fb7470a8c2abccc98d3c6aa", "model": "PAX_A920_PRO",
              "created": "2025-01-01 00:00:00", "status": "ACTIVE",
              "details": { "serialNo": "SN-77", "hardwareRevision": "2", "terminalIds": {} }
            }
            """
        )
        assertEquals(TransactionType.INCREMENTAL_AUTHORIZATION, tx.transactionType)
        assertEquals(TransactionStatus.APPROVED, tx.status)
        // The base fixture's INITIALIZED_TRANSACTION_REPLACED comes out under its renamed public
        // entry.
        assertEquals(TransactionStatusDetailsCodes.INITIALIZED_WITH_REPLACEMENT, tx.statusDetails.code)
        assertEquals(Currency.XCG, tx.currency)
        // The identifier goes in hyphenated and comes out as 32 hex digits. The group identifier
        // goes the other way: 32 digits in, 8-4-4-4-12 form out.
        assertEquals("5b6370a50fb7470a8c2abccc98d3c6aa", tx.identifier)
        assertEquals("0f0e0d0c-0b0a-0908-0706-050403020100", tx.groupIdentifier)
        // created carries no zone and is read as UTC, so "2025-11-13 13:58:00" must equal the
        // epoch milliseconds of 2025-11-13T13:58:00Z.
        assertEquals(Instant.parse("2025-11-13T13:58:00Z").toEpochMilli(), tx.created)
        assertEquals("SN-77", tx.reader!!.serialNumber)
        assertEquals(AccessoryType.PAX_A920_PRO, tx.reader!!.accessoryType)
        // The fixture has no incrementalAuthorizationDetails member, yet the public value is an
        // empty list rather than null.
        assertTrue(tx.incrementalAuthorizationDetails.getIncrementalAuthorizationTransactions().isEmpty())
        assertNull(tx.additionalDetails)

        // Among the tested pairs, only CHARGE with INCREMENTAL_AUTHORIZATION changes the public
        // type. Null details keep CHARGE, REFUND with that code stays REFUND, and CHARGE with
        // PARTIAL_CAPTURE stays CHARGE.
        assertEquals(TransactionType.CHARGE, TransactionTypeDto.CHARGE.toPublicApiTransactionType(null))
        assertEquals(
            TransactionType.REFUND,
            TransactionTypeDto.REFUND.toPublicApiTransactionType(TransactionTypeDetailsDto(TransactionTypeDetailsDto.Code.INCREMENTAL_AUTHORIZATION))
        )
        assertEquals(
            TransactionType.CHARGE,
            TransactionTypeDto.CHARGE.toPublicApiTransactionType(TransactionTypeDetailsDto(TransactionTypeDetailsDto.Code.PARTIAL_CAPTURE))
        )
    }

    @Test
    fun `status detail codes map one to one in both directions`() {
        // These are the DTO names whose public entry is spelled differently. Every DTO name not
        // listed must map to a public entry with the identical name.
        val renamed = mapOf(
            "INITIALIZED_SERVER" to "INITIALIZED_AT_SERVER",
            "INITIALIZED_PROCESSOR" to "INITIALIZED_AT_PROCESSOR",
            "INITIALIZED_TRANSACTION_REPLACED" to "INITIALIZED_WITH_REPLACEMENT",
            "PENDING_WAITING_FOR_FINALIZATION" to "PENDING_AWAITING_FINALIZATION",
            "DECLINED_INVALID_TERMINAL_CONFIG" to "DECLINED_INVALID_TERMINAL_CONFIGURATION",
            "DECLINED_SESSION_EXPIRED" to "DECLINED_INVALID_SESSION_EXPIRED",
            "ERROR_PROCESSOR_INVALID_FORMAT" to "ERROR_INVALID_PROCESSOR_FORMAT",
            "ERROR_PROCESSOR_INVALID_STATUS" to "ERROR_INVALID_PROCESSOR_STATUS",
            "ERROR_PROCESSOR_MISSING_SESSION" to "ERROR_MISSING_PROCESSOR_SESSION",
            "ERROR_PROCESSOR_INVALID_SESSION" to "ERROR_INVALID_PROCESSOR_SESSION",
            "ERROR_PROCESSOR_INVALID_NONCE" to "ERROR_INVALID_PROCESSOR_NONCE",
        )
        for (dto in TransactionStatusDetailsCodeDto.entries) {
            val code = dto.toPublicApiTransactionStatusDetailCode()
            assertEquals(renamed[dto.name] ?: dto.name, code.name)
            // The reverse mapping must return the same DTO, which makes the pairing one-to-one
            // over all DTO entries.
            assertEquals(dto, code.toTransactionStatusDetailsCodeDto())
        }
        // UNKNOWN exists only on the public side, so the reverse mapping gives null for it.
        assertNull(TransactionStatusDetailsCodes.UNKNOWN.toTransactionStatusDetailsCodeDto())
    }

    @Test
    fun `currency maps by name both ways`() {
        // Both directions are walked, so an entry added to either enum without a same-named entry
        // in the other fails here.
        for (dto in CurrencyDto.entries) {
            assertEquals(dto.name, dto.toPublicApiCurrency().name)
        }
        for (currency in Currency.entries) {
            assertEquals(currency.name, currency.toCurrencyDto().name)
        }
    }

    @Test
    fun `refund details sort transactions and collapse processes`() {
        // SAME_CARD is repeated in the process list. The refunds are listed later-first: the
        // 2025-11-14 DECLINED refund comes before the 2025-11-13 APPROVED one.
        val refund = testJson.decodeFromString(
            RefundDetailsDto.serializer(),
            """
            {
              "process": ["SAME_CARD", "WITHOUT_CARD", "SAME_CARD"],
              "status": "REFUNDABLE_PARTIAL_AND_FULL",
              "refundableAmount": 30.00,
              "refundTransactions": [
                { "identifier": "22222222-2222-2222-2222-222222222222", "created": "2025-11-14 09:00:00", "createdTimeZoned": null,
                  "status": "DECLINED", "statusDetails": ${statusDetails("DECLINED_PROCESSOR")}, "type": "REFUND",
                  "typeDetails": { "code": "REFUND_AFTER_CLEARING" }, "amount": 5.00, "currency": "EUR" },
                { "identifier": "11111111-1111-1111-1111-111111111111", "created": "2025-11-13 09:00:00", "createdTimeZoned": null,
                  "status": "APPROVED", "statusDetails": ${statusDetails("APPROVED")}, "type": "REFUND",
                  "typeDetails": { "code": "REFUND_BEFORE_CLEARING" }, "amount": 7.00, "currency": "EUR" }
              ]
            }
            """
        ).mapToPublicApi()
        // The duplicate collapses into an EnumSet of the two distinct processes.
        assertEquals(EnumSet.of(RefundDetailsProcess.SAME_CARD, RefundDetailsProcess.WITHOUT_CARD), refund.getProcess())
        assertEquals(RefundDetailsStatus.REFUNDABLE_PARTIAL_AND_FULL, refund.getStatus())
        // Destructuring needs at least two entries. The 2025-11-13 refund, which also has the
        // lower identifier, must now come first.
        val (first, second) = refund.getRefundTransactions()
        assertEquals("11111111-1111-1111-1111-111111111111", first.getIdentifier())
        assertEquals(TransactionTypeDetailsCode.REFUND_BEFORE_CLEARING, first.getCode())
        assertEquals(TransactionStatus.APPROVED, first.getStatus())
        // BigDecimal.equals also compares scale, so the JSON 7.00 must keep scale 2 to equal
        // BigDecimal("7.00").
        assertEquals(BigDecimal("7.00"), first.getAmount())
        assertEquals(TransactionTypeDetailsCode.REFUND_AFTER_CLEARING, second.getCode())
        assertEquals(TransactionStatusDetailsCodes.DECLINED_PROCESSOR, second.getStatusDetails().code)

        // With no process or refundTransactions member the decode still succeeds, and the process
        // set is empty rather than null.
        val empty = testJson.decodeFromString(RefundDetailsDto.serializer(), """{"status":"NON_REFUNDABLE","refundableAmount":0}""")
        assertTrue(empty.mapToPublicApi().getProcess().isEmpty())
    }

    @Test
    fun `incremental authorization details map each transaction`() {
        // One increment with type CHARGE, details code INCREMENTAL_AUTHORIZATION, a renamed status
        // code and its own nested refund details.
        val details = testJson.decodeFromString(
            IncrementalAuthorizationDetailsDTO.serializer(),
            """
            { "incrementalAuthorizationTransactions": [
              { "identifier": "33333333-3333-3333-3333-333333333333", "created": "2025-11-13 13:58:00", "amount": 15.25,
                "currency": "USD", "type": "CHARGE", "typeDetails": { "code": "INCREMENTAL_AUTHORIZATION" },
                "status": "PENDING", "statusDetails": ${statusDetails("PENDING_WAITING_FOR_FINALIZATION")},
                "refundDetails": { "status": "REFUNDED", "refundableAmount": 0 } }
            ] }
            """
        ).toPublicApiIncrementalAuthorizationDetails()
        val increment = details.getIncrementalAuthorizationTransactions().single()
        assertEquals("33333333-3333-3333-3333-333333333333", increment.identifier)
        assertEquals(Instant.parse("2025-11-13T13:58:00Z").toEpochMilli(), increment.createdTimestamp)
        assertEquals(BigDecimal("15.25"), increment.amount)
        assertEquals(Currency.USD, increment.currency)
        // As for a whole transaction, CHARGE with INCREMENTAL_AUTHORIZATION gives the public
        // INCREMENTAL_AUTHORIZATION type.
        assertEquals(TransactionType.INCREMENTAL_AUTHORIZATION, increment.type)
        assertEquals(TransactionStatus.PENDING, increment.status)
        assertEquals(TransactionStatusDetailsCodes.PENDING_AWAITING_FINALIZATION, increment.statusDetails.code)
        assertEquals(RefundDetailsStatus.REFUNDED, increment.refundDetails!!.getStatus())

        // The mapping extends the nullable DTO type. A null receiver yields details holding an
        // empty list instead of null.
        val none: IncrementalAuthorizationDetailsDTO? = null
        assertTrue(none.toPublicApiIncrementalAuthorizationDetails().getIncrementalAuthorizationTransactions().isEmpty())
    }

    @Test
    fun `reader models without a public type become UNKNOWN`() {
        // These DTO models have no same-named AccessoryType and must map to UNKNOWN.
        val unknownModels = setOf(
            ReaderModelDto.PAX_A910, ReaderModelDto.INGENICO_MOVE_5000, ReaderModelDto.INGENICO_LANE_5000,
            ReaderModelDto.INGENICO_LANE_3000, ReaderModelDto.INGENICO_LINK_2500, ReaderModelDto.TAP_TO_PHONE_IOS,
            ReaderModelDto.BBPOS_WISEPAD, ReaderModelDto.BBPOS_CHIPPER, ReaderModelDto.BBPOS_CHIPPER2,
            ReaderModelDto.BBPOS_WISEPOS, ReaderModelDto.BBPOS_WISEPAD2, ReaderModelDto.UNKNOWN,
        )
        for (model in ReaderModelDto.entries) {
            // Every other model needs a same-named AccessoryType. If one is missing, valueOf
            // throws IllegalArgumentException and the failure is labelled with the model name.
            val expected = if (model in unknownModels) AccessoryType.UNKNOWN else AccessoryType.valueOf(model.name)
            assertEquals(expected, model.asPublicApiAccessoryType(), model.name)
        }
    }
}
