package com.tornedex.dispatcher.model.assign

/**
 * Every field is nullable, so callers must handle null. LoadedMilesRate is the only var and can be
 * reassigned after construction; every other field is fixed.
 */
data class GetDriverInfo(
    val Id: Int?,
    val FirstName: String?,
    val LastName: String?,
    val DrivingLicense: String?,
    val DrivingLicenseExpirationDate: String?,
    val Phone: String?,
    val Email: String?,
    val MedicalExpDate: String?,
    val Truck_Id: Int?,
    val IsHazmat: Int?,
    val PerHourRate: Double?,
    val EmptyMilesRate: Double?,
    val RatePerMile: Double?,
    val User_Id: Int?,
    val Token: String?,
    val Type: String?,
    var LoadedMilesRate: Double?

)
