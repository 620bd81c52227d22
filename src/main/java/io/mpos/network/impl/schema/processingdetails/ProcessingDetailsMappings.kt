/*
 * Maps a ProcessingDetailsDto to the public ProcessingDetails interface through an anonymous
 * object whose getters read the captured DTO, with the timestamp formatted once at mapping time.
 */
package io.mpos.network.impl.schema.processingdetails

import io.mpos.network.impl.schema.formatWithBackendNoTimezoneFormat
import io.mpos.transactions.ProcessingDetails

internal fun ProcessingDetailsDto.mapToPublicApi(): ProcessingDetails {
    return mapToPublicApiInternal(this)
}

private fun mapToPublicApiInternal(dto: ProcessingDetailsDto): ProcessingDetails {
    // Formatted once when mapping, not on every getter call
    val formattedTimestamp = dto.timestamp?.let { it.formatWithBackendNoTimezoneFormat() }
    return object : ProcessingDetails {
        override fun getSessionIdentifier(): String? {
            return dto.sessionIdentifier
        }

        override fun getIdentifier(): String? {
            return dto.identifier
        }

        /**
         * Null whenever the DTO carries no timestamp.
         */
        override fun getTimestamp(): String? {
            return formattedTimestamp
        }

        /**
         * Always empty, and sessionCreated and status are not exposed by this view.
         */
        override fun getAdditionalInformation(): Map<String, Any?> {
            return emptyMap()
        }
    }
}
