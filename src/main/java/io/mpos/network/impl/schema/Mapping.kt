/*
 * Converts network-layer transaction DTOs into the public Transaction model.
 * toPublicApiTransaction is the entry point: it copies scalar fields, hands each nested DTO to its
 * own converter from the imported packages, and reads several fields out of details.metadata,
 * including the combined AdditionalDetails built by a private helper. The enum mappers translate
 * status, type, processing mode and type-details codes one to one. The one exception is a CHARGE
 * whose type-details code is INCREMENTAL_AUTHORIZATION, which becomes INCREMENTAL_AUTHORIZATION.
 * Receipts are passed in as separate arguments rather than read from the transaction DTO.
 */
package io.mpos.network.impl.schema

import io.mpos.network.impl.schema.airlinedetails.extractPublicApiAirlineDetails
import io.mpos.network.impl.schema.ancillarydetails.extractPublicApiAncillaryDetails
import io.mpos.network.impl.schema.autorentaldetails.extractPublicApiAutoRentalDetails
import io.mpos.network.impl.schema.billingdetails.extractPublicApiBillingDetails
import io.mpos.network.impl.schema.carddetails.toApiCardDetails
import io.mpos.network.impl.schema.clearingdetails.mapToPublicApi
import io.mpos.network.impl.schema.currency.toPublicApiCurrency
import io.mpos.network.impl.schema.dcc.toPublicApiDccDetails
import io.mpos.network.impl.schema.ebtdetails.toPublicApiEbtDetails
import io.mpos.network.impl.schema.giftcarddetails.toPublicApiGiftCardDetails
import io.mpos.network.impl.schema.increment.toPublicApiIncrementalAuthorizationDetails
import io.mpos.network.impl.schema.installmentdetails.extractPublicApiInstallmentDetails
import io.mpos.network.impl.schema.lodgingdetails.extractPublicApiLodgingDetails
import io.mpos.network.impl.schema.mdddetails.extractPublicApiMddDetails
import io.mpos.network.impl.schema.merchantdetails.extractPublicApiMerchantDetails
import io.mpos.network.impl.schema.paymentdetails.mapToPublicApi
import io.mpos.network.impl.schema.processingdetails.mapToPublicApi
import io.mpos.network.impl.schema.reader.asPublicApiAccessoryDetails
import io.mpos.network.impl.schema.receipt.ReceiptDto
import io.mpos.network.impl.schema.receipt.asPublicApiReceipt
import io.mpos.network.impl.schema.refund.mapToPublicApi
import io.mpos.network.impl.schema.shippingdetails.extractPublicApiShippingDetails
import io.mpos.network.impl.schema.surcharge.toPublicApiSurchargeDetails
import io.mpos.network.impl.schema.taxdetails.extractPublicApiTaxDetails
import io.mpos.network.impl.schema.transactiondetails.toPublicApiTransactionDetails
import io.mpos.network.impl.schema.transactionstatusdetails.toPublicApiTransactionStatusDetails
import io.mpos.network.impl.schema.verification.toPublicApiTransactionVerificationResults
import io.mpos.transactions.AdditionalDetails
import io.mpos.transactions.EmvDetails
import io.mpos.transactions.Transaction
import io.mpos.transactions.TransactionMode
import io.mpos.transactions.TransactionState
import io.mpos.transactions.TransactionStatus
import io.mpos.transactions.TransactionType
import io.mpos.transactions.TransactionTypeDetailsCode

/**
 * Nullable DTO parts go through safe calls, so a missing part yields null. processingMode falls
 * back to ONLINE when absent, captured falls back to false, and state is always IDLE. The unnamed
 * null and false arguments bind to constructor parameters by position. Reordering or inserting
 * arguments here must therefore follow the Transaction constructor's parameter order. Either
 * receipt argument may be null, and then that receipt stays null.
 */
