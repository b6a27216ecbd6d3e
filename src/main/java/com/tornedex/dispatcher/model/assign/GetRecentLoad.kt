/*
 * Holds one recent dispatch load read from JSON by Gson, each annotation naming the exact key that
 * fills its property.
 */
package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName

/**
 * Every mapped field is nullable, so a missing key leaves null instead of failing. isSelected has
 * no key annotation and is the one mutable flag. Because it sits in the constructor, it counts in
 * equals and hashCode, so toggling it changes equality.
 */
data class GetRecentLoad(
    @SerializedName("DispatchOrder_Id") val dispatchOrder_Id: Int?,
    @SerializedName("DispatchNumber") val dispatchNumber: String?,
    @SerializedName("Relay_Id") val relay_Id: Int?,
    @SerializedName("Trailer_Id") val trailer_Id: Int?,
    @SerializedName("PickupDate") val pickupDate: String?,
    @SerializedName("DeliveryDate") val deliveryDate: String?,
    @SerializedName("Pickupcitystate") val pickupcitystate: String?,
    @SerializedName("DelAddress1") val delAddress1: String?,
    @SerializedName("DelAddress2") val delAddress2: String?,
    @SerializedName("DelCity") val delCity: String?,
    @SerializedName("DelState") val delState: String?,
    @SerializedName("DelZip") val delZip: String?,
    @SerializedName("AddressId") val addressId: Int?,
    @SerializedName("TrailerNumber") val trailerNumber: String?,
    @SerializedName("Truck") val truck: Int?,
    @SerializedName("DeliveryDa") val deliveryDa: String?,
    @SerializedName("FmDate") val fmDate: String?,
    @SerializedName("FmTime") val fmTime: String?,
    @SerializedName("Status") val status: String?,
    var isSelected: Boolean = false
)
