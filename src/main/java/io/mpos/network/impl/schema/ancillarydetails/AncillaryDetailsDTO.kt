/*
 * Serializable holder for a transaction's ancillary fields; defaults let absent JSON keys decode
 * to null or an empty service list.
 */
package io.mpos.network.impl.schema.ancillarydetails

import kotlinx.serialization.Serializable

@Serializable
internal data class AncillaryDetailsDTO(
    val connectedTicketNumber: String? = null,
    val creditReasonIndicator: String? = null,
    val feeDescription: String? = null,
    val passengerName: String? = null,
    val ticketNumber: String? = null,
    val service: List<ServiceDetailsDTO> = emptyList()
)
