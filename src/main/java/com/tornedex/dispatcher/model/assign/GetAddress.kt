package com.tornedex.dispatcher.model.assign

/**
 * Every field is nullable, so any value may be absent and callers must handle null. The address
 * fields are var so they can be reassigned after construction; the other fields are fixed once
 * built.
 */
data class GetAddress(
    var Address1: String?,
    var Address2: String?,
    var City: String?,
    var State: String?,
    var Zip: String?,
    val OwnerOperator_Id: Int?,
    val DispatchPCT: Double?,
    val OwneropToken: String?,
    val OwnerOpDeviceType: String?,
    val TruckRenewalDate: String?,
    val TruckInspectedDate: String?,
    val TrailerNumber:String?,
    val TrailerRenewalDate: String?,
    val Permanent: Int?,
    val TrailerInspectedDate: String?,
    val TruckIsDeleted : Int?,
    val TrailerIsDeleted: Int?,
    val DriverIsDeleted: Int?,
    val Driver_Id: Int?,
    val Trailer_Id: Int?
)
