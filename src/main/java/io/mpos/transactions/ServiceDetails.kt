/*
 * One ancillary service with its category, subcategory and fee, all nullable.
 */
package io.mpos.transactions

import java.math.BigDecimal

class ServiceDetails(
    val categoryCode: String?,
    val subcategoryCode: String?,
    val feeAmount: BigDecimal?,
    val feeCode: String?,
)
