package com.tornedex.dispatcher.model.assign

/**
 * Every field but isSelected is nullable. isSelected is mutable but sits in the constructor, so
 * toggling it changes equals and hashCode.
 */
data class GetRecentLoad(
    val DispatchOrder_Id: Int?,
    val DispatchNumber: String?,
    val Relay_Id: Int?,
    val Trailer_Id: Int?,
    val PickupDate: String?,
    val DeliveryDate: String?,
    val Pickupcitystate: String?,
    val DelAddress1: String?,
    val DelAddress2: String?,
    val DelCity: String?,
    val DelState: String?,
    val DelZip: String?,
    val AddressId: Int?,
    val TrailerNumber: String?,
    val Truck: Int?,
    val DeliveryDa: String?,
    val FmDate: String?,
    val FmTime: String?,
    val Status: String?,
    var isSelected: Boolean = false
)
