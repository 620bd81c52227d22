/*
 * Serializable payload holding a single email address, which may be null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BackendSendReceiptServicePayloadDTO(val emailAddress: String?)
