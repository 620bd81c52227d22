/*
 * Models gift card data for kotlinx serialization; every field defaults to null, so absent keys
 * decode as null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import io.mpos.shared.serialization.NonEmptyStringSerializer
import kotlinx.serialization.Serializable

/**
 * Only maskedAccountNumber uses NonEmptyStringSerializer; other fields use default serialization.
 */
@Serializable
data class BackendGiftCardDataDTO(
    @Serializable(with = NonEmptyStringSerializer::class)
    var maskedAccountNumber: String? = null,
    var maskedTrack2: String? = null,
    var mode: String? = null,
    var scheme: BackendPaymentDetailsSchemeDTO? = null,
    var securityCode: String? = null
)
