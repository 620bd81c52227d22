/*
 * Declares kotlinx.serialization types for a payload with optional encryption, firmware, software
 * and configuration sections, each of which is null when absent.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BackendNotifyAccessoryWasUpdatedServicePayloadDTO(
        val encryption: EncryptionInformationDTO? = null,
        val firmware: ComponentInformationDTO? = null,
        val software: ComponentInformationDTO? = null,
        val configuration: ComponentInformationDTO? = null
) {

    /**
     * The JSON key "updated" is read into isUpdated, which becomes false when the key is missing;
     * items stays null rather than empty.
     */
    @Serializable
    data class ComponentInformationDTO(
            @SerialName("updated") var isUpdated: Boolean = false,
            var serverVersion: String? = null,
            var items: List<ConfigurationInformationDTO>? = null
    )

    /**
     * With no defaults, the default decoder settings require all four keys, though each value may
     * be null.
     */
    @Serializable
    data class ConfigurationInformationDTO(
            val name: String?,
            val version: String?,
            val hash: String?,
            val signature: String?
    )

    /**
     * Missing keys give a null available list and isUpdated false.
     */
    @Serializable
    data class EncryptionInformationDTO(
            var available: List<String>? = null,
            @SerialName("updated") var isUpdated: Boolean = false
    )
}
