/*
 * Serializable surcharge status that wraps one optional status-details value, null by default.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendSurchargeStatusDTO (

    var statusDetails: BackendSurchargeStatusDetailsDTO? = null
)
