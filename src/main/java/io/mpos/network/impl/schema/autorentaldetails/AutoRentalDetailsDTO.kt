/*
 * Carries auto rental details as a kotlinx.serialization data class, with the rental duration as
 * the sole required value and every other detail optional. The money and rate amounts are held as
 * BigDecimal, and each one is routed through BigDecimalSerializer.
 */
package io.mpos.network.impl.schema.autorentaldetails

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Only duration has no default, so decoding input that lacks it throws, while any other absent
 * field decodes as null. kotlinx.serialization has no built-in serializer for BigDecimal, which is
 * why each of the five amount fields names BigDecimalSerializer.
 */
@Serializable
internal data class AutoRentalDetailsDTO(
    val duration: String,
    val pickUpState: String? = null,
    val pickUpTime: String? = null,
    val programCode: String? = null,
    val promotion: PromotionDetailsDTO? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val ratePerMile: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val regularMileageCost: BigDecimal? = null,
    val rentalAddress: String? = null,
    val rentalLocationID: String? = null,
    val renterName: String? = null,
    val returnCity: String? = null,
    val returnCountry: String? = null,
    val returnDate: String? = null,
    val returnLocation: String? = null,
    val returnLocationID: String? = null,
    val returnState: String? = null,
    val specialProgramCode: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val taxAmount: BigDecimal? = null,
    val taxIndicator: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val taxRate: BigDecimal? = null,
    val taxStatusIndicator: String? = null,
    val taxSummary: String? = null,
    val taxType: String? = null,
    val timePeriod: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val towingCharge: BigDecimal? = null,
    val vehicleIdentificationNumber: String? = null,
    val vehicleInsuranceIndicator: String? = null,
    val vehicleMake: String? = null,
    val vehicleModel: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val weeklyRentalRate: BigDecimal? = null,
)
