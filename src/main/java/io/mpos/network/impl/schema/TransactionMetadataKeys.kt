/*
 * Fixed set of transaction metadata keys, each constant carrying a camelCase string through
 * rawValue.
 */
package io.mpos.network.impl.schema

/**
 * Because the enum implements TransactionMetadataKey, code typed against that interface accepts
 * these constants alongside any other implementation.
 */
enum class TransactionMetadataKeys constructor(override val rawValue: String): TransactionMetadataKey{
    SALES_ORG_ID("salesOrganizationId"),

    SUB_MERCHANT_ID("subMerchantId"),

    MERCHANT_DESCRIPTOR("merchantDescriptor"),

    INSTALLMENT_PLAN_TYPE("installmentPlanType"),
    INSTALLMENT_TOTAL_COUNT("installmentTotalCount"),
    INSTALLMENT_INTEREST_INDICATOR("installmentInterestIndicator"),
    INSTALLMENT_GOVERNMENT_PLAN("installmentGovernmentPlan"),

    MERCHANT_TAX_ID("merchantTaxId"),
    SALES_SLIP_NUMBER("salesSlipNumber"),
    TAX_AMOUNT("taxAmount"),
    LOCAL_TAX_AMOUNT("localTaxAmount"),
    NATIONAL_TAX_AMOUNT("nationalTaxAmount")
}
