/*
 * Turns a decoded backend error into a typed failure result. The single extension function
 * switches on the numeric error code and picks an ErrorType for each listed code or group of
 * codes. It falls back to SERVER_ERROR for every code it does not list. Each branch carries the
 * developer description when present and otherwise the plain description, so the message is never
 * null.
 */
package io.mpos.network.impl.schema.error

import io.mpos.errors.ErrorType
import io.mpos.network.api.response.BackendOperationResult

/**
 * The caller chooses the type parameter because a failure carries no success value; this function
 * never returns a success.
 */
internal fun <SuccessType> ErrorDetailsDto.toBackendOperationFailure(): BackendOperationResult.Failure<SuccessType> {
    // Codes are matched exactly, and no code appears in two branches, so branch order does not
    // change the result. Any code not listed, including zero or a negative value, reaches the else
    // branch.
    return when (errorCode) {
        // Example: code 5100 with developerDescription null and errorDescription "bad request"
        // yields Failure(TRANSACTION_ERROR_INVALID_TRANSACTION_REQUEST, "bad request"). With a
        // non-null developer description, that text is used instead.
        5100 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_INVALID_TRANSACTION_REQUEST,
                errorDeveloperDescription ?: errorDescription,
            )
        5122 ->
            BackendOperationResult.Failure(
                ErrorType.SERVER_UNKNOWN_USERNAME,
                errorDeveloperDescription ?: errorDescription,
            )
        5176 ->
            BackendOperationResult.Failure(
                ErrorType.SERVER_OFFLINE_BATCH_MALFORMED,
                errorDeveloperDescription ?: errorDescription
            )
        5201 ->
            BackendOperationResult.Failure(
                ErrorType.SERVER_PAYLOAD_EXCEEDED,
                errorDeveloperDescription ?: errorDescription
            )
        5202 ->
            BackendOperationResult.Failure(
                ErrorType.SERVER_STOP_ACTION,
                errorDeveloperDescription ?: errorDescription
            )
        // Both codes give SERVER_ERROR, the same type as the fallback, so callers cannot tell
        // these codes from unmapped ones by type alone.
        5526,
        5530,
            -> BackendOperationResult.Failure(
            ErrorType.SERVER_ERROR,
            errorDeveloperDescription ?: errorDescription
        )
        // Two distinct codes collapse into TRANSACTION_DECLINED, and only the message text can
        // tell them apart.
        5527,
        5529,
        -> BackendOperationResult.Failure(
            ErrorType.TRANSACTION_DECLINED,
            errorDeveloperDescription ?: errorDescription
        )
        5522 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_REFUNDED_WITH_WRONG_CURRENCY,
                errorDeveloperDescription ?: errorDescription
            )
        5523 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_ALREADY_REFUNDED,
                errorDeveloperDescription ?: errorDescription
            )
        5528 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_PARTIAL_REFUND_UNAVAILABLE,
                errorDeveloperDescription ?: errorDescription
            )
        5525 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_ALREADY_CAPTURED,
                errorDeveloperDescription ?: errorDescription
            )
        5567 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_REFUND_NOT_SUPPORTED,
                errorDeveloperDescription ?: errorDescription
            )
        5532 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_TIP_CANNOT_BE_ADJUSTED,
                errorDeveloperDescription ?: errorDescription
            )
        5533 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_TIP_ALREADY_ADJUSTED,
                errorDeveloperDescription ?: errorDescription
            )
        5534 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_ERROR_TIP_AMOUNT_EXCEEDS,
                errorDeveloperDescription ?: errorDescription
            )
        5541 ->
            BackendOperationResult.Failure(
                ErrorType.ACCESSORY_DEACTIVATED,
                errorDeveloperDescription ?: errorDescription
            )
        // Three codes share SDK_FEATURE_NOT_ENABLED; to add another to the group, put one more
        // entry before the arrow, since the trailing comma is allowed.
        5030,
        5154,
        5563,
            -> BackendOperationResult.Failure(
                ErrorType.SDK_FEATURE_NOT_ENABLED,
                errorDeveloperDescription ?: errorDescription
            )
        5031 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_SESSION_EXPIRED,
                errorDeveloperDescription ?: errorDescription
            )
        5001 ->
            BackendOperationResult.Failure(
                ErrorType.SERVER_AUTHENTICATION_FAILED,
                errorDeveloperDescription ?: errorDescription
            )
        // Example: code 5813 with developer description "d" yields
        // Failure(ACCESSORY_NOT_WHITELISTED, "d"), the same result as 5148 or 5211.
        5148,
        5211,
        5813,
            -> BackendOperationResult.Failure(
                ErrorType.ACCESSORY_NOT_WHITELISTED,
                errorDeveloperDescription ?: errorDescription
            )
        5591 ->
            BackendOperationResult.Failure(
                ErrorType.INCREMENTAL_AUTH_NOT_POSSIBLE,
                errorDeveloperDescription ?: errorDescription
            )
        5592 ->
            BackendOperationResult.Failure(
                ErrorType.TRANSACTION_DECLINED_CAPTURE_EXCEEDS_AUTHORIZED,
                errorDeveloperDescription ?: errorDescription
            )
        // An empty-string developer description still wins over errorDescription, because the
        // elvis operator checks only for null.
        5593 ->
            BackendOperationResult.Failure(
                ErrorType.INCREMENTAL_AUTH_NOT_SUPPORTED_BY_CARD,
                errorDeveloperDescription ?: errorDescription
            )
        // Other errors not yet mapped
        else ->
            BackendOperationResult.Failure(
                ErrorType.SERVER_ERROR,
                errorDeveloperDescription ?: errorDescription
            )
    }
}
