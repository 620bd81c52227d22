/*
 * Holds card payment details from a backend response as a kotlinx-serializable data class whose
 * mutable, nullable properties all default to null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is absent; deprecated customerVerification is
 * still decoded.
 */
@Serializable
data class BackendPaymentDetailsDTO(
    var scheme: String? = null,
    var source: String? = null,
    @Deprecated("")
    var customerVerification: BackendCustomerVerificationDTO? = null,
    var maskedAccount: String? = null,
    var cardholderName: String? = null,
    var maskedTrack2: String? = null,
    var additionalCustomerVerification: String? = null,
    var iccData: BackendPaymentDetailsIccDataDTO? = null,
)
