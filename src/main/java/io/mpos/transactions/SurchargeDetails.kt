/*
 * Surcharge outcome: two non-null statuses and an amount that may be null.
 */
package io.mpos.transactions

import java.math.BigDecimal

class SurchargeDetails(
    val statusDetails: SurchargeStatusDetails,
    val lookupStatus: SurchargeLookupStatus,
    val amount: BigDecimal?,
)
