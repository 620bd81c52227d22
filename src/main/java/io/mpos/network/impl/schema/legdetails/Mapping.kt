/*
 * Turns a flat metadata map into an ordered list of LegDetails. Keys shaped like leg[N].field are
 * grouped by N, and keys that don't match are ignored. Each group then becomes one LegDetails,
 * with small helpers parsing time segments, stopover codes, dates and amounts. Values that are
 * missing or can't be parsed end up as null.
 */
package io.mpos.network.impl.schema.legdetails

import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.toBigDecimalOrNull
import io.mpos.transactions.LegDetails
import io.mpos.transactions.StopoverCode
import io.mpos.transactions.TimeSegment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Matches keys like "leg[1].carrierCode": group 1 is the leg index, group 2 the field name.
private val LEG_PATTERN = Regex("^leg\\[(\\d+)]\\.(.+)$")

/**
 * Only the exact uppercase letters match, so "a" or "AM" yields null.
 */
private fun String.toTimeSegment(): TimeSegment? = when (this) {
    "A" -> TimeSegment.AM
    "P" -> TimeSegment.PM
    else -> null
}

/**
 * "O" marks a stopover and "X" no stopover; any other code gives null.
 */
private fun String.toStopoverCode(): StopoverCode? = when (this) {
    "O" -> StopoverCode.STOPOVER
    "X" -> StopoverCode.NO_STOPOVER
    else -> null
}

/**
 * Blank input and text that SimpleDateFormat can't parse as yyyyMMdd both return null rather than
 * throwing.
 */
private fun String?.parseDepartureDate(): Date? {
    val s = this?.trim().orEmpty()
    if (s.isEmpty()) return null
    return runCatching { SimpleDateFormat("yyyyMMdd", Locale.US).parse(s) }.getOrNull()
}

fun Map<TransactionMetadataKey, String>.extractPublicApiLegDetailsList(): List<LegDetails> {
    val legs = mutableMapOf<Int, MutableMap<String, String>>()
    forEach { (key, value) ->
        val match = LEG_PATTERN.matchEntire(key.rawValue) ?: return@forEach
        // For "leg[2].fare" the index is 2 and the field is "fare".
        val index = match.groupValues[1].toInt()
        val field = match.groupValues[2]
        legs.getOrPut(index) { mutableMapOf() }[field] = value
    }
    // Sorting on the integer index puts leg[10] after leg[2], where text order would put it first;
    // gaps in the indices are simply skipped.
    return legs.mapValues { it.value.toMap() }
        .toSortedMap()
        .map { (_, fields) ->
            LegDetails(
                arrivalTime = fields["arrivalTime"],
                arrivalTimeSegment = fields["arrivalTimeSegment"]?.toTimeSegment(),
                carrierCode = fields["carrierCode"],
                seatClass = fields["class"],
                conjunctionTicket = fields["conjunctionTicket"],
                couponNumber = fields["couponNumber"],
                departureDate = fields["departureDate"]?.parseDepartureDate(),
                departureTime = fields["departureTime"],
                departureTimeSegment = fields["departureTimeSegment"]?.toTimeSegment(),
                destination = fields["destination"],
                endorsementsRestrictions = fields["endorsementsRestrictions"],
                exchangeTicket = fields["exchangeTicket"],
                fare = fields["fare"]?.toBigDecimalOrNull(),
                fareBasis = fields["fareBasis"],
                fee = fields["fee"]?.toBigDecimalOrNull(),
                flightNumber = fields["flightNumber"],
                originatingAirportCode = fields["originatingAirportCode"],
                stopoverCode = fields["stopoverCode"]?.toStopoverCode(),
                tax = fields["tax"]?.toBigDecimalOrNull(),
            )
        }
}
