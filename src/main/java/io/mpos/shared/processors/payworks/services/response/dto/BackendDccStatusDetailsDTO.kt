/*
 * Lists the possible backend DCC status outcomes carried in BackendDccStatusDTO's nullable
 * statusDetails field.
 */
package io.mpos.shared.processors.payworks.services.response.dto

enum class BackendDccStatusDetailsDTO {
    
    NOT_AVAILABLE,

    APPLIED,

    NOT_APPLIED,

    NOT_APPLIED_BY_SHOPPER,

    ERROR_DCC_QUERY_SERVER,

    ERROR_DCC_QUERY_CLIENT,

    NOT_APPLIED_SAME_CURRENCY
}
