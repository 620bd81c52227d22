/*
 * Lists the five ancillary metadata keys, each exposing its ancillary.-prefixed string as rawValue
 * through TransactionMetadataKey.
 */
package io.mpos.network.impl.schema

enum class AncillaryMetadataKeys(override val rawValue: String) : TransactionMetadataKey {
    ANCILLARY_CONNECTED_TICKET_NUMBER("ancillary.connectedTicketNumber"), ANCILLARY_CREDIT_REASON_INDICATOR("ancillary.creditReasonIndicator"), ANCILLARY_FEE_DESCRIPTION("ancillary.feeDescription"), ANCILLARY_PASSENGER_NAME("ancillary.passengerName"), ANCILLARY_TICKET_NUMBER("ancillary.ticketNumber");
}
