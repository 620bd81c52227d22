/*
 * Models one backend transaction record that kotlinx.serialization decodes and encodes, with
 * amount, currency, type, status and timestamps at the top level and each group of details in its
 * own nested DTO. Every property has a default (null, or false for captured), so input that leaves
 * out any key still decodes. The previousTransaction field holds another instance of this same
 * type, so records can nest as deep as the input goes. Properties declared var can be reassigned
 * after decoding, and because this is a data class, equality and hashCode reflect their current
 * values.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import io.mpos.shared.serialization.DateSerializer
import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The generated serializer uses BigDecimalSerializer for the amount and DateSerializer for created
 * and validUntil, since kotlinx.serialization has no built-in serializer for BigDecimal or Date.
 */
@Serializable
data class BackendTransactionDTO(
    @Serializable(with = BigDecimalSerializer::class)
    var amount: BigDecimal? = null,
    var currency: String? = null,
    var type: String? = null,
    val internalTypeOverride: String? = null,
    val mode: String? = null,
    val status: String? = null,
    @Serializable(with = DateSerializer::class)
    var created: Date? = null,
    @Serializable(with = DateSerializer::class)
    val validUntil: Date? = null,
    val identifier: String? = null,
    val groupIdentifier: String? = null,
    val customIdentifier: String? = null,
    val subject: String? = null,
    val referencedTransactionIdentifier: String? = null,
    val captured: Boolean = false,
    val details: BackendTransactionDetailsDTO? = null,
    val processingDetails: BackendProcessingDetailsDTO? = null,
    var receiptDetails: BackendReceiptDetailsDTO? = null,
    val locationDetails: BackendLocationDetailsDTO? = null,
    var paymentDetails: BackendPaymentDetailsDTO? = null,
    val statusDetails: BackendStatusDetailsDTO? = null,
    val refundDetails: BackendRefundDetailsDTO? = null,
    val clearingDetails: BackendClearingDetailsDTO? = null,
    val cardDetails: BackendCardDetailsDTO? = null,
    val shopperDetails: BackendShopperDetailsDTO? = null,
    val previousTransaction: BackendTransactionDTO? = null,
    val dccDetails: BackendDccDTO? = null,
    val avsDetails: BackendAvsDetailsDTO? = null,
    val verificationResults: BackendTransactionVerificationResultsDTO? = null,
    var workflow: BackendTransactionWorkflowTypeDTO? = null,
    val alternativePaymentMethod: BackendTransactionAlternativePaymentMethodDTO? = null,
    val createdTimeZoned: String? = null,
    var localTimeZone: String? = null,
    var giftCardDetails: BackendGiftCardDetailsDTO? = null,
    var encryptedData: BackendEncryptedDataDTO? = null,
    var typeDetails: BackendTransactionTypeDetailsDTO? = null,
    val incrementalAuthorizationDetails: BackendIncrementalAuthorizationDetailsDTO? = null,
    val reader: BackendReaderDTO? = null,
    var ebtDetails: BackendEbtDetailsDTO? = null,
    var surchargeDetails: BackendSurchargeDTO? = null,
)
