/*
 * Dynamic currency conversion result: status and statusDetails are non-null, while the converted
 * amount, currency, rate, markup and hint may be null.
 */
package io.mpos.transactions

import java.math.BigDecimal
import java.util.EnumSet

interface DccDetails {
    val status: DccStatus
    val statusDetails: DccStatusDetails
    val convertedAmount: BigDecimal?
    val convertedCurrency: Currency?
    val rate: BigDecimal?
    val markup: BigDecimal?
    val conversionHint: String?
    val options: EnumSet<DccOptions>
}
