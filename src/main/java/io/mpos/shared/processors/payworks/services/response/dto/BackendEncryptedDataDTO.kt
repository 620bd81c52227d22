/*
 * Wraps the optional SRED data of a backend response for kotlinx deserialization.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class BackendEncryptedDataDTO (
    var sred: BackendSredDataDTO? = null
)
