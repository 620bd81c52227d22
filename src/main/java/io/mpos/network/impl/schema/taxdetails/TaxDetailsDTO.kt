/*
 * Serializable form of the same five tax fields; each one defaults to null, so missing properties
 * decode as null, and the BigDecimal amounts go through BigDecimalSerializer.
 */
package io.mpos.network.impl.schema.taxdetails

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
internal data class TaxDetailsDTO(
    val merchantTaxId: String? = null,

    @Serializable(with = BigDecimalSerializer::class)
    val includedTaxAmount: BigDecimal? = null,

    @Serializable(with = BigDecimalSerializer::class)
    val includedLocalTaxAmount: BigDecimal? = null,

    @Serializable(with = BigDecimalSerializer::class)
    val includedNationalTaxAmount: BigDecimal? = null,

    val salesSlipNumber: Int? = null,
)
