/*
 * Outcome states of a backend DCC lookup, including a same-currency result.
 */
package io.mpos.shared.processors.payworks.services.response.dto

enum class BackendDccLookupStatusDTO {
    UNKNOWN,
    SUCCESSFUL,
    SAME_CURRENCY,
    NOT_SUCCESSFUL
}
