/*
 * Copies the sales organization, sub-merchant and descriptor entries of transaction metadata into
 * an anonymous MerchantDetails, which is returned even when all three are null.
 */
package io.mpos.network.impl.schema.merchantdetails

import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.network.impl.schema.TransactionMetadataKeys
import io.mpos.transactions.MerchantDetails

internal fun Map<TransactionMetadataKey, String?>.extractPublicApiMerchantDetails(): MerchantDetails {
    val salesOrgId = this[TransactionMetadataKeys.SALES_ORG_ID]
    val subMerchId = this[TransactionMetadataKeys.SUB_MERCHANT_ID]
    val descriptor = this[TransactionMetadataKeys.MERCHANT_DESCRIPTOR]
    // The values are read once above, so later changes to the map do not show in this object.
    return object : MerchantDetails {
        override val salesOrganizationId = salesOrgId
        override val subMerchantId = subMerchId
        override val descriptorName = descriptor
    }
}
