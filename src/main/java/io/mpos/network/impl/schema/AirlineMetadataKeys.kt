/*
 * Enumerates the airline metadata keys of a transaction. Each constant pairs a Kotlin name with
 * the dotted string it exposes as rawValue through TransactionMetadataKey.
 */
package io.mpos.network.impl.schema

/**
 * The key text lives in rawValue, not in the constant name. For example, name gives
 * AIRLINE_TICKET_NUMBER while rawValue gives airline.ticketNumber. Note that valueOf accepts only
 * the constant name.
 */
enum class AirlineMetadataKeys(override val rawValue: String) : TransactionMetadataKey {
    /**
     * All 29 keys share the airline. prefix followed by a camelCase field. Ordinals follow this
     * declaration order, so inserting a constant shifts every later ordinal.
     */
    AIRLINE_AGENT_CODE("airline.agentCode"), AIRLINE_AGENT_NAME("airline.agentName"), AIRLINE_ARRIVAL_DATE("airline.arrivalDate"), AIRLINE_CARRIER_NAME("airline.carrierName"), AIRLINE_CLEARING_COUNT("airline.clearingCount"), AIRLINE_CLEARING_SEQUENCE("airline.clearingSequence"), AIRLINE_CREDIT_REASON_INDICATOR("airline.creditReasonIndicator"), AIRLINE_CUSTOMER_CODE("airline.customerCode"), AIRLINE_DOCUMENT_TYPE("airline.documentType"), AIRLINE_ELECTRONIC_TICKET("airline.electronicTicket"), AIRLINE_EXCHANGE_TICKET_AMOUNT("airline.exchangeTicketAmount"), AIRLINE_EXCHANGE_TICKET_FEE("airline.exchangeTicketFee"), AIRLINE_FIRST_NAME("airline.firstName"), AIRLINE_LAST_NAME("airline.lastName"), AIRLINE_NUMBER_OF_PASSENGERS("airline.numberOfPassengers"), AIRLINE_PASSENGER_NAME("airline.passengerName"), AIRLINE_PLAN_NUMBER("airline.planNumber"), AIRLINE_PURCHASE_TYPE("airline.purchaseType"), AIRLINE_RESERVATION_SYSTEM("airline.reservationSystem"), AIRLINE_RESTRICTED_TICKET_INDICATOR("airline.restrictedTicketIndicator"), AIRLINE_TICKET_ISSUE_DATE("airline.ticketIssueDate"), AIRLINE_TICKET_ISSUER_ADDRESS("airline.ticketIssuerAddress"), AIRLINE_TICKET_ISSUER_CITY("airline.ticketIssuerCity"), AIRLINE_TICKET_ISSUER_CODE("airline.ticketIssuerCode"), AIRLINE_TICKET_NUMBER("airline.ticketNumber"), AIRLINE_TICKET_RESTRICTION_TEXT("airline.ticketRestrictionText"), AIRLINE_TICKET_UPDATE_INDICATOR("airline.ticketUpdateIndicator"), AIRLINE_TOTAL_CLEARING_AMOUNT("airline.totalClearingAmount"), AIRLINE_TOTAL_FEE("airline.totalFee");
}
