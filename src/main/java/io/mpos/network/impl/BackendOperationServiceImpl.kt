package io.mpos.network.impl

import io.mpos.errors.ErrorType
import io.mpos.network.api.response.BackendOperationResult

/**
 * Failure result for a 2XX response from the backend that contains no body.
 * This is typically unexpected behavior.
 */
internal fun <SuccessType> noResponseBodyError(): BackendOperationResult<SuccessType> =
    BackendOperationResult.Failure(ErrorType.SERVER_ERROR, "Received no response body")
