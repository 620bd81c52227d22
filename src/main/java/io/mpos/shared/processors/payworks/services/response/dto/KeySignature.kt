/*
 * Serializable holder for an optional key and signature, each null when absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class KeySignature(
    val key: String? = null,
    val signature: String? = null
)
