/*
 * Lists the possible outcomes of a backend transaction verification check.
 */
package io.mpos.shared.processors.payworks.services.response.dto

enum class BackendTransactionVerificationResultDTO {
        UNKNOWN,
        PASSED,
        NOT_PASSED,
        NOT_CHECKED,
        NOT_AVAILABLE
}
