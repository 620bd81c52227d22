/*
 * Serializable surcharge lookup response with nullable status, amount and details; a dedicated
 * serializer handles the BigDecimal amount, and missing details become null.
 */
package io.mpos.network.impl.schema.surcharge

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
internal data class SurchargeDetailsDTO(val lookupStatus: LookupStatusDTO?,
                               @Serializable(with = BigDecimalSerializer::class) val amount: BigDecimal?,
                               val statusDetails: SurchargeStatusDetailsDTO? = null)
