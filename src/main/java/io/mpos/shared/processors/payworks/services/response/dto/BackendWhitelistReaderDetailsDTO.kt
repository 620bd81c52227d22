/*
 * Holds one card reader's details as a kotlinx serializable data class, with every property
 * nullable and null by default, so keys missing from the input decode to null.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires BackendWhitelistReaderRequiredEntitiesDTO to be serializable
 * too, and under default Json settings, properties still at their null defaults are left out when
 * encoding.
 */
@Serializable
data class BackendWhitelistReaderDetailsDTO(

    var serialNo: String? = null,
    var hardwareRevision: String? = null,
    var configVersion: String? = null,
    var softwareVersion: String? = null,
    var firmwareVersion: String? = null,
    var transactionCounter: String? = null,
    var terminalIds: Map<String, String>? = null,
    var requiredSoftware: BackendWhitelistReaderRequiredEntitiesDTO? = null,
    var requiredConfiguration: BackendWhitelistReaderRequiredEntitiesDTO? = null,
    var requiredFirmware: BackendWhitelistReaderRequiredEntitiesDTO? = null,
    var encryptionStatus: String? = null,
    var updateStatus: String? = null,
    var requiredEncryption: List<String>? = null
)
