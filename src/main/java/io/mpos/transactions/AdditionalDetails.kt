package io.mpos.transactions

/** Industry-specific details taken from the transaction metadata. */
class AdditionalDetails(
    val airline: AirlineDetails?,
    val ancillary: AncillaryDetails?,
    val autoRental: AutoRentalDetails?,
    val billing: BillingDetails?,
    val lodging: LodgingDetails?,
    val mdd: MddDetails?,
    val shipping: ShippingDetails?,
)
