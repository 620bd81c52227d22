/*
 * Builds public installment details from transaction metadata strings. It parses the count and the
 * two flags and returns null when no field is usable.
 */
package io.mpos.network.impl.schema.installmentdetails

import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.TransactionMetadataKeys
import io.mpos.transactions.InstallmentDetails
import kotlin.text.toBooleanStrictOrNull
import kotlin.text.toIntOrNull

internal fun Map<TransactionMetadataKey, String?>.extractPublicApiInstallmentDetails(): InstallmentDetails? {
    val planType = this[TransactionMetadataKeys.INSTALLMENT_PLAN_TYPE]
    // Values that are not integers, such as "twelve", become null instead of throwing.
    val numberOfInstallments = this[TransactionMetadataKeys.INSTALLMENT_TOTAL_COUNT]?.toIntOrNull()
    // Strict parsing accepts only exactly "true" or "false"; "TRUE" or "yes" become null.
    val includesInterest = this[TransactionMetadataKeys.INSTALLMENT_INTEREST_INDICATOR]?.toBooleanStrictOrNull()

    val isGovernmentPlan = this[TransactionMetadataKeys.INSTALLMENT_GOVERNMENT_PLAN]?.toBooleanStrictOrNull()

    // One usable field is enough: metadata holding only a plan type gives an object whose other
    // three getters return null.
    return if (listOfNotNull(planType, numberOfInstallments, includesInterest, isGovernmentPlan).isNotEmpty()) {
        object : InstallmentDetails {
            override fun getPlanType() = planType
            override fun getNumberOfInstallments() = numberOfInstallments
            override fun isIncludesInterest() = includesInterest
            override fun isGovernmentPlan() = isGovernmentPlan
        }
    } else {
        null
    }
}
