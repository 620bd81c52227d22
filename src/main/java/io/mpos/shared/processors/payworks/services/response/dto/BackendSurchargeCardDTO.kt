package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * A class representing the attributes of a card involved in a transaction.
 */
@Serializable
data class BackendSurchargeCardDTO(
        /** Contains the payment scheme / brand of the card. */
        var paymentScheme: String? = null,
        /** The card reader mode. */
        var mode: String? = null,
        /** The masked account/pan number. Display: masked format */
        var maskedAccountNumber: String? = null,
        /** SRED encrypted data. */
        var sred: BackendExecuteTransactionEncryptedDataDTO? = null,
        /** Properties of the card reader used to read the card. */
        var reader: BackendExecuteTransactionReaderDataDTO? = null
)
