/*
 * Carries the data of a transaction registration as a kotlinx-serializable record, with nested
 * objects for details, workflow and reader.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any subset may be filled in; amount uses
 * BigDecimalSerializer instead of a built-in serializer, and isAutoCapture maps to the key
 * autoCapture.
 */
@Serializable
data class BackendTransactionRegistrationDTO(
        @Serializable(with = BigDecimalSerializer::class)
        var amount: BigDecimal ?= null,
        var currency: String ?= null,
        var type: String ?= null,
        @SerialName(value = "autoCapture")
        var isAutoCapture: Boolean?= null,
        var mode: String ?= null,
        var customIdentifier: String ?= null,
        var subject: String ?= null,
        var referencedTransactionIdentifier: String ?= null,
        var details: BackendTransactionDetailsDTO ?= null,
        var workflow: BackendTransactionWorkflowTypeDTO ?= null,
        var localTimeZone: String ?= null,
        var reader: BackendReaderDataDTO ?= null
)
