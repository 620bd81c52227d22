/*
 * Lists the reader models a ReaderDto can name, grouped by maker prefix; kotlinx encodes each
 * constant by its exact name, so renaming one changes the wire value.
 */
package io.mpos.network.impl.schema.reader

enum class ReaderModelDto {
    MIURA_SHUTTLE,
    MIURA_M007,
    MIURA_M010,
    VERIFONE_E265_VIPA,
    VERIFONE_E315_VIPA,
    VERIFONE_E335_VIPA,
    VERIFONE_E355_VIPA,
    VERIFONE_VX675_VIPA,
    VERIFONE_VX680_VIPA,
    VERIFONE_VX690_VIPA,
    VERIFONE_VX820_VIPA,
    VERIFONE_P400_VIPA,
    VERIFONE_M400_VIPA,
    BBPOS_CHIPPER,
    BBPOS_CHIPPER2,
    BBPOS_WISEPAD,
    BBPOS_WISEPOS,
    BBPOS_WISEPAD2,
    INGENICO_LINK_2500,
    INGENICO_LANE_3000,
    INGENICO_LANE_5000,
    INGENICO_MOVE_5000,
    PAX_A35,
    PAX_A50,
    PAX_A77,
    PAX_A920,
    PAX_A910,
    PAX_A920_PRO,
    PAX_A920_MAX,
    PAX_IM30,
    PAX_A3700,
    PAX_D135,
    PAX_A6630,
    PAX_A6650,
    PAX_A99,
    /**
     * There are three tap-to-phone constants side by side: a generic one plus separate iOS and
     * Android variants.
     */
    TAP_TO_PHONE,
    TAP_TO_PHONE_IOS,
    TAP_TO_PHONE_ANDROID,
    MOCK,
    UNKNOWN
}
