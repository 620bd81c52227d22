/*
 * Builds the public AirlineDetails from a transaction's metadata map by turning raw string entries
 * into enums, dates, numbers and booleans. Small private mappers translate the short codes and the
 * two date layouts, and return null for anything unknown or unparseable instead of throwing. The
 * entry point reads every airline key and adds the leg list from the same map. It returns null
 * when nothing usable was found, so callers can treat null as "no airline data".
 */
package io.mpos.network.impl.schema.airlinedetails

import io.mpos.network.impl.schema.AirlineMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.toBigDecimalOrNull
import io.mpos.network.impl.schema.legdetails.extractPublicApiLegDetailsList
import io.mpos.transactions.AirlineDetails
import io.mpos.transactions.CreditReasonIndicator
import io.mpos.transactions.DocumentType
import io.mpos.transactions.PurchaseType
import io.mpos.transactions.RestrictedTicketIndicator
import io.mpos.transactions.TicketUpdateIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Matching is exact and case-sensitive, so "a" or " A" becomes null just like a missing key. The
 * same holds for every code mapper below.
 */
private fun toCreditReasonIndicator(value: String?): CreditReasonIndicator? = when (value) {
	"A" -> CreditReasonIndicator.ANCILLARY_CANCELLATION
	"B" -> CreditReasonIndicator.AIRLINE_AND_ANCILLARY_CANCELLATION
	"C" -> CreditReasonIndicator.AIRLINE_CANCELLATION
	"O" -> CreditReasonIndicator.OTHER
	"P" -> CreditReasonIndicator.PARTIAL_REFUND
	else -> null
}

private fun toDocumentType(value: String?): DocumentType? = when (value) {
	"A" -> DocumentType.AIRLINE
	"B" -> DocumentType.BOTH_CAR_RENTAL_AND_AIRLINE
	"C" -> DocumentType.CAR_RENTAL
	"N" -> DocumentType.UNKNOWN
	else -> null
}

private fun toPurchaseType(value: String?): PurchaseType? = when (value) {
	"EXC" -> PurchaseType.EXCHANGE
	"MSC" -> PurchaseType.MISCELLANEOUS
	"REF" -> PurchaseType.REFUND
	"TKT" -> PurchaseType.TICKET
	else -> null
}

private fun toRestrictedTicketIndicator(value: String?): RestrictedTicketIndicator? = when (value) {
	"0" -> RestrictedTicketIndicator.REFUNDABLE
	"1" -> RestrictedTicketIndicator.NONREFUNDABLE
	else -> null
}

private fun toTicketUpdateIndicator(value: String?): TicketUpdateIndicator? = when (value) {
	"C" -> TicketUpdateIndicator.CHANGE
	"N" -> TicketUpdateIndicator.NEW
	else -> null
}

/**
 * Surrounding spaces are trimmed first, and blank or whitespace-only input gives null without
 * trying to parse.
 */
private fun parseArrivalDate(value: String?): Date? =
	value
		?.trim()
		?.takeIf { it.isNotEmpty() }
		?.let { raw ->
			runCatching {
				// Uses a month-first layout, so "03152024" is 15 March 2024. A ParseException is
				// caught by runCatching and becomes null. Each call makes a new formatter, so no
				// SimpleDateFormat instance is shared. Default lenient parsing rolls out-of-range
				// fields over instead of failing.
				SimpleDateFormat("MMddyyyy", Locale.US).parse(raw)
			}.getOrNull()
		}

private fun parseTicketIssueDate(value: String?): Date? =
	value
		?.trim()
		?.takeIf { it.isNotEmpty() }
		?.let { raw ->
			runCatching {
				// Uses a year-first layout, unlike the arrival date, so "20240315" is 15 March
				// 2024. No time zone is set, so the result is midnight in the device's default
				// zone.
				SimpleDateFormat("yyyyMMdd", Locale.US).parse(raw)
			}.getOrNull()
		}

/**
 * Missing keys and values that fail conversion both become null fields, so a malformed entry is
 * dropped without any error.
 */
