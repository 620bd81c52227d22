/*
 * Serializable holder for a mutable zip code and street, both nullable and null by default.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendAvsDetailsDTO (
        var zipCode: String? = null,
        var street: String? = null)
