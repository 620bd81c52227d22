/*
 * Ancillary airline charge details, with one ServiceDetails per service in a non-null list.
 */
package io.mpos.transactions

class AncillaryDetails(
    val connectedTicketNumber: String?,
    val creditReasonIndicator: CreditReasonIndicator?,
    val feeDescription: String?,
    val passengerName: String?,
    val ticketNumber: String?,
    val service: List<ServiceDetails>,
)
