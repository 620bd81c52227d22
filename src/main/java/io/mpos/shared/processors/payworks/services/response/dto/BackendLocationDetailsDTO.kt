/*
 * Holds backend location coordinates and accuracy as optional strings for kotlinx.serialization.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode as null instead of failing.
 */
@Serializable
data class BackendLocationDetailsDTO(
        val horizontalAccuracy: String? = null,
        val longitude: String? = null,
        val latitude: String? = null,
)
