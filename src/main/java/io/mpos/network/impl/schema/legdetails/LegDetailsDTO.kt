/*
 * Holds the details of one travel leg, such as carrier, flight, times, airports, ticket references
 * and money amounts, as a kotlinx.serialization data class. Every property defaults to null, so
 * input that lacks any key still decodes. Fare, fee and tax use BigDecimalSerializer because the
 * library has no built-in BigDecimal serializer.
 */
package io.mpos.network.impl.schema.legdetails

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class LegDetailsDTO(
    val arrivalTime: String? = null,
    val arrivalTimeSegment: String? = null,
    val carrierCode: String? = null,
    val legClass: String? = null,
    val conjunctionTicket: String? = null,
    val couponNumber: String? = null,
    val departureDate: String? = null,
    val departureTime: String? = null,
    val departureTimeSegment: String? = null,
    val destination: String? = null,
    val endorsementsRestrictions: String? = null,
    val exchangeTicket: String? = null,
    /**
     * Monetary cost for the leg
     */
    @Serializable(with = BigDecimalSerializer::class)
    val fare: BigDecimal? = null,
    val fareBasis: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val fee: BigDecimal? = null,
    val flightNumber: String? = null,
    val originatingAirportCode: String? = null,
    val stopoverCode: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val tax: BigDecimal? = null,
)
