/*
 * Turns a transaction metadata map into the public AutoRentalDetails model, or into null when the
 * map has no rental duration entry. Most fields are copied as raw strings. Amounts go through
 * toBigDecimalOrNull and flags through strict boolean parsing. Coded values and dates go through
 * the private helpers below, which return null for missing, unknown or malformed text instead of
 * throwing. The two promotion codes are grouped into one nested object only when at least one of
 * them is present.
 */
package io.mpos.network.impl.schema.autorentaldetails

import io.mpos.network.impl.schema.AutoRentalMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.toBigDecimalOrNull
import io.mpos.transactions.AutoRentalDetails
import io.mpos.transactions.PromotionDetails
import io.mpos.transactions.SpecialProgramCode
import io.mpos.transactions.TimePeriod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Map<TransactionMetadataKey, String>.extractPublicApiAutoRentalDetails(): AutoRentalDetails? {
    // Duration is the only required entry: without it the whole result is null, even if every
    // other auto rental key is filled.
    val duration = this[AutoRentalMetadataKeys.AUTO_RENTAL_DURATION] ?: return null
    // Flags use toBooleanStrictOrNull, so only the exact lowercase "true" or "false" is read and
    // "TRUE" or "1" becomes null. The special program code and time period lookups are passed on
    // without a safe call because their helpers accept null.
    return AutoRentalDetails(
        duration = duration,
        pickUpState = this[AutoRentalMetadataKeys.AUTO_RENTAL_PICK_UP_STATE],
        pickUpTime = this[AutoRentalMetadataKeys.AUTO_RENTAL_PICK_UP_TIME]?.parsePickUpTime(),
        promotionDetails = extractPromotionDetails(),
        programCode = this[AutoRentalMetadataKeys.AUTO_RENTAL_PROGRAM_CODE],
        ratePerMile = this[AutoRentalMetadataKeys.AUTO_RENTAL_RATE_PER_MILE]?.toBigDecimalOrNull(),
        regularMileageCost = this[AutoRentalMetadataKeys.AUTO_RENTAL_REGULAR_MILEAGE_COST]?.toBigDecimalOrNull(),
        rentalAddress = this[AutoRentalMetadataKeys.AUTO_RENTAL_RENTAL_ADDRESS],
        rentalLocationId = this[AutoRentalMetadataKeys.AUTO_RENTAL_RENTAL_LOCATION_ID],
        renterName = this[AutoRentalMetadataKeys.AUTO_RENTAL_RENTER_NAME],
        returnCity = this[AutoRentalMetadataKeys.AUTO_RENTAL_RETURN_CITY],
        returnCountry = this[AutoRentalMetadataKeys.AUTO_RENTAL_RETURN_COUNTRY],
        returnDate = this[AutoRentalMetadataKeys.AUTO_RENTAL_RETURN_DATE]?.parseReturnDate(),
        returnLocation = this[AutoRentalMetadataKeys.AUTO_RENTAL_RETURN_LOCATION],
        returnLocationId = this[AutoRentalMetadataKeys.AUTO_RENTAL_RETURN_LOCATION_ID],
        returnState = this[AutoRentalMetadataKeys.AUTO_RENTAL_RETURN_STATE],
        specialProgramCode = this[AutoRentalMetadataKeys.AUTO_RENTAL_SPECIAL_PROGRAM_CODE].toSpecialProgramCode(),
        taxAmount = this[AutoRentalMetadataKeys.AUTO_RENTAL_TAX_AMOUNT]?.toBigDecimalOrNull(),
        taxIndicator = this[AutoRentalMetadataKeys.AUTO_RENTAL_TAX_INDICATOR]?.toBooleanStrictOrNull(),
        taxRate = this[AutoRentalMetadataKeys.AUTO_RENTAL_TAX_RATE]?.toBigDecimalOrNull(),
        taxStatusIndicator = this[AutoRentalMetadataKeys.AUTO_RENTAL_TAX_STATUS_INDICATOR],
        taxSummary = this[AutoRentalMetadataKeys.AUTO_RENTAL_TAX_SUMMARY],
        taxType = this[AutoRentalMetadataKeys.AUTO_RENTAL_TAX_TYPE],
        timePeriod = this[AutoRentalMetadataKeys.AUTO_RENTAL_TIME_PERIOD].toTimePeriod(),
        towingCharge = this[AutoRentalMetadataKeys.AUTO_RENTAL_TOWING_CHARGE]?.toBigDecimalOrNull(),
        vehicleIdentificationNumber = this[AutoRentalMetadataKeys.AUTO_RENTAL_VEHICLE_IDENTIFICATION_NUMBER],
        vehicleInsuranceIndicator = this[AutoRentalMetadataKeys.AUTO_RENTAL_VEHICLE_INSURANCE_INDICATOR]?.toBooleanStrictOrNull(),
        vehicleMake = this[AutoRentalMetadataKeys.AUTO_RENTAL_VEHICLE_MAKE],
        vehicleModel = this[AutoRentalMetadataKeys.AUTO_RENTAL_VEHICLE_MODEL],
        weeklyRentalRate = this[AutoRentalMetadataKeys.AUTO_RENTAL_WEEKLY_RENTAL_RATE]?.toBigDecimalOrNull(),
    )
}

private fun Map<TransactionMetadataKey, String>.extractPromotionDetails(): PromotionDetails? {
    val promotionCode = this[AutoRentalMetadataKeys.PROMOTION_CODE]
    val additionalPromotionCode = this[AutoRentalMetadataKeys.PROMOTION_ADDITIONAL_CODE]
    // Either code alone is enough: a map holding only the additional code "X" gives
    // PromotionDetails(code = null, additionalCode = "X").
    return if (promotionCode != null || additionalPromotionCode != null) {
        PromotionDetails(
            code = promotionCode,
            additionalCode = additionalPromotionCode
        )
    } else {
        null
    }
}

/**
 * Matches exact strings only, so null, "00" or " 1" all map to null.
 */
private fun String?.toSpecialProgramCode(): SpecialProgramCode? = when (this) {
    "0" -> SpecialProgramCode.NONE
    "1" -> SpecialProgramCode.FREQUENT_RENTER
    "2" -> SpecialProgramCode.NO_SHOW
    else -> null
}

/**
 * Case-sensitive, so "weekly" or "WEEKLY" yields null.
 */
private fun String?.toTimePeriod(): TimePeriod? = when (this) {
    "Weekly" -> TimePeriod.WEEKLY
    "Monthly" -> TimePeriod.MONTHLY
    "Daily" -> TimePeriod.DAILY
    else -> null
}

private fun String?.parsePickUpTime(): Date? {
    // Surrounding whitespace is trimmed, and blank text counts as absent.
    val timeString = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    // A new formatter is built on each call because SimpleDateFormat instances are not
    // thread-safe. "143005" parses to 14:30:05 on the epoch day in the default time zone. Parse
    // failures are swallowed into null.
    return runCatching { SimpleDateFormat("HHmmss", Locale.US).parse(timeString) }.getOrNull()
}

private fun String?.parseReturnDate(): Date? {
    val dateString = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    // The pattern is two-digit month, two-digit day and four-digit year, giving midnight in the
    // default time zone. Unparseable text gives null.
    return runCatching { SimpleDateFormat("MMddyyyy", Locale.US).parse(dateString) }.getOrNull()
}
