/*
 * Holds the data of a lodging stay as a serialized payload, declared with kotlinx.serialization so
 * that the compiler plugin generates its serializer. Only duration has no default, so it is the
 * one property a decoder has to find. Every other property defaults to null and may be absent from
 * the input. The money properties go through BigDecimalSerializer, since kotlinx.serialization has
 * no built-in serializer for java.math.BigDecimal. Being internal, the type is visible only inside
 * its own module.
 */
package io.mpos.network.impl.schema.lodgingdetails

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * The class does no validation of its own. Dates, codes, names and the phone number stay raw
 * strings, counts are plain Int with no range check, and amounts are BigDecimal with no scale
 * rule, so each value reaches the serializer exactly as given. Decoding input that lacks duration
 * fails with a MissingFieldException, while a missing optional field simply becomes null. Under
 * Json with encodeDefaults off, which is the library default, properties still at null are left
 * out when encoding. As a data class it also gets equals, hashCode and copy over all these
 * properties.
 */
@Serializable
internal data class LodgingDetailsDTO(
    val duration: Int,
    val checkInDate: String? = null,
    val checkOutDate: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val dailyRoomRate1: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val dailyRoomRate2: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val dailyRoomRate3: BigDecimal? = null,
    val roomNights1: Int? = null,
    val roomNights2: Int? = null,
    val roomNights3: Int? = null,
    val guestSmokingPreference: String? = null,
    val numberOfRoomsBooked: Int? = null,
    val numberOfGuests: Int? = null,
    val roomBedType: String? = null,
    val roomTaxElements: String? = null,
    val roomRateType: String? = null,
    val guestName: String? = null,
    val customerServicePhoneNumber: String? = null,
    val corporateClientCode: String? = null,
    val promotionalCode: String? = null,
    val additionalCoupon: String? = null,
    val roomLocation: String? = null,
    val specialProgramCode: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val tax: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val prepaidCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val foodAndBeverageCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val roomTax: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val adjustmentAmount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val phoneCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val restaurantCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val roomServiceCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val miniBarCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val laundryCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val miscellaneousCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val giftShopCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val movieCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val healthClubCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val valetParkingCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val cashDisbursementCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val nonRoomCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val businessCenterCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val loungeBarCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val transportationCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val gratuityCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val conferenceRoomCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val audioVisualCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val banquetCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val internetAccessCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val earlyCheckOutCost: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val nonRoomTax: BigDecimal? = null,
    val travelAgencyCode: String? = null,
    val travelAgencyName: String? = null,
)
