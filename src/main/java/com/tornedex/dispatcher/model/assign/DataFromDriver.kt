package com.tornedex.dispatcher.model.assign

/**
 * Every field is nullable and mutable, so any of them may be absent or reassigned after
 * construction. The IsDeleted fields hold integers rather than booleans, and the dates are kept as
 * unparsed strings.
 */
data class DataFromDriver(
    var Address1: String?,
    var Address2: String?,
    var City: String?,
    var State: String?,
    var Zip: String?,
    var DispatchPCT: Double?,
    var DriverIsDeleted: Int?,
    var OwnerOpDeviceType: String?,
    var OwnerOpId: Int?,
    var OwneropToken: String?,
    var Permanent: String?,
    var TrailerId: Int?,
    var TrailerInspectedDate: String?,
    var TrailerIsDeleted: Int?,
    var TrailerNumber: String?,
    var TrailerRenewalDate: String?,
    var TruckId: Int?,
    var TruckInspectedDate: String?,
    var TruckIsDeleted: Int?,
    var TruckNumber: String?,
    var TruckRenewalDate: String?
)
