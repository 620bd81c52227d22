/*
 * Serializable model of a backend accessory-services response: a status string plus an optional
 * data holder carrying a version and a map of file entries keyed by string.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

@Serializable
class BackendAccessoryServicesResponseDTO {
    var data: DataHolder? = null
        /**
         * Private setters leave these properties read-only outside their class, and each stays
         * null when not set.
         */
        private set
    var status: String? = null
        private set

    @Serializable
    class DataHolder {
        var files: Map<String, BackendAccessoryFileDTO>? = null
            private set
        var version: String? = null
            private set
    }
}
