/*
 * Installment plan terms; every getter returns a nullable value.
 */
package io.mpos.transactions

interface InstallmentDetails {
    fun getPlanType(): String?
    fun getNumberOfInstallments(): Int?
    fun isIncludesInterest(): Boolean?
    fun isGovernmentPlan(): Boolean?
}
