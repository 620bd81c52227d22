/*
 * Holds airline ticket and passenger data, with a list of per-leg details, as a
 * kotlinx.serialization data class for the network schema. Every field has a default, so a decoder
 * can build an instance even when any key is absent from the input.
 */
package io.mpos.network.impl.schema.airlinedetails

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.legdetails.LegDetailsDTO
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Absent values decode as null, except legDetails, which becomes an empty list, so callers can
 * iterate it without a null check. The three BigDecimal amounts name BigDecimalSerializer because
 * kotlinx.serialization has no built-in serializer for BigDecimal, while totalClearingAmount stays
 * a String.
 */
@Serializable
internal data class AirlineDetailsDTO(
    val agentCode: String? = null,
    val agentName: String? = null,
    val arrivalDate: String? = null,
    val carrierName: String? = null,
    val clearingCount: Int? = null,
    val clearingSequence: String? = null,
    val creditReasonIndicator: String? = null,
    val customerCode: String? = null,
    val documentType: String? = null,
    val electronicTicket: Boolean? = null,
    @Serializable(with = BigDecimalSerializer::class) val exchangeTicketAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class) val exchangeTicketFee: BigDecimal? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val legDetails: List<LegDetailsDTO> = emptyList(),
    val numberOfPassengers: String? = null,
    val passengerName: String? = null,
    val planNumber: String? = null,
    val purchaseType: String? = null,
    val reservationSystem: String? = null,
    val restrictedTicketIndicator: String? = null,
    val ticketIssueDate: String? = null,
    val ticketIssuerAddress: String? = null,
    val ticketIssuerCity: String? = null,
    val ticketIssuerCode: String? = null,
    val ticketNumber: String? = null,
    val ticketRestrictionText: String? = null,
    val ticketUpdateIndicator: String? = null,
    val totalClearingAmount: String? = null,
    @Serializable(with = BigDecimalSerializer::class) val totalFee: BigDecimal? = null
)
