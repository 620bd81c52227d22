/*
 * Serializable surcharge request visible only within the module; card-present details and the
 * local time zone both default to null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BackendSurchargeRequestDTO (

    var cardPresent: BackendSurchargeCardDTO? = null,

    var localTimeZone: String? = null
)
