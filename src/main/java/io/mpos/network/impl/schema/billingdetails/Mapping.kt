/*
 * Builds a BillingDetails value from a transaction's metadata map by reading eighteen bill-to
 * keys. A key missing from the map gives a null value. When none of the eighteen keys is present,
 * it returns null instead of an empty object. Otherwise all eighteen values, including nulls, go
 * into one BillingDetails.
 */
package io.mpos.network.impl.schema.billingdetails

import io.mpos.network.impl.schema.BillingMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.transactions.BillingDetails

/**
 * Map lookups never throw on a missing key; they give null, so a map holding none of these keys
 * still reaches the emptiness check.
 */
internal fun Map<TransactionMetadataKey, String>.extractPublicApiBillingDetails() : BillingDetails? {
            val billToCity = this[BillingMetadataKeys.BILL_TO_CITY]
            val billToComments = this[BillingMetadataKeys.BILL_TO_COMMENTS]
            val billToCompany = this[BillingMetadataKeys.BILL_TO_COMPANY]
            val billToCompanyTaxId = this[BillingMetadataKeys.BILL_TO_COMPANY_TAX_ID]
            val billToCountry = this[BillingMetadataKeys.BILL_TO_COUNTRY]
            val billToCustomerId = this[BillingMetadataKeys.BILL_TO_CUSTOMER_ID]
            val billToEmail = this[BillingMetadataKeys.BILL_TO_EMAIL]
            val billToFirstName = this[BillingMetadataKeys.BILL_TO_FIRST_NAME]
            val billToHostname = this[BillingMetadataKeys.BILL_TO_HOSTNAME]
            val billToIpAddress = this[BillingMetadataKeys.BILL_TO_IP_ADDRESS]
            val billToLastName = this[BillingMetadataKeys.BILL_TO_LAST_NAME]
            val billToMiddleName = this[BillingMetadataKeys.BILL_TO_MIDDLE_NAME]
            val billToPersonalId = this[BillingMetadataKeys.BILL_TO_PERSONAL_ID]
            val billToPhoneNumber = this[BillingMetadataKeys.BILL_TO_PHONE_NUMBER]
            val billToPostalCode = this[BillingMetadataKeys.BILL_TO_POSTAL_CODE]
            val billToState = this[BillingMetadataKeys.BILL_TO_STATE]
            val billToStreet1 = this[BillingMetadataKeys.BILL_TO_STREET1]
            val billToTitle = this[BillingMetadataKeys.BILL_TO_TITLE]

            // listOfNotNull drops every null, so the list is empty only when all eighteen keys are
            // absent. Presence decides this, not content. For example, a map holding only
            // BILL_TO_EMAIL gives a one-element list, so a BillingDetails is built with just the
            // email set.
            val missingAllValues = listOfNotNull(
                billToCity,
                billToComments,
                billToCompany,
                billToCompanyTaxId,
                billToCountry,
                billToCustomerId,
                billToEmail,
                billToFirstName,
                billToHostname,
                billToIpAddress,
                billToLastName,
                billToMiddleName,
                billToPersonalId,
                billToPhoneNumber,
                billToPostalCode,
                billToState,
                billToStreet1,
                billToTitle
            ).isEmpty()

            // Returning null lets callers tell "no billing data at all" apart from a partly filled
            // record.
            return if (missingAllValues) {
                null
            } else {
                // Arguments are positional, so their order must follow the BillingDetails
                // constructor's parameter order. Swapping two same-typed entries would not fail to
                // compile; it would silently move values into the wrong fields.
                BillingDetails(
                    billToCity,
                    billToComments,
                    billToCompany,
                    billToCompanyTaxId,
                    billToCountry,
                    billToCustomerId,
                    billToEmail,
                    billToFirstName,
                    billToHostname,
                    billToIpAddress,
                    billToLastName,
                    billToMiddleName,
                    billToPersonalId,
                    billToPhoneNumber,
                    billToPostalCode,
                    billToState,
                    billToStreet1,
                    billToTitle
                )
            }
        }