internal fun Map<TransactionMetadataKey, String>.extractPublicApiAirlineDetails(): AirlineDetails? {
	val agentCode = this[AirlineMetadataKeys.AIRLINE_AGENT_CODE]
	val agent = this[AirlineMetadataKeys.AIRLINE_AGENT_NAME]
	val arrivalDate = this[AirlineMetadataKeys.AIRLINE_ARRIVAL_DATE]?.let(::parseArrivalDate)
	val carrierName = this[AirlineMetadataKeys.AIRLINE_CARRIER_NAME]
	// A non-numeric count such as "two" becomes null.
	val clearingCount = this[AirlineMetadataKeys.AIRLINE_CLEARING_COUNT]?.toIntOrNull()
	val clearingSequence = this[AirlineMetadataKeys.AIRLINE_CLEARING_SEQUENCE]
	val creditReasonIndicator = toCreditReasonIndicator(this[AirlineMetadataKeys.AIRLINE_CREDIT_REASON_INDICATOR])
	val customerCode = this[AirlineMetadataKeys.AIRLINE_CUSTOMER_CODE]
	val documentType = toDocumentType(this[AirlineMetadataKeys.AIRLINE_DOCUMENT_TYPE])
	// Strict parsing accepts only exactly "true" or "false", so "TRUE" or "1" gives null.
	val electronicTicket = this[AirlineMetadataKeys.AIRLINE_ELECTRONIC_TICKET]?.toBooleanStrictOrNull()
	val exchangeAmount = this[AirlineMetadataKeys.AIRLINE_EXCHANGE_TICKET_AMOUNT]?.toBigDecimalOrNull()
	val exchangeFee = this[AirlineMetadataKeys.AIRLINE_EXCHANGE_TICKET_FEE]?.toBigDecimalOrNull()
	val passengerFirstName = this[AirlineMetadataKeys.AIRLINE_FIRST_NAME]
	val passengerLastName = this[AirlineMetadataKeys.AIRLINE_LAST_NAME]
	// Kept as the raw string, unlike the clearing count; totalClearingAmount also stays unparsed.
	val passengersCount = this[AirlineMetadataKeys.AIRLINE_NUMBER_OF_PASSENGERS]
	val passengerName = this[AirlineMetadataKeys.AIRLINE_PASSENGER_NAME]
	val planNumber = this[AirlineMetadataKeys.AIRLINE_PLAN_NUMBER]
	val purchaseType = toPurchaseType(this[AirlineMetadataKeys.AIRLINE_PURCHASE_TYPE])
	val reservationSystem = this[AirlineMetadataKeys.AIRLINE_RESERVATION_SYSTEM]
	val restrictedTicketIndicator = toRestrictedTicketIndicator(this[AirlineMetadataKeys.AIRLINE_RESTRICTED_TICKET_INDICATOR])
	val ticketIssueDate = this[AirlineMetadataKeys.AIRLINE_TICKET_ISSUE_DATE]?.let(::parseTicketIssueDate)
	val ticketIssuerAddress = this[AirlineMetadataKeys.AIRLINE_TICKET_ISSUER_ADDRESS]
	val ticketIssuerCity = this[AirlineMetadataKeys.AIRLINE_TICKET_ISSUER_CITY]
	val ticketIssuerCode = this[AirlineMetadataKeys.AIRLINE_TICKET_ISSUER_CODE]
	val ticketNumber = this[AirlineMetadataKeys.AIRLINE_TICKET_NUMBER]
	val ticketRestrictionText = this[AirlineMetadataKeys.AIRLINE_TICKET_RESTRICTION_TEXT]
	val ticketUpdateIndicator = toTicketUpdateIndicator(this[AirlineMetadataKeys.AIRLINE_TICKET_UPDATE_INDICATOR])
	val totalClearingAmount = this[AirlineMetadataKeys.AIRLINE_TOTAL_CLEARING_AMOUNT]
	val totalFee = this[AirlineMetadataKeys.AIRLINE_TOTAL_FEE]?.toBigDecimalOrNull()
	// Leg entries come from the same map, so a map with only leg entries still produces a result.
	val legs = extractPublicApiLegDetailsList()

	// Checks the converted values, not the raw entries. A map whose only airline entry is
	// AIRLINE_DOCUMENT_TYPE = "X", with no legs, therefore returns null.
	val hasAnyScalarValue = listOf(
		agentCode,
		agent,
		arrivalDate,
		carrierName,
		clearingCount,
		clearingSequence,
		creditReasonIndicator,
		customerCode,
		documentType,
		electronicTicket,
		exchangeAmount,
		exchangeFee,
		passengerFirstName,
		passengerLastName,
		passengersCount,
		passengerName,
		planNumber,
		purchaseType,
		reservationSystem,
		restrictedTicketIndicator,
		ticketIssueDate,
		ticketIssuerAddress,
		ticketIssuerCity,
		ticketIssuerCode,
		ticketNumber,
		ticketRestrictionText,
		ticketUpdateIndicator,
		totalClearingAmount,
		totalFee,
	).any { it != null }

	if (!hasAnyScalarValue && legs.isEmpty()) {
		return null
	}

	// Once any scalar is present, legs are passed even when the list is empty.
	return AirlineDetails(
		agentCode = agentCode,
		agent = agent,
		arrivalDate = arrivalDate,
		carrierName = carrierName,
		clearingCount = clearingCount,
		clearingSequence = clearingSequence,
		creditReasonIndicator = creditReasonIndicator,
		customerCode = customerCode,
		documentType = documentType,
		isElectronicTicket = electronicTicket,
		exchangeTicketAmount = exchangeAmount,
		exchangeTicketFee = exchangeFee,
		passengerFirstName = passengerFirstName,
		passengerLastName = passengerLastName,
		legDetails = legs,
		numberOfPassengers = passengersCount,
		passengerName = passengerName,
		planNumber = planNumber,
		purchaseType = purchaseType,
		reservationSystem = reservationSystem,
		restrictedTicketIndicator = restrictedTicketIndicator,
		ticketIssueDate = ticketIssueDate,
		ticketIssuerAddress = ticketIssuerAddress,
		ticketIssuerCity = ticketIssuerCity,
		ticketIssuerCode = ticketIssuerCode,
		ticketNumber = ticketNumber,
		ticketRestrictionText = ticketRestrictionText,
		ticketUpdateIndicator = ticketUpdateIndicator,
		totalClearingAmount = totalClearingAmount,
		totalFee = totalFee,
	)
}
