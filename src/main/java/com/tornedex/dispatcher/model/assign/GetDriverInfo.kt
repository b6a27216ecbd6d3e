/*
 * Holds one driver's JSON record, which Gson maps from the capitalized keys named in each
 * SerializedName, covering contact, licence, rate, truck and user details.
 */
package com.tornedex.dispatcher.model.assign

import com.google.gson.annotations.SerializedName

/**
 * All values are nullable, so absent keys read as null. Only loadedMilesRate is var; the other
 * rates and ids stay as parsed.
 */
data class GetDriverInfo(
    @SerializedName("Id") val id: Int?,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("DrivingLicense") val drivingLicense: String?,
    @SerializedName("DrivingLicenseExpirationDate") val drivingLicenseExpirationDate: String?,
    @SerializedName("Phone") val phone: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("MedicalExpDate") val medicalExpDate: String?,
    @SerializedName("Truck_Id") val truck_Id: Int?,
    @SerializedName("IsHazmat") val isHazmat: Int?,
    @SerializedName("PerHourRate") val perHourRate: Double?,
    @SerializedName("EmptyMilesRate") val emptyMilesRate: Double?,
    @SerializedName("RatePerMile") val ratePerMile: Double?,
    @SerializedName("User_Id") val user_Id: Int?,
    @SerializedName("Token") val token: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("LoadedMilesRate") var loadedMilesRate: Double?

)