internal fun TransactionDto.toPublicApiTransaction(merchantReceiptDto: ReceiptDto?, customerReceiptDto: ReceiptDto?) =
    Transaction(
        amount = amount,
        currency = currency.toPublicApiCurrency(),
        subject = subject,
        transactionType = type.toPublicApiTransactionType(typeDetails),
        transactionMode = processingMode?.toTransactionMode() ?: TransactionMode.ONLINE,
        isCaptured = captured ?: false,
        transactionDetails = details?.toPublicApiTransactionDetails(),
        paymentDetails = paymentDetails?.mapToPublicApi(),
        refundDetails = refundDetails?.mapToPublicApi(),
        clearingDetails = clearingDetails?.mapToPublicApi(),
        cardDetails = cardDetails?.toApiCardDetails(),
        null,
        dccDetails = dccDetails?.toPublicApiDccDetails(),
        surchargeDetails = surchargeDetails?.toPublicApiSurchargeDetails(),
        giftCardDetails = giftCardDetails?.toPublicApiGiftCardDetails(),
        reader = reader?.asPublicApiAccessoryDetails(),
        state = TransactionState.IDLE,
        status = status.toPublicApiTransactionStatus(),
        statusDetails = statusDetails.toPublicApiTransactionStatusDetails(),
        null,
        sessionIdentifier = processingDetails?.sessionIdentifier,
        identifier = identifier.toStringWithoutDashes(),
        groupIdentifier = groupIdentifier.toString(),
        referencedTransactionIdentifier = referencedTransactionIdentifier,
        customIdentifier = customIdentifier,
        created = created.time,
        processingDetails = processingDetails?.mapToPublicApi(),
        false,
        merchantReceipt = merchantReceiptDto?.asPublicApiReceipt(),
        customerReceipt = customerReceiptDto?.asPublicApiReceipt(),
        verificationResults = verificationResults?.toPublicApiTransactionVerificationResults(),
        timezone = createdTimeZoned?.timeZone,
        incrementalAuthorizationDetails = incrementalAuthorizationDetails.toPublicApiIncrementalAuthorizationDetails(),
        null,
        merchantDetails = details?.metadata?.extractPublicApiMerchantDetails(),
        taxDetails = details?.metadata?.extractPublicApiTaxDetails(),
        installmentDetails = details?.metadata?.extractPublicApiInstallmentDetails(),
        ebtDetails = ebtDetails?.toPublicApiEbtDetails(),
        emvDetails = receiptDetails?.toPublicApiEmvDetails(),
        additionalDetails = toPublicApiAdditionalDetails()
    )

/**
 * authorizationCode becomes authorizationResponseCode. The other four fields come from emv, which
 * is dereferenced without a safe call.
 */
internal fun ReceiptDetailsDto.toPublicApiEmvDetails() = EmvDetails(
    authorizationResponseCode = authorizationCode,
    applicationId = emv.applicationID,
    applicationLabel = emv.applicationLabel,
    terminalVerificationResult = emv.terminalVerificationResult,
    transactionStatusInformation = emv.transactionStatusInformation
)

/**
 * Maps each status one to one. The when has no else branch, so adding a constant to
 * TransactionStatusDto stops compilation until it is mapped here.
 */
fun TransactionStatusDto.toPublicApiTransactionStatus(): TransactionStatus {
    return when (this) {
        TransactionStatusDto.INITIALIZED -> TransactionStatus.INITIALIZED
        TransactionStatusDto.PENDING -> TransactionStatus.PENDING
        TransactionStatusDto.APPROVED -> TransactionStatus.APPROVED
        TransactionStatusDto.DECLINED -> TransactionStatus.DECLINED
        TransactionStatusDto.ABORTED -> TransactionStatus.ABORTED
        TransactionStatusDto.ERROR -> TransactionStatus.ERROR
    }
}

/**
 * typeDetails is consulted only for CHARGE. For example, CHARGE with code
 * INCREMENTAL_AUTHORIZATION gives INCREMENTAL_AUTHORIZATION, while CHARGE with null typeDetails or
 * code PARTIAL_CAPTURE gives CHARGE.
 */
