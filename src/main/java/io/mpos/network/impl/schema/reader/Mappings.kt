/*
 * Turns a reader record from the network schema into the SDK's public accessory types. The
 * internal extension asPublicApiAccessoryDetails only forwards to a private builder. That builder
 * returns an anonymous AccessoryDetails whose getters read the receiver's details and model. The
 * accessory type comes from the exhaustive model-to-type table at the end of the file.
 */
package io.mpos.network.impl.schema.reader

import io.mpos.accessories.AccessoryDetails
import io.mpos.accessories.AccessoryType

/**
 * Entry point for the rest of the module; the builder it calls stays private, so this is the only
 * way in.
 */
internal fun ReaderDto.asPublicApiAccessoryDetails() = asPublicApi()

/**
 * JvmName changes only the name of the compiled method in the file's JVM class; Kotlin callers
 * still use asPublicApi.
 */
@JvmName("asPublicApiAccessoryDetailsInternal")
private fun ReaderDto.asPublicApi() =
    object : AccessoryDetails {
        // Only the serial number and the accessory type are carried over. Every other getter
        // reports null, and the hardware revision is not exposed.
        override fun getSerialNumber(): String = details.serialNo

        override fun getOsVersion(): String? = null

        override fun getSoftwareVersion(): String? = null

        override fun getType(): String? = null

        // Declared nullable by the interface, but the mapping below never returns null, so a
        // reader always reports some type, at worst UNKNOWN.
        override fun getAccessoryType(): AccessoryType? = model.asPublicApiAccessoryType()
    }

/**
 * The when has no else branch, so the compiler demands a branch for every ReaderModelDto value,
 * and a new model cannot compile until it is mapped here.
 */
internal fun ReaderModelDto.asPublicApiAccessoryType(): AccessoryType =
    when (this) {
        ReaderModelDto.PAX_A35 -> AccessoryType.PAX_A35
        ReaderModelDto.PAX_A50 -> AccessoryType.PAX_A50
        ReaderModelDto.PAX_A77 -> AccessoryType.PAX_A77
        ReaderModelDto.PAX_A920 -> AccessoryType.PAX_A920
        ReaderModelDto.PAX_A920_PRO -> AccessoryType.PAX_A920_PRO
        ReaderModelDto.PAX_A920_MAX -> AccessoryType.PAX_A920_MAX
        ReaderModelDto.PAX_IM30 -> AccessoryType.PAX_IM30
        ReaderModelDto.PAX_A3700 -> AccessoryType.PAX_A3700
        ReaderModelDto.PAX_D135 -> AccessoryType.PAX_D135
        ReaderModelDto.PAX_A6630 -> AccessoryType.PAX_A6630
        ReaderModelDto.PAX_A6650 -> AccessoryType.PAX_A6650
        ReaderModelDto.PAX_A99 -> AccessoryType.PAX_A99
        // A model with no public counterpart, such as PAX_A910, maps to UNKNOWN instead of
        // failing.
        ReaderModelDto.PAX_A910 -> AccessoryType.UNKNOWN
        // All four Ingenico models collapse to UNKNOWN, so callers cannot tell them apart.
        ReaderModelDto.INGENICO_MOVE_5000 -> AccessoryType.UNKNOWN
        ReaderModelDto.INGENICO_LANE_5000 -> AccessoryType.UNKNOWN
        ReaderModelDto.INGENICO_LANE_3000 -> AccessoryType.UNKNOWN
        ReaderModelDto.INGENICO_LINK_2500 -> AccessoryType.UNKNOWN
        ReaderModelDto.MIURA_SHUTTLE -> AccessoryType.MIURA_SHUTTLE
        ReaderModelDto.MIURA_M007 -> AccessoryType.MIURA_M007
        ReaderModelDto.MIURA_M010 -> AccessoryType.MIURA_M010
        ReaderModelDto.VERIFONE_E265_VIPA -> AccessoryType.VERIFONE_E265_VIPA
        ReaderModelDto.VERIFONE_E315_VIPA -> AccessoryType.VERIFONE_E315_VIPA
        ReaderModelDto.VERIFONE_E335_VIPA -> AccessoryType.VERIFONE_E335_VIPA
        ReaderModelDto.VERIFONE_E355_VIPA -> AccessoryType.VERIFONE_E355_VIPA
        ReaderModelDto.VERIFONE_VX675_VIPA -> AccessoryType.VERIFONE_VX675_VIPA
        ReaderModelDto.VERIFONE_VX680_VIPA -> AccessoryType.VERIFONE_VX680_VIPA
        ReaderModelDto.VERIFONE_VX690_VIPA -> AccessoryType.VERIFONE_VX690_VIPA
        ReaderModelDto.VERIFONE_VX820_VIPA -> AccessoryType.VERIFONE_VX820_VIPA
        ReaderModelDto.VERIFONE_P400_VIPA -> AccessoryType.VERIFONE_P400_VIPA
        ReaderModelDto.VERIFONE_M400_VIPA -> AccessoryType.VERIFONE_M400_VIPA
        ReaderModelDto.TAP_TO_PHONE -> AccessoryType.TAP_TO_PHONE
        ReaderModelDto.TAP_TO_PHONE_ANDROID -> AccessoryType.TAP_TO_PHONE_ANDROID
        // Only the iOS tap-to-phone variant lacks its own public type.
        ReaderModelDto.TAP_TO_PHONE_IOS -> AccessoryType.UNKNOWN
        ReaderModelDto.MOCK -> AccessoryType.MOCK
        ReaderModelDto.UNKNOWN -> AccessoryType.UNKNOWN
        // Every BBPOS model also yields UNKNOWN, the same value as ReaderModelDto.UNKNOWN itself.
        ReaderModelDto.BBPOS_WISEPAD -> AccessoryType.UNKNOWN
        ReaderModelDto.BBPOS_CHIPPER -> AccessoryType.UNKNOWN
        ReaderModelDto.BBPOS_CHIPPER2 -> AccessoryType.UNKNOWN
        ReaderModelDto.BBPOS_WISEPOS -> AccessoryType.UNKNOWN
        ReaderModelDto.BBPOS_WISEPAD2 -> AccessoryType.UNKNOWN
    }
