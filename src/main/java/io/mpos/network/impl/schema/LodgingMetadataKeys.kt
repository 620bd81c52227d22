/*
 * Lists the fixed lodging metadata keys as TransactionMetadataKey values. Each raw string is
 * "lodging." followed by a camelCase field name. Unlike the free-form integrator key type, this is
 * a closed set of constants.
 */
package io.mpos.network.impl.schema

/**
 * The rawValue string, not the constant name, is what the interface exposes, so renaming a
 * constant keeps its key while editing a rawValue changes it.
 */
enum class LodgingMetadataKeys(override val rawValue: String): TransactionMetadataKey {
    /**
     * Constants are in alphabetical order, and inserting one anywhere but the end shifts the
     * ordinal of every later constant.
     */
    ADDITIONAL_COUPON("lodging.additionalCoupon"),
    ADJUSTMENT_AMOUNT("lodging.adjustmentAmount"),
    AUDIO_VISUAL_COST("lodging.audioVisualCost"),
    BANQUET_COST("lodging.banquetCost"),
    BUSINESS_CENTER_COST("lodging.businessCenterCost"),
    CASH_DISBURSEMENT_COST("lodging.cashDisbursementCost"),
    CHECK_IN_DATE("lodging.checkInDate"),
    CHECK_OUT_DATE("lodging.checkOutDate"),
    CONFERENCE_ROOM_COST("lodging.conferenceRoomCost"),
    CORPORATE_CLIENT_CODE("lodging.corporateClientCode"),
    CUSTOMER_SERVICE_PHONE_NUMBER("lodging.customerServicePhoneNumber"),
    /**
     * The 1, 2 and 3 suffixes are part of the raw strings, so these are three distinct keys.
     */
    DAILY_ROOM_RATE1("lodging.dailyRoomRate1"),
    DAILY_ROOM_RATE2("lodging.dailyRoomRate2"),
    DAILY_ROOM_RATE3("lodging.dailyRoomRate3"),
    DURATION("lodging.duration"),
    EARLY_CHECK_OUT_COST("lodging.earlyCheckOutCost"),
    FOOD_AND_BEVERAGE_COST("lodging.foodAndBeverageCost"),
    GIFT_SHOP_COST("lodging.giftShopCost"),
    GRATUITY_COST("lodging.gratuityCost"),
    GUEST_NAME("lodging.guestName"),
    GUEST_SMOKING_PREFERENCE("lodging.guestSmokingPreference"),
    HEALTH_CLUB_COST("lodging.healthClubCost"),
    INTERNET_ACCESS_COST("lodging.internetAccessCost"),
    LAUNDRY_COST("lodging.laundryCost"),
    LOUNGE_BAR_COST("lodging.loungeBarCost"),
    MINI_BAR_COST("lodging.miniBarCost"),
    MISCELLANEOUS_COST("lodging.miscellaneousCost"),
    MOVIE_COST("lodging.movieCost"),
    NON_ROOM_COST("lodging.nonRoomCost"),
    NON_ROOM_TAX("lodging.nonRoomTax"),
    NUMBER_OF_GUESTS("lodging.numberOfGuests"),
    NUMBER_OF_ROOMS_BOOKED("lodging.numberOfRoomsBooked"),
    PHONE_COST("lodging.phoneCost"),
    PREPAID_COST("lodging.prepaidCost"),
    PROMOTIONAL_CODE("lodging.promotionalCode"),
    RESTAURANT_COST("lodging.restaurantCost"),
    ROOM_BED_TYPE("lodging.roomBedType"),
    ROOM_LOCATION("lodging.roomLocation"),
    /**
     * As with the daily room rates, each numbered nights entry is its own separate key.
     */
    ROOM_NIGHTS1("lodging.roomNights1"),
    ROOM_NIGHTS2("lodging.roomNights2"),
    ROOM_NIGHTS3("lodging.roomNights3"),
    ROOM_RATE_TYPE("lodging.roomRateType"),
    ROOM_SERVICE_COST("lodging.roomServiceCost"),
    ROOM_TAX("lodging.roomTax"),
    ROOM_TAX_ELEMENTS("lodging.roomTaxElements"),
    SPECIAL_PROGRAM_CODE("lodging.specialProgramCode"),
    TAX("lodging.tax"),
    TRANSPORTATION_COST("lodging.transportationCost"),
    TRAVEL_AGENCY_CODE("lodging.travelAgencyCode"),
    TRAVEL_AGENCY_NAME("lodging.travelAgencyName"),
    VALET_PARKING_COST("lodging.valetParkingCost")
}
