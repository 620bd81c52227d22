package io.mpos.transactions

import io.mpos.accessories.AccessoryDetails
import io.mpos.paymentdetails.PaymentDetails
import io.mpos.transactions.receipts.ClearingDetails
import io.mpos.transactions.receipts.Receipt
import java.math.BigDecimal
import java.util.TimeZone

/** A transaction as returned by the backend; parameter positions are fixed by the mapping. */
class Transaction(
    val amount: BigDecimal,
    val currency: Currency,
    val subject: String?,
    val transactionType: TransactionType,
    val transactionMode: TransactionMode,
    val isCaptured: Boolean,
    val transactionDetails: TransactionDetails?,
    val paymentDetails: PaymentDetails?,
    val refundDetails: RefundDetails?,
    val clearingDetails: ClearingDetails?,
    val cardDetails: CardDetails?,
    val shopperReference: String?,
    val dccDetails: DccDetails?,
    val surchargeDetails: SurchargeDetails?,
    val giftCardDetails: GiftCardDetails?,
    val reader: AccessoryDetails?,
    val state: TransactionState,
    val status: TransactionStatus,
    val statusDetails: TransactionStatusDetails,
    val errorDescription: String?,
    val sessionIdentifier: String?,
    val identifier: String,
    val groupIdentifier: String,
    val referencedTransactionIdentifier: String?,
    val customIdentifier: String?,
    val created: Long,
    val processingDetails: ProcessingDetails?,
    val isSignatureRequired: Boolean,
    val merchantReceipt: Receipt?,
    val customerReceipt: Receipt?,
    val verificationResults: TransactionVerificationResults?,
    val timezone: TimeZone?,
    val incrementalAuthorizationDetails: IncrementalAuthorizationDetails,
    val workflowType: TransactionWorkflowType?,
    val merchantDetails: MerchantDetails?,
    val taxDetails: TaxDetails?,
    val installmentDetails: InstallmentDetails?,
    val ebtDetails: EbtDetails?,
    val emvDetails: EmvDetails?,
    val additionalDetails: AdditionalDetails?,
)
