/*
 * Optional filters for queryTransactions; each null field omits its query parameter.
 */
package io.mpos.network.impl

import java.util.Date

data class TransactionFilterParameters(
    val customIdentifier: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val serialNumber: String? = null,
)
