/*
 * Binds the generic enum set serializer to BackendPaymentDetailsSchemeDTO, so such sets decode
 * into an EnumSet of that type.
 */
package io.mpos.shared.serialization

import io.mpos.shared.processors.payworks.services.response.dto.BackendPaymentDetailsSchemeDTO

class PaymentDetailsSchemeEnumSetSerializer :
    BaseEnumSetSerializer<BackendPaymentDetailsSchemeDTO>(BackendPaymentDetailsSchemeDTO.serializer(), BackendPaymentDetailsSchemeDTO::class.java)
