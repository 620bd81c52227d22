/*
 * Holds the airline ticket details of a transaction as read-only properties: ticket, passenger,
 * issuer and clearing data, plus one LegDetails per flight leg.
 */
package io.mpos.transactions

import java.math.BigDecimal
import java.util.Date

/**
 * Every property except legDetails is nullable, so absent data reads as null, while the legs are
 * at most an empty list. Fees are BigDecimal, but totalClearingAmount and numberOfPassengers are
 * strings.
 */
class AirlineDetails(
    val agentCode: String?,
    val agent: String?,
    val arrivalDate: Date?,
    val carrierName: String?,
    val clearingCount: Int?,
    val clearingSequence: String?,
    val creditReasonIndicator: CreditReasonIndicator?,
    val customerCode: String?,
    val documentType: DocumentType?,
    val isElectronicTicket: Boolean?,
    val exchangeTicketAmount: BigDecimal?,
    val exchangeTicketFee: BigDecimal?,
    val passengerFirstName: String?,
    val passengerLastName: String?,
    val legDetails: List<LegDetails>,
    val numberOfPassengers: String?,
    val passengerName: String?,
    val planNumber: String?,
    val purchaseType: PurchaseType?,
    val reservationSystem: String?,
    val restrictedTicketIndicator: RestrictedTicketIndicator?,
    val ticketIssueDate: Date?,
    val ticketIssuerAddress: String?,
    val ticketIssuerCity: String?,
    val ticketIssuerCode: String?,
    val ticketNumber: String?,
    val ticketRestrictionText: String?,
    val ticketUpdateIndicator: TicketUpdateIndicator?,
    val totalClearingAmount: String?,
    val totalFee: BigDecimal?,
)
