/*
 * Serializable payload of model and serial number; both fields are mutable and default to null
 * when absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendProvisionAccessoryPayloadDTO(
    var model: String? = null,
    var serialNo: String? = null
)
