/*
 * Serializable shopper details; email and identifier default to null when missing from input.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendShopperDetailsDTO (
    val email: String? = null,
    val identifier: String? = null
)
