/*
 * Serializable module-internal payload pairing a Certificate with an iksn string, both null when
 * absent from the input.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BackendGenerateKeysAccessoryServicePayloadDTO(
    var certificates: Certificate? = null,
    var iksn: String? = null
)
