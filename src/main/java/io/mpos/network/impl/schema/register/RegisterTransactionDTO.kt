package io.mpos.network.impl.schema.register

import io.mpos.network.impl.schema.TransactionWorkflowDto
import io.mpos.network.impl.serializers.TimezoneSerializer
import io.mpos.network.impl.serializers.UUIDNoHyphenSerializer
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The session id is sent without hyphens. The workflow must stay the fourth parameter, because the
 * caller passes it positionally.
 */
@Serializable
internal data class RegisterTransactionDTO(
    @Serializable(with = UUIDNoHyphenSerializer::class)
    val transactionSessionId: UUID,
    val transactionParameter: RegisterParametersDTO,
    val paymentMethod: AlternativePaymentMethodDTO,
    val workflow: TransactionWorkflowDto,
    @Serializable(with = TimezoneSerializer::class)
    val deviceTimeZone: TimeZone
)
