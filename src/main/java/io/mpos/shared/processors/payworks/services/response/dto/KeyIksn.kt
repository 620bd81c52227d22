/*
 * Serializable key, iksn and terminalManagement values; each is null unless the decoded input
 * supplies it.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
data class KeyIksn(
    val key: String? = null,
    val iksn: String? = null,
    val terminalManagement: KeySignature? = null,
)
