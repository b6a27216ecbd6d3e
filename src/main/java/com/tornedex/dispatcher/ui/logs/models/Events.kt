/*
 * Mutable record for a single log event. Ids, vehicle miles and engine hours are Long, and every
 * timestamp, flag, location and status is a nullable String. It has no behaviour and no parcel
 * support, so code fills and reads it through direct field access.
 */
package com.tornedex.dispatcher.ui.logs.models

class Events {
    var Id:Long = 0
    var Truck_Id:Long = 0
    var EventName: String? = null
    var ShortDesc: String? = null
    var EventType: String? = null
    var EventCode: String? = null
    var EventstartTime: String? = null
    var EventEndTime: String? = null
    var EventTime: String? = null
    var OrgEventTime: String? = null
    var LocationDescription: String? = null
    var VehicleMiles:Long = 0
    var EngineHours:Long = 0
    var Remarks: String? = null
    var RecordStatus: String? = null
    var RecordOrigin: String? = null
    var StartLocation: String? = null
    var EndLocation: String? = null
    var CertifiedDate: String? = null
    /**
     * The acceptance and rejection flags are strings rather than booleans, so nothing here checks
     * their values.
     */
    var IsAccepted: String? = null
    var AcceptedDate: String? = null
    var IsRejected: String? = null
    var RejectedDate: String? = null
    var AssignedDate: String? = null
    var TimeZone: String? = null
    var TruckNumber: String? = null
    var VinNumber: String? = null
    var MalfunctionDataDiagnosticStatus: String? = null
}
