/*
 * Models card-present transaction data for kotlinx.serialization. Every property is a nullable var
 * that defaults to null, so a JSON object missing any of these keys still decodes, and callers can
 * fill in or change fields after construction.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.processors.payworks.services.response.CardHolderPresenceType
import io.mpos.shared.serialization.NonEmptyStringSerializer
import kotlinx.serialization.Serializable

/**
 * The sred, pin and mac fields share one nested encrypted-data type. Only maskedAccountNumber uses
 * NonEmptyStringSerializer in place of the default String serializer. bypassedVerificationMethods
 * decodes into a Set, so duplicate entries in the input collapse to one.
 */
@Serializable
data class BackendExecuteTransactionCardPresentDTO(var paymentScheme: String? = null,
                                                   @Serializable(with = NonEmptyStringSerializer::class)
                                                   var maskedAccountNumber: String? = null,
                                                   var maskedTrack2: String? = null,
                                                   var mode: String? = null,
                                                   var fallbackReason: String? = null,
                                                   var iccData: BackendExecuteTransactionIccDataDTO? = null,
                                                   var sred: BackendExecuteTransactionEncryptedDataDTO? = null,
                                                   var pin: BackendExecuteTransactionEncryptedDataDTO? = null,
                                                   var mac: BackendExecuteTransactionEncryptedDataDTO? = null,
                                                   var verificationMethod: String? = null,
                                                   var expiryMonth: String? = null,
                                                   var expiryYear: String? = null,
                                                   var reader: BackendExecuteTransactionReaderDataDTO? = null,
                                                   var bypassedVerificationMethods: Set<String>? = null,
                                                   var cardHolderPresence: CardHolderPresenceType? = null)
