/*
 * Builds a public-API LodgingDetails from lodging metadata stored as strings in a map keyed by
 * TransactionMetadataKey. Duration gates the whole result: without a parseable duration the
 * function yields null and no other key matters. Every other key is read once and then either kept
 * as raw text or converted to BigDecimal or Int, with a missing or unparseable value becoming null
 * rather than an error. The converted values are held in local vals and exposed through an
 * anonymous LodgingDetails, so later changes to the map do not reach the returned object.
 */
package io.mpos.network.impl.schema.lodgingdetails

import io.mpos.network.impl.schema.LodgingMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.toBigDecimalOrNull
import io.mpos.transactions.LodgingDetails

/**
 * Example: a map holding only DURATION "3", ROOM_TAX "12.50" and NUMBER_OF_GUESTS "two" yields an
 * object with duration 3, numberOfGuests null and every other field null. The roomTax value
 * depends on the imported toBigDecimalOrNull helper.
 */
internal fun Map<TransactionMetadataKey, String>.extractPublicApiLodgingDetails(): LodgingDetails? {

    get(LodgingMetadataKeys.DURATION).let { durationText ->

        if (durationText == null) {
            return null
        }

        // Duration must parse as an Int. Text such as "2.5", "" or "99999999999" makes toIntOrNull
        // return null, which discards the whole result even when other lodging keys are present.
        val durationValue = durationText.toIntOrNull() ?: return null

        // Text fields such as the coupon, names, codes and phone number are passed through exactly
        // as stored, with no format or length check.
        val additionalCouponValue = get(LodgingMetadataKeys.ADDITIONAL_COUPON)

        // For amount fields, ?. skips the conversion when the key is absent and gives null.
        // Present text is handed to the schema's toBigDecimalOrNull helper, and its result is
        // stored as is.
        val adjustmentAmountValue = get(LodgingMetadataKeys.ADJUSTMENT_AMOUNT)?.toBigDecimalOrNull()

        val audioVisualCostValue = get(LodgingMetadataKeys.AUDIO_VISUAL_COST)?.toBigDecimalOrNull()

        val banquetCostValue = get(LodgingMetadataKeys.BANQUET_COST)?.toBigDecimalOrNull()

        val businessCenterCostValue = get(LodgingMetadataKeys.BUSINESS_CENTER_COST)?.toBigDecimalOrNull()

        val cashDisbursementCostValue = get(LodgingMetadataKeys.CASH_DISBURSEMENT_COST)?.toBigDecimalOrNull()

        // Check-in and check-out dates stay raw strings and are not parsed. Any date format in the
        // metadata reaches the getters unchanged, and nothing checks that check-out follows
        // check-in.
        val checkInDateValue = get(LodgingMetadataKeys.CHECK_IN_DATE)

        val checkOutDateValue = get(LodgingMetadataKeys.CHECK_OUT_DATE)

        val conferenceRoomCostValue = get(LodgingMetadataKeys.CONFERENCE_ROOM_COST)?.toBigDecimalOrNull()

        val corporateClientCodeValue = get(LodgingMetadataKeys.CORPORATE_CLIENT_CODE)

        val customerServicePhoneNumberValue = get(LodgingMetadataKeys.CUSTOMER_SERVICE_PHONE_NUMBER)

        // The three daily rate slots are read independently of each other and of the room-night
        // slots below. Nothing requires that a rate has a matching night count, or that the slots
        // are filled in order.
        val dailyRoomRate1Value = get(LodgingMetadataKeys.DAILY_ROOM_RATE1)?.toBigDecimalOrNull()
        val dailyRoomRate2Value = get(LodgingMetadataKeys.DAILY_ROOM_RATE2)?.toBigDecimalOrNull()
        val dailyRoomRate3Value = get(LodgingMetadataKeys.DAILY_ROOM_RATE3)?.toBigDecimalOrNull()

        val earlyCheckOutCostValue = get(LodgingMetadataKeys.EARLY_CHECK_OUT_COST)?.toBigDecimalOrNull()

        val foodAndBeverageCostValue = get(LodgingMetadataKeys.FOOD_AND_BEVERAGE_COST)?.toBigDecimalOrNull()

        val giftShopCostValue = get(LodgingMetadataKeys.GIFT_SHOP_COST)?.toBigDecimalOrNull()

        val gratuityCostValue = get(LodgingMetadataKeys.GRATUITY_COST)?.toBigDecimalOrNull()

        val guestNameValue = get(LodgingMetadataKeys.GUEST_NAME)

        val guestSmokingPreferenceValue = get(LodgingMetadataKeys.GUEST_SMOKING_PREFERENCE)

        val healthClubCostValue = get(LodgingMetadataKeys.HEALTH_CLUB_COST)?.toBigDecimalOrNull()

        val internetAccessCostValue = get(LodgingMetadataKeys.INTERNET_ACCESS_COST)?.toBigDecimalOrNull()

        val laundryCostValue = get(LodgingMetadataKeys.LAUNDRY_COST)?.toBigDecimalOrNull()

        val loungeBarCostValue = get(LodgingMetadataKeys.LOUNGE_BAR_COST)?.toBigDecimalOrNull()

        val miniBarCostValue = get(LodgingMetadataKeys.MINI_BAR_COST)?.toBigDecimalOrNull()
        val miscellaneousCostValue = get(LodgingMetadataKeys.MISCELLANEOUS_COST)?.toBigDecimalOrNull()
        val movieCostValue = get(LodgingMetadataKeys.MOVIE_COST)?.toBigDecimalOrNull()

        val nonRoomCostValue = get(LodgingMetadataKeys.NON_ROOM_COST)?.toBigDecimalOrNull()

        val nonRoomTaxValue = get(LodgingMetadataKeys.NON_ROOM_TAX)?.toBigDecimalOrNull()

        // Counts use the standard toIntOrNull. "two", "1.0" or out-of-range text give null instead
        // of throwing. Negative text such as "-1" is accepted, because no range check follows.
        val numberOfGuestsValue = get(LodgingMetadataKeys.NUMBER_OF_GUESTS)?.toIntOrNull()

        val numberOfRoomsBookedValue = get(LodgingMetadataKeys.NUMBER_OF_ROOMS_BOOKED)?.toIntOrNull()

        val phoneCostValue = get(LodgingMetadataKeys.PHONE_COST)?.toBigDecimalOrNull()

        val prepaidCostValue = get(LodgingMetadataKeys.PREPAID_COST)?.toBigDecimalOrNull()

        val promotionalCodeValue = get(LodgingMetadataKeys.PROMOTIONAL_CODE)

        val restaurantCostValue = get(LodgingMetadataKeys.RESTAURANT_COST)?.toBigDecimalOrNull()

        val roomBedTypeValue = get(LodgingMetadataKeys.ROOM_BED_TYPE)

        val roomLocationValue = get(LodgingMetadataKeys.ROOM_LOCATION)

        // Room nights per slot are parsed the same way as the guest count. They are not compared
        // with duration, so their sum may differ from it.
        val roomNights1Value = get(LodgingMetadataKeys.ROOM_NIGHTS1)?.toIntOrNull()
        val roomNights2Value = get(LodgingMetadataKeys.ROOM_NIGHTS2)?.toIntOrNull()
        val roomNights3Value = get(LodgingMetadataKeys.ROOM_NIGHTS3)?.toIntOrNull()

        val roomRateTypeValue = get(LodgingMetadataKeys.ROOM_RATE_TYPE)

        val roomServiceCostValue = get(LodgingMetadataKeys.ROOM_SERVICE_COST)?.toBigDecimalOrNull()

        val roomTaxValue = get(LodgingMetadataKeys.ROOM_TAX)?.toBigDecimalOrNull()

        // Room tax elements stay a single unparsed string, unlike roomTax, which is converted to a
        // number.
        val roomTaxElementsValue = get(LodgingMetadataKeys.ROOM_TAX_ELEMENTS)

        val specialProgramCodeValue = get(LodgingMetadataKeys.SPECIAL_PROGRAM_CODE)

        val taxValue = get(LodgingMetadataKeys.TAX)?.toBigDecimalOrNull()

        val transportationCostValue = get(LodgingMetadataKeys.TRANSPORTATION_COST)?.toBigDecimalOrNull()

        val travelAgencyCodeValue = get(LodgingMetadataKeys.TRAVEL_AGENCY_CODE)

        val travelAgencyNameValue = get(LodgingMetadataKeys.TRAVEL_AGENCY_NAME)

        val valetParkingCostValue = get(LodgingMetadataKeys.VALET_PARKING_COST)?.toBigDecimalOrNull()

        // The anonymous object captures the locals computed above. Each getter returns the same
        // value on every call and never reads the map again. Return types are inferred from the
        // vals, so only getDuration is a non-null Int.
        return object : LodgingDetails {
            // Duration is the only value the checks above guarantee to be present.
            override fun getDuration() = durationValue
            override fun getAdditionalCoupon() = additionalCouponValue
            override fun getAdjustmentAmount() = adjustmentAmountValue
            override fun getAudioVisualCost() = audioVisualCostValue
            override fun getBanquetCost() = banquetCostValue
            override fun getBusinessCenterCost() = businessCenterCostValue
            override fun getCashDisbursementCost() = cashDisbursementCostValue
            override fun getCheckInDate() = checkInDateValue
            override fun getCheckOutDate() = checkOutDateValue
            override fun getConferenceRoomCost() = conferenceRoomCostValue
            override fun getCorporateClientCode() = corporateClientCodeValue
            override fun getCustomerServicePhoneNumber() = customerServicePhoneNumberValue
            override fun getDailyRoomRate1() = dailyRoomRate1Value
            override fun getDailyRoomRate2() = dailyRoomRate2Value
            override fun getDailyRoomRate3() = dailyRoomRate3Value
            override fun getEarlyCheckOutCost() = earlyCheckOutCostValue
            override fun getFoodAndBeverageCost() = foodAndBeverageCostValue
            override fun getGiftShopCost() = giftShopCostValue
            override fun getGratuityCost() = gratuityCostValue
            override fun getGuestName() = guestNameValue
            override fun getGuestSmokingPreference() = guestSmokingPreferenceValue
            override fun getHealthClubCost() = healthClubCostValue
            override fun getInternetAccessCost() = internetAccessCostValue
            override fun getLaundryCost() = laundryCostValue
            override fun getLoungeBarCost() = loungeBarCostValue
            override fun getMiniBarCost() = miniBarCostValue
            override fun getMiscellaneousCost() = miscellaneousCostValue
            override fun getMovieCost() = movieCostValue
            override fun getNonRoomCost() = nonRoomCostValue
            override fun getNonRoomTax() = nonRoomTaxValue
            override fun getNumberOfGuests() = numberOfGuestsValue
            override fun getNumberOfRoomsBooked() = numberOfRoomsBookedValue
            override fun getPhoneCost() = phoneCostValue
            override fun getPrepaidCost() = prepaidCostValue
            override fun getPromotionalCode() = promotionalCodeValue
            override fun getRestaurantCost() = restaurantCostValue
            override fun getRoomBedType() = roomBedTypeValue
            override fun getRoomLocation() = roomLocationValue
            override fun getRoomNights1() = roomNights1Value
            override fun getRoomNights2() = roomNights2Value
            override fun getRoomNights3() = roomNights3Value
            override fun getRoomRateType() = roomRateTypeValue
            override fun getRoomServiceCost() = roomServiceCostValue
            override fun getRoomTax() = roomTaxValue
            override fun getRoomTaxElements() = roomTaxElementsValue
            override fun getSpecialProgramCode() = specialProgramCodeValue
            override fun getTax() = taxValue
            override fun getTransportationCost() = transportationCostValue
            override fun getTravelAgencyCode() = travelAgencyCodeValue
            override fun getTravelAgencyName() = travelAgencyNameValue
            // The getters are listed in alphabetical order, matching the reads above. Adding a new
            // LodgingDetails member needs both a read above and an override here.
            override fun getValetParkingCost() = valetParkingCostValue
        }
    }
}
