/*
 * Exposes the lodging stay details of a transaction through getters: stay length, guest and room
 * counts, booking codes and dates, and itemised costs. Only getDuration returns a non-null value.
 * Check-in and check-out dates come back as strings, not Date, and every cost and tax is a
 * BigDecimal.
 */
package io.mpos.transactions

import java.math.BigDecimal

/**
 * These are declared as functions, not properties, so Kotlin callers must write getDuration()
 * rather than duration.
 */
interface LodgingDetails {
    /**
     * Returns a plain Int, so an implementation has to produce a value even when no stay length is
     * known.
     */
    fun getDuration(): Int
    /**
     * Counts and room nights are nullable, so null stands apart from zero.
     */
    fun getNumberOfGuests(): Int?
    fun getNumberOfRoomsBooked(): Int?
    fun getRoomNights1(): Int?
    fun getRoomNights2(): Int?
    fun getRoomNights3(): Int?
    fun getAdditionalCoupon(): String?
    fun getCheckInDate(): String?
    fun getCheckOutDate(): String?
    fun getCorporateClientCode(): String?
    fun getCustomerServicePhoneNumber(): String?
    fun getGuestName(): String?
    fun getGuestSmokingPreference(): String?
    fun getPromotionalCode(): String?
    fun getRoomBedType(): String?
    fun getRoomLocation(): String?
    fun getRoomRateType(): String?
    fun getRoomTaxElements(): String?
    fun getSpecialProgramCode(): String?
    fun getTravelAgencyCode(): String?
    fun getTravelAgencyName(): String?
    fun getAdjustmentAmount(): BigDecimal?
    fun getAudioVisualCost(): BigDecimal?
    fun getBanquetCost(): BigDecimal?
    fun getBusinessCenterCost(): BigDecimal?
    fun getCashDisbursementCost(): BigDecimal?
    fun getConferenceRoomCost(): BigDecimal?
    fun getDailyRoomRate1(): BigDecimal?
    fun getDailyRoomRate2(): BigDecimal?
    fun getDailyRoomRate3(): BigDecimal?
    fun getEarlyCheckOutCost(): BigDecimal?
    fun getFoodAndBeverageCost(): BigDecimal?
    fun getGiftShopCost(): BigDecimal?
    fun getGratuityCost(): BigDecimal?
    fun getHealthClubCost(): BigDecimal?
    fun getInternetAccessCost(): BigDecimal?
    fun getLaundryCost(): BigDecimal?
    fun getLoungeBarCost(): BigDecimal?
    fun getMiniBarCost(): BigDecimal?
    fun getMiscellaneousCost(): BigDecimal?
    fun getMovieCost(): BigDecimal?
    fun getNonRoomCost(): BigDecimal?
    fun getNonRoomTax(): BigDecimal?
    fun getPhoneCost(): BigDecimal?
    fun getPrepaidCost(): BigDecimal?
    fun getRestaurantCost(): BigDecimal?
    fun getRoomServiceCost(): BigDecimal?
    fun getRoomTax(): BigDecimal?
    fun getTax(): BigDecimal?
    fun getTransportationCost(): BigDecimal?
    fun getValetParkingCost(): BigDecimal?
}
