/*
 * Holds optional card-present data and a local time zone string for a DCC request.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BackendDccRequestDTO(
    var cardPresent: BackendDccCardDTO? = null,
    var localTimeZone: String? = null
)
