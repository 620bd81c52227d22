/*
 * Register details for kotlinx serialization: string metadata, a tip-adjustable flag and an
 * optional included tip amount.
 */
package io.mpos.network.impl.schema.register

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * When decoding, tipAdjustable is required, missing metadata becomes an empty map, and a missing
 * tip amount becomes null.
 */
@Serializable
data class RegisterDetailsDTO(
   val metadata: Map<String, String> = emptyMap(),
   val tipAdjustable: Boolean,
   @Serializable(BigDecimalSerializer::class)
   val includedTipAmount: BigDecimal? = null
)
