/*
 * Serializable DCC options, each holding its string value; only the country-flags dialog option is
 * defined.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
enum class BackendDccOptions (val value: String){
    DCC_DIALOG_COUNTRY_FLAGS ("DCC_DIALOG_COUNTRY_FLAGS");
}
