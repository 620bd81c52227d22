/*
 * Describes one flight leg of an airline transaction, as held in AirlineDetails.legDetails.
 */
package io.mpos.transactions

import java.math.BigDecimal
import java.util.Date

/**
 * Times of day are kept as strings next to a TimeSegment, while departureDate is a Date. Fare, fee
 * and tax are BigDecimal, and every property is nullable.
 */
class LegDetails(
    val arrivalTime: String?,
    val arrivalTimeSegment: TimeSegment?,
    val carrierCode: String?,
    val seatClass: String?,
    val conjunctionTicket: String?,
    val couponNumber: String?,
    val departureDate: Date?,
    val departureTime: String?,
    val departureTimeSegment: TimeSegment?,
    val destination: String?,
    val endorsementsRestrictions: String?,
    val exchangeTicket: String?,
    val fare: BigDecimal?,
    val fareBasis: String?,
    val fee: BigDecimal?,
    val flightNumber: String?,
    val originatingAirportCode: String?,
    val stopoverCode: StopoverCode?,
    val tax: BigDecimal?,
)
