/*
 * Serializable set of installment plan fields, each optional and null when absent.
 */
package io.mpos.network.impl.schema.installmentdetails

import kotlinx.serialization.Serializable

@Serializable
internal data class InstallmentDetailsDTO(
    val planType: String? = null,
    val numberOfInstallments: Int? = null,
    val includesInterest: Boolean? = null,
    val governmentPlan: Boolean? = null,
)
