/*
 * Models one transaction as an immutable record that kotlinx.serialization converts to and from
 * its wire form. Identifiers, the amount and both timestamps are not left to default handling.
 * Their textual form comes from UUIDSerializer, BigDecimalSerializer, SimpleDateTimeSerializer and
 * DateWithTimeZoneSerializer respectively. Each optional block of detail, such as card, refund,
 * surcharge or lodging data, is its own DTO type nested here. The record can also nest an earlier
 * transaction of the same type. Being internal, the class is visible only inside this module.
 */
package io.mpos.network.impl.schema

import com.visa.utils.BigDecimalSerializer
import io.mpos.network.impl.schema.airlinedetails.AirlineDetailsDTO
import io.mpos.network.impl.schema.ancillarydetails.AncillaryDetailsDTO
import io.mpos.network.impl.schema.autorentaldetails.AutoRentalDetailsDTO
import io.mpos.network.impl.schema.billingdetails.BillingDetailsDTO
import io.mpos.network.impl.schema.carddetails.CardDetailsDto
import io.mpos.network.impl.schema.clearingdetails.ClearingDetailsDto
import io.mpos.network.impl.schema.currency.CurrencyDto
import io.mpos.network.impl.schema.dcc.DccDetailsDTO
import io.mpos.network.impl.schema.ebtdetails.EbtDetailsDTO
import io.mpos.network.impl.schema.giftcarddetails.GiftCardDetailsDTO
import io.mpos.network.impl.schema.increment.IncrementalAuthorizationDetailsDTO
import io.mpos.network.impl.schema.installmentdetails.InstallmentDetailsDTO
import io.mpos.network.impl.schema.lodgingdetails.LodgingDetailsDTO
import io.mpos.network.impl.schema.mdddetails.MddDetailsDTO
import io.mpos.network.impl.schema.paymentdetails.PaymentDetailsDto
import io.mpos.network.impl.schema.processingdetails.ProcessingDetailsDto
import io.mpos.network.impl.schema.reader.ReaderDto
import io.mpos.network.impl.schema.refund.RefundDetailsDto
import io.mpos.network.impl.schema.shippingdetails.ShippingDetailsDTO
import io.mpos.network.impl.schema.surcharge.SurchargeDetailsDTO
import io.mpos.network.impl.schema.taxdetails.TaxDetailsDTO
import io.mpos.network.impl.schema.transactiondetails.TransactionDetailsDto
import io.mpos.network.impl.schema.transactionstatusdetails.TransactionStatusDetailsDto
import io.mpos.network.impl.schema.verification.TransactionVerificationResultsDTO
import io.mpos.network.impl.serializers.DateWithTimeZone
import io.mpos.network.impl.serializers.DateWithTimeZoneSerializer
import io.mpos.network.impl.serializers.SimpleDateTimeSerializer
import io.mpos.network.impl.serializers.UUIDSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Properties without a default (identifier, groupIdentifier, amount, currency, created, status,
 * statusDetails, subject, type, merchant) must be present when decoding, otherwise
 * kotlinx.serialization throws a MissingFieldException. Every other property falls back to null
 * when its key is absent. subject is the odd case: its key is required, yet its value may be null.
 * previousTransaction makes the type recursive, so a chain of linked transactions decodes as
 * nested objects whose depth is set only by the input. Adding a property without a default would
 * make payloads that lack that key fail to decode.
 */
@Serializable
internal data class TransactionDto(
    val reader: ReaderDto? = null,
    @Serializable(with = UUIDSerializer::class)
    val identifier: UUID,
    @Serializable(with = UUIDSerializer::class)
    val groupIdentifier: UUID,
    val customIdentifier: String? = null,
    val referencedTransactionIdentifier: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: CurrencyDto,
    @Serializable(with = SimpleDateTimeSerializer::class)
    val created: Date,
    @Serializable(with = DateWithTimeZoneSerializer::class)
    val createdTimeZoned: DateWithTimeZone? = null,
    val processingMode: ProcessingMode? = null,
    val status: TransactionStatusDto,
    val statusDetails: TransactionStatusDetailsDto,
    val subject: String?,
    val type: TransactionTypeDto,
    val typeDetails: TransactionTypeDetailsDto? = null,
    val paymentDetails: PaymentDetailsDto? = null,
    val processingDetails: ProcessingDetailsDto? = null,
    val receiptDetails: ReceiptDetailsDto? = null,
    val refundDetails: RefundDetailsDto? = null,
    val clearingDetails: ClearingDetailsDto? = null,
    val merchant: MerchantDto,
    val details: TransactionDetailsDto? = null,
    val cardDetails: CardDetailsDto? = null,
    val captured: Boolean? = null,
    val sdkDetails: SdkDetailsDto? = null,
    val workflow: TransactionWorkflowDto? = null,
    val dccDetails: DccDetailsDTO? = null,
    val surchargeDetails: SurchargeDetailsDTO? = null,
    val giftCardDetails: GiftCardDetailsDTO? = null,
    val verificationResults: TransactionVerificationResultsDTO? = null,
    val taxDetails: TaxDetailsDTO? = null,
    val installmentDetails: InstallmentDetailsDTO? = null,
    val lodgingDetails: LodgingDetailsDTO? = null,
    val airlineDetails: AirlineDetailsDTO? = null,
    val ancillaryDetails: AncillaryDetailsDTO? = null,
    val autoRentalDetails: AutoRentalDetailsDTO? = null,
    val billingDetails: BillingDetailsDTO? = null,
    val shippingDetails: ShippingDetailsDTO? = null,
    val mddDetails: MddDetailsDTO? = null,
    val ebtDetails: EbtDetailsDTO? = null,
    val incrementalAuthorizationDetails: IncrementalAuthorizationDetailsDTO? = null,
    val previousTransaction: TransactionDto? = null
)
