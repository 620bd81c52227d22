/*
 * Holds the optional parts of a backend transaction payload as one kotlinx-serializable data
 * class, with each nested part modelled by its own DTO.
 */
package io.mpos.shared.processors.payworks.services.response.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding treats each key as optional: absent keys leave objects
 * and strings null and the boolean false, which is read from key shopperAidSelection.
 */
@Serializable
data class BackendExecuteTransactionPayloadDTO(
    var cardPresent: BackendExecuteTransactionCardPresentDTO? = null,
    var dcc: BackendDccStatusDTO? = null,
    var workflow: BackendTransactionWorkflowTypeDTO? = null,
    var avs: BackendAvsDetailsDTO? = null,
    var alternativePaymentMethod: BackendTransactionAlternativePaymentMethodDTO? = null,
    var localTimeZone: String? = null,
    var reader: BackendReaderDataDTO? = null,
    var encryptedData: BackendEncryptedDataDTO? = null,
    var giftCard: BackendGiftCardDataDTO? = null,
    @SerialName("shopperAidSelection")
    var isShopperAidSelection: Boolean = false,
    var interacAccountType: String? = null,
    var selectedLanguage: String? = null,
    var ebtDetails: BackendEbtDataDTO? = null,
    var surcharge: BackendSurchargeStatusDTO? = null
)
