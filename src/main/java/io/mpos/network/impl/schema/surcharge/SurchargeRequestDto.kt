/*
 * Serializable request body carrying one card-present surcharge object.
 */
package io.mpos.network.impl.schema.surcharge

import kotlinx.serialization.Serializable

@Serializable
internal data class SurchargeRequestDto internal constructor(val cardPresent: SurchargeCardDto)
