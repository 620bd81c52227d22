package io.mpos.network.impl.schema.register

import kotlinx.serialization.Serializable

/**
 * Request body for registering a transaction session; the session sits under the body key.
 */
@Serializable
internal data class RegisterTransactionRequestDTO(
    val body: RegisterTransactionDTO
)
