/*
 * Five surcharge status constants, with two separate query-error values; unlike the DTO classes,
 * it has no @Serializable annotation.
 */
package io.mpos.network.impl.schema.surcharge

internal enum class SurchargeStatusDetailsDTO {

    NOT_AVAILABLE,
    APPLIED,
    NOT_APPLIED,
    ERROR_SURCHARGE_QUERY_SERVER,
    ERROR_SURCHARGE_QUERY_CLIENT;
}
