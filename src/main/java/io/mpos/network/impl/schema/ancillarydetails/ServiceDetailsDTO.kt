/*
 * Holds a service's category and subcategory codes plus a fee code and amount, each optional and
 * null when absent.
 */
package io.mpos.network.impl.schema.ancillarydetails

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * The fee amount uses a custom serializer because kotlinx serialization has no built-in one for
 * BigDecimal.
 */
@Serializable
data class ServiceDetailsDTO(
    val categoryCode: String? = null,
    val subcategoryCode: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val feeAmount: BigDecimal? = null,
    val feeCode: String? = null,
)
