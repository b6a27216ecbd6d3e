/*
 * Holds one relay record as plain nullable values: the dispatch order it belongs to, its stops, up
 * to two drivers with pay type, rate and line items, carrier and owner-operator line items, truck,
 * trailer, pickup and drop dates and times, and notes.
 */
package com.tornedex.dispatcher.ui.addRelay

import com.tornedex.dispatcher.model.assign.LineItem

/**
 * Every property is a nullable var with no default, so callers must pass all of them, null
 * included. The Any? fields carry no fixed type, so readers must cast them. Equality and hashCode
 * cover every property, so changing a field changes the hash.
 */
data class AddRelayResponseData(
    var AfterStopNum: Int?,
    var Amount: Double?,
    var CarrierLineItems: List<LineItem>?,
    var Carrier_Id: Any?,
    var DOStops: List<DOStopX>?,
    var DispatchOrder: Int?,
    var DispatchOrder_Id: Int?,
    var Driver1LineItems: List<LineItem>?,
    var Driver1PayType: String?,
    var Driver1Rate: Double?,
    var Driver1_Id: Int?,
    var Driver2LineItems: List<LineItem>?,
    var Driver2PayType: String?,
    var Driver2Rate: Double?,
    var Driver2_Id: Any?,
    var DriverName: Any?,
    var DriverPhone: Any?,
    var DropDate: String?,
    var DropTime: String?,
    var DropTrialerDelLOC: Int?,
    var EndingAddress: Any?,
    var EndingLocation: Any?,
    var EquipementStops: List<Any?>?,
    var FacilityAddressId: Int?,
    var ISTripNum: Int?,
    var Id: Int?,
    var IsBOLRequired: Int?,
    var LastStopFromDateTime: String?,
    var Notes: String?,
    var OwnerOpLineItems: List<LineItem>?,
    var OwnerOperator_Id: Any?,
    var PickUpDate: String?,
    var PickUpTime: String?,
    var RelayContact_Id: Int?,
    var RelayNumber: String?,
    var StartingAddress: StartingAddress?,
    var StartingLocation: Int?,
    var Status_Id: Int?,
    var TrailerAddress: Any?,
    var TrailerLocation: Any?,
    var TrailerNum: Any?,
    var Trailer_Id: Any?,
    var Trip: Any?,
    var TruckNum: Any?,
    var Truck_Id: Int?,
    var UpdateStartingLoc: Int?,
    var UserId: Int?
)
