/*
 * Enumerates billing-address metadata keys, each constant exposing its billTo.-prefixed string as
 * rawValue through TransactionMetadataKey.
 */
package io.mpos.network.impl.schema

enum class BillingMetadataKeys(override val rawValue: String) : TransactionMetadataKey {
    /**
     * Case is part of each key. For instance, companyTaxID, customerID and personalID end in
     * upper-case ID, unlike ipAddress.
     */
    BILL_TO_CITY("billTo.city"), BILL_TO_COMMENTS("billTo.comments"), BILL_TO_COMPANY("billTo.company"), BILL_TO_COMPANY_TAX_ID("billTo.companyTaxID"), BILL_TO_COUNTRY("billTo.country"), BILL_TO_CUSTOMER_ID("billTo.customerID"), BILL_TO_EMAIL("billTo.email"), BILL_TO_FIRST_NAME("billTo.firstName"), BILL_TO_HOSTNAME("billTo.hostname"), BILL_TO_IP_ADDRESS("billTo.ipAddress"), BILL_TO_LAST_NAME("billTo.lastName"), BILL_TO_MIDDLE_NAME("billTo.middleName"), BILL_TO_PERSONAL_ID("billTo.personalID"), BILL_TO_PHONE_NUMBER("billTo.phoneNumber"), BILL_TO_POSTAL_CODE("billTo.postalCode"), BILL_TO_STATE("billTo.state"), BILL_TO_STREET1("billTo.street1"), BILL_TO_TITLE("billTo.title");
}
