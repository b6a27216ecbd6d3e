/*
 * Holds one driver record parsed through Gson: the driver's address, dispatch percentage,
 * owner-operator device details, and the assigned truck and trailer with their inspection and
 * renewal dates.
 */
package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName

data class DataFromDriver(
    @SerializedName("Address1") var address1: String?,
    @SerializedName("Address2") var address2: String?,
    @SerializedName("City") var city: String?,
    @SerializedName("State") var state: String?,
    @SerializedName("Zip") var zip: String?,
    @SerializedName("DispatchPCT") var dispatchPCT: Double?,
    @SerializedName("DriverIsDeleted") var driverIsDeleted: Int?,
    @SerializedName("OwnerOpDeviceType") var ownerOpDeviceType: String?,
    @SerializedName("OwnerOpId") var ownerOpId: Int?,
    @SerializedName("OwneropToken") var owneropToken: String?,
    @SerializedName("Permanent") var permanent: String?,
    @SerializedName("TrailerId") var trailerId: Int?,
    @SerializedName("TrailerInspectedDate") var trailerInspectedDate: String?,
    @SerializedName("TrailerIsDeleted") var trailerIsDeleted: Int?,
    @SerializedName("TrailerNumber") var trailerNumber: String?,
    @SerializedName("TrailerRenewalDate") var trailerRenewalDate: String?,
    @SerializedName("TruckId") var truckId: Int?,
    @SerializedName("TruckInspectedDate") var truckInspectedDate: String?,
    @SerializedName("TruckIsDeleted") var truckIsDeleted: Int?,
    @SerializedName("TruckNumber") var truckNumber: String?,
    @SerializedName("TruckRenewalDate") var truckRenewalDate: String?
)
