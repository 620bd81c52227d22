/*
 * Serializable payload with hsmPublicKey, sred and pin; each is null when its key is missing from
 * the decoded input.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val hsmPublicKey: String? = null,
    val sred: KeyIksn? = null,
    val pin: KeyIksn? = null,
)
