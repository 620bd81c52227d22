/*
 * Holds a backend DCC status for kotlinx serialization; statusDetails defaults to null when
 * absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendDccStatusDTO(var statusDetails: BackendDccStatusDetailsDTO? = null)
