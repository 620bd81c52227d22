/*
 * Binds the generic enum set serializer to BackendDccOptions, supplying its element serializer and
 * class token.
 */
package io.mpos.shared.serialization

import io.mpos.shared.processors.payworks.services.response.dto.BackendDccOptions

class DccOptionsEnumSetSerializer :
    BaseEnumSetSerializer<BackendDccOptions>(BackendDccOptions.serializer(), BackendDccOptions::class.java)
