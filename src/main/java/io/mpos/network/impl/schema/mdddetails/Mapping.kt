/*
 * Turns transaction metadata into an MddDetails by reading twenty MDD field entries and passing
 * them on in order; when none of them holds a value, no object is built and null is returned
 * instead.
 */
package io.mpos.network.impl.schema.mdddetails

import io.mpos.network.impl.schema.MddMetadataKeys
import io.mpos.network.impl.schema.TransactionMetadataKey
import io.mpos.transactions.MddDetails

internal fun Map<TransactionMetadataKey, String?>.extractPublicApiMddDetails(): MddDetails? {
    // Indexing the map yields null both for a missing key and for a key mapped to null, so the two
    // cases are treated alike below.
    val mddField1 = this[MddMetadataKeys.MDD_FIELD1]
    val mddField2 = this[MddMetadataKeys.MDD_FIELD2]
    val mddField3 = this[MddMetadataKeys.MDD_FIELD3]
    val mddField4 = this[MddMetadataKeys.MDD_FIELD4]
    val mddField5 = this[MddMetadataKeys.MDD_FIELD5]
    val mddField6 = this[MddMetadataKeys.MDD_FIELD6]
    val mddField7 = this[MddMetadataKeys.MDD_FIELD7]
    val mddField8 = this[MddMetadataKeys.MDD_FIELD8]
    val mddField9 = this[MddMetadataKeys.MDD_FIELD9]
    val mddField10 = this[MddMetadataKeys.MDD_FIELD10]
    val mddField11 = this[MddMetadataKeys.MDD_FIELD11]
    val mddField12 = this[MddMetadataKeys.MDD_FIELD12]
    val mddField13 = this[MddMetadataKeys.MDD_FIELD13]
    val mddField14 = this[MddMetadataKeys.MDD_FIELD14]
    val mddField15 = this[MddMetadataKeys.MDD_FIELD15]
    val mddField16 = this[MddMetadataKeys.MDD_FIELD16]
    val mddField17 = this[MddMetadataKeys.MDD_FIELD17]
    val mddField18 = this[MddMetadataKeys.MDD_FIELD18]
    val mddField19 = this[MddMetadataKeys.MDD_FIELD19]
    val mddField20 = this[MddMetadataKeys.MDD_FIELD20]

    // extract MddDetails only if at least one MDD field is available.
    return if (listOfNotNull(
            mddField1,
            mddField2,
            mddField3,
            mddField4,
            mddField5,
            mddField6,
            mddField7,
            mddField8,
            mddField9,
            mddField10,
            mddField11,
            mddField12,
            mddField13,
            mddField14,
            mddField15,
            mddField16,
            mddField17,
            mddField18,
            mddField19,
            mddField20
        ).isNotEmpty()
    ) {
        // Arguments are positional, so their order must match the MddDetails constructor; for a
        // map holding only MDD_FIELD7, the list above has one element and this call gets null for
        // every argument except the seventh.
        MddDetails(
            mddField1,
            mddField2,
            mddField3,
            mddField4,
            mddField5,
            mddField6,
            mddField7,
            mddField8,
            mddField9,
            mddField10,
            mddField11,
            mddField12,
            mddField13,
            mddField14,
            mddField15,
            mddField16,
            mddField17,
            mddField18,
            mddField19,
            mddField20
        )
    } else null
}
