/*
 * Enumerates auto-rental metadata keys for a transaction. Each constant carries the dotted key
 * string it exposes as rawValue through TransactionMetadataKey.
 */
package io.mpos.network.impl.schema

/**
 * The rawValue holds the key text and the constant name does not. For example,
 * AUTO_RENTAL_TAX_RATE.name is the constant name, while its rawValue is autoRental.taxRate.
 */
enum class AutoRentalMetadataKeys(override val rawValue: String) : TransactionMetadataKey {
    /**
     * Not every key here starts with autoRental. because PROMOTION_CODE and
     * PROMOTION_ADDITIONAL_CODE map to promotion.code and promotion.additionalCode. Grouping these
     * keys by prefix therefore puts those two elsewhere. Suffixes keep their exact case, as in
     * rentalLocationID and returnLocationID.
     */
    AUTO_RENTAL_DURATION("autoRental.duration"), AUTO_RENTAL_PICK_UP_STATE("autoRental.pickUpState"), AUTO_RENTAL_PICK_UP_TIME("autoRental.pickUpTime"), AUTO_RENTAL_PROGRAM_CODE("autoRental.programCode"), AUTO_RENTAL_RATE_PER_MILE("autoRental.ratePerMile"), AUTO_RENTAL_REGULAR_MILEAGE_COST("autoRental.regularMileageCost"), AUTO_RENTAL_RENTAL_ADDRESS("autoRental.rentalAddress"), AUTO_RENTAL_RENTAL_LOCATION_ID("autoRental.rentalLocationID"), AUTO_RENTAL_RENTER_NAME("autoRental.renterName"), AUTO_RENTAL_RETURN_CITY("autoRental.returnCity"), AUTO_RENTAL_RETURN_COUNTRY("autoRental.returnCountry"), AUTO_RENTAL_RETURN_DATE("autoRental.returnDate"), AUTO_RENTAL_RETURN_LOCATION("autoRental.returnLocation"), AUTO_RENTAL_RETURN_LOCATION_ID("autoRental.returnLocationID"), AUTO_RENTAL_RETURN_STATE("autoRental.returnState"), AUTO_RENTAL_SPECIAL_PROGRAM_CODE("autoRental.specialProgramCode"), AUTO_RENTAL_TAX_AMOUNT("autoRental.taxAmount"), AUTO_RENTAL_TAX_INDICATOR("autoRental.taxIndicator"), AUTO_RENTAL_TAX_RATE("autoRental.taxRate"), AUTO_RENTAL_TAX_STATUS_INDICATOR("autoRental.taxStatusIndicator"), AUTO_RENTAL_TAX_SUMMARY("autoRental.taxSummary"), AUTO_RENTAL_TAX_TYPE("autoRental.taxType"), AUTO_RENTAL_TIME_PERIOD("autoRental.timePeriod"), AUTO_RENTAL_TOWING_CHARGE("autoRental.towingCharge"), AUTO_RENTAL_VEHICLE_IDENTIFICATION_NUMBER("autoRental.vehicleIdentificationNumber"), AUTO_RENTAL_VEHICLE_INSURANCE_INDICATOR("autoRental.vehicleInsuranceIndicator"), AUTO_RENTAL_VEHICLE_MAKE("autoRental.vehicleMake"), AUTO_RENTAL_VEHICLE_MODEL("autoRental.vehicleModel"), AUTO_RENTAL_WEEKLY_RENTAL_RATE("autoRental.weeklyRentalRate"), PROMOTION_CODE("promotion.code"), PROMOTION_ADDITIONAL_CODE("promotion.additionalCode");
}
