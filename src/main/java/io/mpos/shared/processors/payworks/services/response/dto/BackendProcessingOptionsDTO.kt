package io.mpos.shared.processors.payworks.services.response.dto

import com.visa.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response that omits any key still decodes, and null means
 * the key was absent rather than empty.
 */
@Serializable
class BackendProcessingOptionsDTO(
    val version: String? = null,
    var defaults: MutableMap<String, BackendProcessingOptionsSchemeDTO>? = null,
    var schemes: Map<String, Map<String, BackendProcessingOptionsSchemeDTO>>? = null,
    var behavior: MutableList<String>? = null,
    var features: MutableList<String>? = null,
    val aidConstraints: BackendProcessingOptionsAidConstraintsDto? = null,
    val blockedTransactionTypes: Map<String, Set<String>>? = null,
) {

    /**
     * kotlinx.serialization has no built-in BigDecimal serializer, so noCvmLimit is decoded
     * through BigDecimalSerializer.
     */
    @Serializable
    data class BackendProcessingOptionsSchemeDTO(
        var status: String? = null,
        var fallback: BackendProcessingOptionsSchemeFallbackDTO? = null,
        var cvm: String? = null,
        var isCoBrandingSupported : Boolean? = null,
        /**
         * The limit under which CVM is not required.
         */
        @Serializable(with = BigDecimalSerializer::class)
        var noCvmLimit: BigDecimal? = null
    )

    /**
     * A missing requiredRetries decodes as 0, the same as an explicit zero.
     */
    @Serializable
    data class BackendProcessingOptionsSchemeFallbackDTO(
        var status: String? = null,
        /*
         * The number of retries before the fallback of the card scheme is provided.
         */
        var requiredRetries: Int = 0
    )

    /**
     * A missing priority decodes as 0, the same as an explicit zero.
     */
    @Serializable
    data class BackendProcessingOptionsAidConstraintsEntryDto (
        /**
         * Application identifier.
         */
        val aid: String? = null,
        /**
         * The relative priority.
         */
        val priority: Int = 0
    )

    @Serializable
    data class BackendProcessingOptionsAidConstraintsDto(
        /**
         * The list of preferred AIDs.
         */
        val preferred: MutableList<BackendProcessingOptionsAidConstraintsEntryDto>? = null,
        /**
         * The list of supported, but not preferred AIDs.
         */
        val standard: MutableList<BackendProcessingOptionsAidConstraintsEntryDto>? = null
    )
}
