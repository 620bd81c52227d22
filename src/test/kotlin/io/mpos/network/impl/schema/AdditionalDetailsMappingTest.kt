/*
 * Checks how decodeTransaction turns flat details.metadata keys into additionalDetails. Key
 * prefixes such as airline., leg[n]., lodging., billTo., shipTo., ancillary., service[n].,
 * autoRental., promotion. and mdd. fill their matching sections. Values that cannot be parsed
 * become null instead of failing the decode. The second test pins when additionalDetails and
 * single sections are left out entirely.
 */
package io.mpos.network.impl.schema

import io.mpos.transactions.CreditReasonIndicator
import io.mpos.transactions.PurchaseType
import io.mpos.transactions.StopoverCode
import io.mpos.transactions.TimePeriod
import io.mpos.transactions.TimeSegment
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class AdditionalDetailsMappingTest {

    /**
     * Formats a mapped date as year-month-day for comparison; !! fails the test on a null date.
     */
    private fun day(date: Date?) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date!!)

    /**
     * Wraps the fragment as details.metadata of a CHARGE transaction, so the fragment must be JSON
     * object members without braces.
     */
    private fun withMetadata(metadata: String) =
        decodeTransaction(""""type": "CHARGE", "details": { "metadata": { $metadata } }""")

    @Test
    fun `metadata keys fill every kind of additional details`() {
        val details = withMetadata(
            """
            "airline.agentCode": "AG1", "airline.arrivalDate": "11152025", "airline.ticketIssueDate": "20251101",
            "airline.purchaseType": "TKT", "airline.clearingCount": "two", "airline.totalFee": "12.30",
            "leg[10].carrierCode": "LH", "leg[10].stopoverCode": "X",
            "leg[2].carrierCode": "LX", "leg[2].departureTimeSegment": "P", "leg[2].fare": "99.90", "leg[2].departureDate": "20251116",
            "lodging.duration": "3", "lodging.guestName": "Ada", "lodging.dailyRoomRate1": "120.00", "lodging.numberOfGuests": "two",
            "billTo.city": "Berlin", "billTo.email": "ada@example.com", "billTo.title": "Dr",
            "shipTo.postalCode": "10115", "shipTo.street1": "Main St 1",
            "ancillary.passengerName": "Ada L", "ancillary.creditReasonIndicator": "P",
            "service[1].feeCode": "BAG", "service[1].feeAmount": "25.00",
            "autoRental.duration": "7", "autoRental.timePeriod": "Weekly", "promotion.code": "PROMO",
            "mdd.field20": "last", "salesOrganizationId": "S-1", "shopKey": "v"
            """
        ).additionalDetails!!

        val airline = details.airline!!
        assertEquals("AG1", airline.agentCode)
        // arrivalDate "11152025" is read as month, day, year, while ticketIssueDate "20251101" is
        // read as year, month, day.
        assertEquals("2025-11-15", day(airline.arrivalDate))
        assertEquals("2025-11-01", day(airline.ticketIssueDate))
        // TKT maps to TICKET.
        assertEquals(PurchaseType.TICKET, airline.purchaseType)
        // clearingCount "two" is not a number, so it becomes null.
        assertNull(airline.clearingCount)
        assertEquals(BigDecimal("12.30"), airline.totalFee)
        // Legs are ordered by numeric index, leg[2] before leg[10], although "leg[10]" sorts first
        // as text.
        assertEquals(listOf("LX", "LH"), airline.legDetails.map { it.carrierCode })
        val leg = airline.legDetails[0]
        // Code P maps to PM, and the leg date "20251116" is read as year, month, day.
        assertEquals(TimeSegment.PM, leg.departureTimeSegment)
        assertEquals(BigDecimal("99.90"), leg.fare)
        assertEquals("2025-11-16", day(leg.departureDate))
        // Stopover code X, given on leg[10], maps to NO_STOPOVER.
        assertEquals(StopoverCode.NO_STOPOVER, airline.legDetails[1].stopoverCode)

        val lodging = details.lodging!!
        // duration "3" is parsed to the integer 3.
        assertEquals(3, lodging.getDuration())
        assertEquals("Ada", lodging.getGuestName())
        assertEquals(BigDecimal("120.00"), lodging.getDailyRoomRate1())
        // numberOfGuests "two" is not a number and dailyRoomRate2 is absent; both give null.
        assertNull(lodging.getNumberOfGuests())
        assertNull(lodging.getDailyRoomRate2())

        val billing = details.billing!!
        // billTo keys fill billing and shipTo keys fill shipping; fields without a key stay null.
        assertEquals(listOf("Berlin", "ada@example.com", "Dr"), listOf(billing.city, billing.email, billing.title))
        assertNull(billing.country)
        val shipping = details.shipping!!
        assertEquals(listOf("10115", "Main St 1"), listOf(shipping.postalCode, shipping.street1))
        assertNull(shipping.city)

        val ancillary = details.ancillary!!
        assertEquals("Ada L", ancillary.passengerName)
        // Indicator P maps to PARTIAL_REFUND.
        assertEquals(CreditReasonIndicator.PARTIAL_REFUND, ancillary.creditReasonIndicator)
        // The service[1] keys together form one service entry.
        assertEquals("BAG", ancillary.service.single().feeCode)
        assertEquals(BigDecimal("25.00"), ancillary.service.single().feeAmount)

        val autoRental = details.autoRental!!
        // The auto rental duration stays the string "7", unlike lodging's integer.
        assertEquals("7", autoRental.duration)
        // "Weekly" in mixed case maps to WEEKLY.
        assertEquals(TimePeriod.WEEKLY, autoRental.timePeriod)
        // promotion keys land in autoRental.promotionDetails.
        assertEquals("PROMO", autoRental.promotionDetails!!.code)
        assertNull(autoRental.promotionDetails!!.additionalCode)

        // mdd.field20 fills field20; fields without a key stay null.
        assertEquals("last", details.mdd!!.field20)
        assertNull(details.mdd!!.field1)
    }

    @Test
    fun `no additional details without an industry key, and lodging and auto rental need a duration`() {
        // Organization and shop keys, and lodging or auto rental keys without a duration, are not
        // enough to make additionalDetails non-null.
        assertNull(withMetadata(""""salesOrganizationId": "S-1", "lodging.guestName": "Ada", "autoRental.vehicleMake": "VW", "shopKey": "v"""").additionalDetails)
        // A transaction with no metadata also gives null.
        assertNull(decodeTransaction(""""type": "CHARGE"""").additionalDetails)

        // A leg key alone creates the airline section; lodging.duration "3.5" is not an integer,
        // so lodging is left out.
        val legsOnly = withMetadata(""""leg[1].flightNumber": "LH400", "lodging.duration": "3.5"""").additionalDetails!!
        assertEquals("LH400", legsOnly.airline!!.legDetails.single().flightNumber)
        assertNull(legsOnly.lodging)
        // No billTo key, so no billing section.
        assertNull(legsOnly.billing)
    }
}
