/*
 * Bundles the inputs of one wallet operation into an immutable value, with nullable extras and
 * empty metadata by default.
 */
package io.mpos.network.impl

import io.mpos.paymentdetails.PaymentDetailsScheme
import io.mpos.paymentdetails.PaymentDetailsSource
import io.mpos.transactions.Currency
import io.mpos.transactions.parameters.TransactionParameters
import java.math.BigDecimal

/**
 * Generated equality uses BigDecimal.equals, so amounts 1.0 and 1.00 differ.
 */
internal data class WalletOperationParameters(
        val amount: BigDecimal,
        val currency: Currency,
        val type: TransactionParameters.Type,
        val scheme : PaymentDetailsScheme,
        val source : PaymentDetailsSource,
        val accountNumber : String,
        val customIdentifier : String? = null,
        val subject : String? = null,
        val includedTipAmount: BigDecimal? = null,
        val metadata: Map<String, String> = emptyMap()
)
