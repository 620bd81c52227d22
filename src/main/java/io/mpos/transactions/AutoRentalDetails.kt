/*
 * Holds the car rental details of a transaction as read-only properties: pickup, return, rates,
 * taxes and vehicle.
 */
package io.mpos.transactions

import java.math.BigDecimal
import java.util.Date

/**
 * duration is the only non-nullable property and is a String, so a caller must supply it when
 * constructing the object. Rates and charges are BigDecimal, times are Date, and the indicators
 * are nullable Booleans, strings or enums.
 */
class AutoRentalDetails(
    val duration: String,
    val pickUpState: String?,
    val pickUpTime: Date?,
    val promotionDetails: PromotionDetails?,
    val programCode: String?,
    val ratePerMile: BigDecimal?,
    val regularMileageCost: BigDecimal?,
    val rentalAddress: String?,
    val rentalLocationId: String?,
    val renterName: String?,
    val returnCity: String?,
    val returnCountry: String?,
    val returnDate: Date?,
    val returnLocation: String?,
    val returnLocationId: String?,
    val returnState: String?,
    val specialProgramCode: SpecialProgramCode?,
    val taxAmount: BigDecimal?,
    val taxIndicator: Boolean?,
    val taxRate: BigDecimal?,
    val taxStatusIndicator: String?,
    val taxSummary: String?,
    val taxType: String?,
    val timePeriod: TimePeriod?,
    val towingCharge: BigDecimal?,
    val vehicleIdentificationNumber: String?,
    val vehicleInsuranceIndicator: Boolean?,
    val vehicleMake: String?,
    val vehicleModel: String?,
    val weeklyRentalRate: BigDecimal?,
)