internal fun TransactionTypeDto.toPublicApiTransactionType(typeDetails: TransactionTypeDetailsDto? = null): TransactionType {
    return when (this) {
        TransactionTypeDto.CHARGE -> {
            // The safe call makes a null typeDetails compare unequal, so the result falls through
            // to CHARGE.
            if (typeDetails?.code == TransactionTypeDetailsDto.Code.INCREMENTAL_AUTHORIZATION) {
                TransactionType.INCREMENTAL_AUTHORIZATION
            } else {
                TransactionType.CHARGE
            }
        }
        TransactionTypeDto.REFUND -> TransactionType.REFUND
        TransactionTypeDto.CREDIT -> TransactionType.CREDIT
        TransactionTypeDto.PREAUTHORIZE -> TransactionType.PREAUTHORIZE
        TransactionTypeDto.VERIFICATION -> TransactionType.VERIFICATION
        TransactionTypeDto.BALANCE_INQUIRY -> TransactionType.BALANCE_INQUIRY
        TransactionTypeDto.CASHOUT -> TransactionType.CASHOUT
        TransactionTypeDto.ACTIVATION -> TransactionType.ACTIVATION
    }
}

/**
 * Only used for a non-null processingMode. The caller supplies the ONLINE default.
 */
private fun ProcessingMode.toTransactionMode(): TransactionMode {
    return when (this) {
        ProcessingMode.POS_ONLINE -> TransactionMode.ONLINE
        ProcessingMode.POS_OFFLINE -> TransactionMode.OFFLINE
    }
}

/**
 * Runs all seven metadata extractions, each of which yields null when details or metadata is
 * missing.
 */
private fun TransactionDto.toPublicApiAdditionalDetails(): AdditionalDetails? {
    val airlineDetails = details?.metadata?.extractPublicApiAirlineDetails()
    val ancillaryDetails = details?.metadata?.extractPublicApiAncillaryDetails()
    val autoRentalDetails = details?.metadata?.extractPublicApiAutoRentalDetails()
    val billingDetails = details?.metadata?.extractPublicApiBillingDetails()
    val lodgingDetails = details?.metadata?.extractPublicApiLodgingDetails()
    val mddDetails = details?.metadata?.extractPublicApiMddDetails()
    val shippingDetails = details?.metadata?.extractPublicApiShippingDetails()

    // Returns null instead of an empty AdditionalDetails. If only billingDetails is non-null, the
    // result holds billing and six null fields.
    return if (listOf(
            airlineDetails, ancillaryDetails, autoRentalDetails, billingDetails,
            lodgingDetails, mddDetails, shippingDetails
        ).all { it == null }
    ) {
        null
    } else {
        AdditionalDetails(
            airline = airlineDetails,
            ancillary = ancillaryDetails,
            autoRental = autoRentalDetails,
            billing = billingDetails,
            lodging = lodgingDetails,
            mdd = mddDetails,
            shipping = shippingDetails
        )
    }
}

/**
 * Maps each type-details code one to one. With no else branch, a new DTO code must be added here
 * before the code compiles.
 */
fun TransactionTypeDetailsDto.Code.asPublicApiCode(): TransactionTypeDetailsCode {
    return when (this) {
        TransactionTypeDetailsDto.Code.REFUND_BEFORE_CLEARING -> TransactionTypeDetailsCode.REFUND_BEFORE_CLEARING
        TransactionTypeDetailsDto.Code.REFUND_AFTER_CLEARING -> TransactionTypeDetailsCode.REFUND_AFTER_CLEARING
        TransactionTypeDetailsDto.Code.PARTIAL_CAPTURE -> TransactionTypeDetailsCode.PARTIAL_CAPTURE
        TransactionTypeDetailsDto.Code.INCREMENTAL_AUTHORIZATION -> TransactionTypeDetailsCode.INCREMENTAL_AUTHORIZATION
    }
}
