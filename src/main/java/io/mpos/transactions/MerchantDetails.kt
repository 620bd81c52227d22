/*
 * Merchant identity of a transaction; every property is nullable.
 */
package io.mpos.transactions

interface MerchantDetails {
    val salesOrganizationId: String?
    val subMerchantId: String?
    val descriptorName: String?
}
