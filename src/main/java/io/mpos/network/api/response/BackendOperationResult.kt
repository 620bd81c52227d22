/*
 * Sealed result of a backend call: Success carries data, and Failure carries an ErrorType and a
 * reason.
 */
package io.mpos.network.api.response

import io.mpos.errors.ErrorType

internal sealed interface BackendOperationResult<out SuccessType> {
    data class Success<SuccessType>(val successData: SuccessType) : BackendOperationResult<SuccessType>
    data class Failure<SuccessType>(
        val errorType: ErrorType,
        val reason: String,
    ) : BackendOperationResult<SuccessType>
}
