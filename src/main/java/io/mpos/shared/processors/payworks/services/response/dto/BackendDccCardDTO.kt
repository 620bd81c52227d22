/*
 * Carries card data from a backend DCC response: scheme, masked account number, encrypted and
 * reader data, and mode.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.serialization.NonEmptyStringSerializer
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the payload still deserialize.
 */
@Serializable
data class BackendDccCardDTO(
        var paymentScheme: String? = null,
        @Serializable(with = NonEmptyStringSerializer::class)
        var maskedAccountNumber: String? = null,
        var sred: BackendExecuteTransactionEncryptedDataDTO? = null,
        var reader: BackendExecuteTransactionReaderDataDTO? = null,
        var mode: String? = null
) {

}
