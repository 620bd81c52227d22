/*
 * Serializable pair of optional promotion codes, both defaulting to null.
 */
package io.mpos.network.impl.schema.autorentaldetails

import kotlinx.serialization.Serializable

@Serializable
internal data class PromotionDetailsDTO(
    val code: String? = null,
    val additionalCode: String? = null,
)
