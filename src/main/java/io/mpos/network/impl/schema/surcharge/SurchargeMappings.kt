/*
 * Converts the internal surcharge DTO into the public SurchargeDetails type, mapping each DTO enum
 * constant to the public constant of the same name.
 */
package io.mpos.network.impl.schema.surcharge

import io.mpos.transactions.SurchargeDetails
import io.mpos.transactions.SurchargeLookupStatus
import io.mpos.transactions.SurchargeStatusDetails

internal fun SurchargeDetailsDTO.toPublicApiSurchargeDetails(): SurchargeDetails {
    // Missing status details become NOT_AVAILABLE and a missing lookup status becomes UNKNOWN; the
    // amount passes through unchanged, null included.
    return SurchargeDetails(
            statusDetails?.toPublicApiSurchargeStatusDetails() ?: SurchargeStatusDetails.NOT_AVAILABLE,
            lookupStatus?.toPublicApiLookupStatus() ?: SurchargeLookupStatus.UNKNOWN,
            amount
    )
}

private fun LookupStatusDTO.toPublicApiLookupStatus(): SurchargeLookupStatus {
    // This when is an exhaustive expression with no else branch, so adding a constant to the DTO
    // enum breaks compilation until it is mapped here.
    return when (this) {
        LookupStatusDTO.UNKNOWN -> SurchargeLookupStatus.UNKNOWN
        LookupStatusDTO.SUCCESSFUL -> SurchargeLookupStatus.SUCCESSFUL
        LookupStatusDTO.NOT_SUCCESSFUL -> SurchargeLookupStatus.NOT_SUCCESSFUL
    }
}

private fun SurchargeStatusDetailsDTO.toPublicApiSurchargeStatusDetails(): SurchargeStatusDetails {
    // Also exhaustive, so any new status constant must be mapped here.
    return when (this) {
        SurchargeStatusDetailsDTO.NOT_AVAILABLE -> SurchargeStatusDetails.NOT_AVAILABLE
        SurchargeStatusDetailsDTO.APPLIED -> SurchargeStatusDetails.APPLIED
        SurchargeStatusDetailsDTO.NOT_APPLIED -> SurchargeStatusDetails.NOT_APPLIED
        SurchargeStatusDetailsDTO.ERROR_SURCHARGE_QUERY_SERVER -> SurchargeStatusDetails.ERROR_SURCHARGE_QUERY_SERVER
        SurchargeStatusDetailsDTO.ERROR_SURCHARGE_QUERY_CLIENT -> SurchargeStatusDetails.ERROR_SURCHARGE_QUERY_CLIENT
    }
}
