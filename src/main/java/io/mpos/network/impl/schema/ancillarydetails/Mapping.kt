/*
 * Builds public AncillaryDetails from a transaction metadata map by reading five fixed keys and
 * parsing indexed service keys out of key names. Service entries are grouped by bracketed index
 * into ServiceDetails, the credit reason letter becomes an enum, and null is returned when nothing
 * ancillary is present.
 */
package io.mpos.network.impl.schema.ancillarydetails

import io.mpos.network.impl.schema.AncillaryMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.toBigDecimalOrNull
import io.mpos.transactions.AncillaryDetails
import io.mpos.transactions.CreditReasonIndicator
import io.mpos.transactions.ServiceDetails

/**
 * Captures the numeric index and the trailing field name, e.g. "service[2].feeCode" gives 2 and
 * "feeCode"; keys lacking the ".field" tail never match.
 */
private val SERVICE_PATTERN = Regex("^service\\[(\\d+)]\\.(.+)$")

internal fun Map<TransactionMetadataKey, String>.extractPublicApiAncillaryDetails(): AncillaryDetails? {
    val connectedTicketNumber = this[AncillaryMetadataKeys.ANCILLARY_CONNECTED_TICKET_NUMBER]
    val creditReasonIndicator = this[AncillaryMetadataKeys.ANCILLARY_CREDIT_REASON_INDICATOR]
    val feeDescription = this[AncillaryMetadataKeys.ANCILLARY_FEE_DESCRIPTION]
    val passengerName = this[AncillaryMetadataKeys.ANCILLARY_PASSENGER_NAME]
    val ticketNumber = this[AncillaryMetadataKeys.ANCILLARY_TICKET_NUMBER]
    val services = extractServiceDetailsList()

    val hasAnyAncillaryField = listOfNotNull(
        connectedTicketNumber,
        creditReasonIndicator,
        feeDescription,
        passengerName,
        ticketNumber
    ).isNotEmpty()

    // An unrecognised credit reason letter still counts as present here, so the result can be
    // non-null with a null indicator.
    if (!hasAnyAncillaryField && services.isEmpty()) {
        return null
    }

    return AncillaryDetails(
        connectedTicketNumber = connectedTicketNumber,
        creditReasonIndicator = creditReasonIndicator.toCreditReasonIndicator(),
        feeDescription = feeDescription,
        passengerName = passengerName,
        ticketNumber = ticketNumber,
        service = services
    )
}

// Groups keys like "service[<index>].<field>" by index and builds one ServiceDetails per index, in index order.
private fun Map<TransactionMetadataKey, String>.extractServiceDetailsList(): List<ServiceDetails> {
    return entries
        .mapNotNull { entry ->
            val match = SERVICE_PATTERN.matchEntire(entry.key.rawValue) ?: return@mapNotNull null
            // The pattern guarantees digits, but an index too large for Int makes toInt throw
            // NumberFormatException.
            val index = match.groupValues[1].toInt()
            val field = match.groupValues[2]
            // Indices need not be contiguous: keys for 0 and 5 yield two services in that order,
            // and duplicate fields for one index keep the last seen.
            Triple(index, field, entry.value)
        }
        .groupBy({ it.first }, { it.second to it.third })
        .mapValues { (_, fields) -> fields.toMap() }
        .toSortedMap()
        .map { (_, fields) ->
            ServiceDetails(
                categoryCode = fields["categoryCode"],
                subcategoryCode = fields["subcategoryCode"],
                feeAmount = fields["feeAmount"]?.toBigDecimalOrNull(),
                feeCode = fields["feeCode"]
            )
        }
}

/**
 * Lower-case letters, unknown letters and null all map to null instead of failing.
 */
private fun String?.toCreditReasonIndicator(): CreditReasonIndicator? {
    return when (this) {
        "A" -> CreditReasonIndicator.ANCILLARY_CANCELLATION
        "B" -> CreditReasonIndicator.AIRLINE_AND_ANCILLARY_CANCELLATION
        "C" -> CreditReasonIndicator.AIRLINE_CANCELLATION
        "O" -> CreditReasonIndicator.OTHER
        "P" -> CreditReasonIndicator.PARTIAL_REFUND
        else -> null
    }
}
