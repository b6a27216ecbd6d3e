/*
 * Holds one JSON record that combines an address with owner-operator, truck, trailer and driver
 * details. Gson reads it through the key given in each SerializedName. The file has one type and
 * no methods, so nothing depends on call order.
 */
package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON is left null. Only the five address
 * parts are var and can be changed after parsing; the rest keep their parsed values.
 */
data class GetAddress(
    @SerializedName("Address1") var address1: String?,
    @SerializedName("Address2") var address2: String?,
    @SerializedName("City") var city: String?,
    @SerializedName("State") var state: String?,
    @SerializedName("Zip") var zip: String?,
    @SerializedName("OwnerOperator_Id") val ownerOperator_Id: Int?,
    @SerializedName("DispatchPCT") val dispatchPCT: Double?,
    @SerializedName("OwneropToken") val owneropToken: String?,
    @SerializedName("OwnerOpDeviceType") val ownerOpDeviceType: String?,
    @SerializedName("TruckRenewalDate") val truckRenewalDate: String?,
    @SerializedName("TruckInspectedDate") val truckInspectedDate: String?,
    @SerializedName("TrailerNumber") val trailerNumber:String?,
    @SerializedName("TrailerRenewalDate") val trailerRenewalDate: String?,
    @SerializedName("Permanent") val permanent: Int?,
    @SerializedName("TrailerInspectedDate") val trailerInspectedDate: String?,
    @SerializedName("TruckIsDeleted") val truckIsDeleted : Int?,
    @SerializedName("TrailerIsDeleted") val trailerIsDeleted: Int?,
    @SerializedName("DriverIsDeleted") val driverIsDeleted: Int?,
    @SerializedName("Driver_Id") val driver_Id: Int?,
    @SerializedName("Trailer_Id") val trailer_Id: Int?
)
