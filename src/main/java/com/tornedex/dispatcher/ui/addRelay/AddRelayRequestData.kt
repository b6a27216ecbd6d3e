/*
 * Holds the values of a request that adds a relay to a dispatch order. Each property is a nullable
 * var that defaults to null, so an empty instance can be built first and then filled field by
 * field. Line-item lists, pay types and rates are kept apart for the carrier, the first and second
 * drivers and the owner operator.
 */
package com.tornedex.dispatcher.ui.addRelay

import com.tornedex.dispatcher.model.assign.Address
import com.tornedex.dispatcher.model.assign.LineItem

/**
 * Because this is a data class, equals, hashCode, toString and copy cover all of these properties.
 * Properties typed Any? accept values of any type, so their content is not checked here.
 */
data class AddRelayRequestData(
    var AfterStopNum: Int? = null,
    var Amount: Double? = null,
    var CarrierLineItems: List<LineItem>? = null,
    var Carrier_Id: Any? = null,
    var DOStops: List<DOStop>? = null,
    var DispatchOrder_Id: Int? = null,
    var Driver1LineItems: List<LineItem>? = null,
    var Driver1PayType: String? = null,
    var Driver1Rate: Double? = null,
    var Driver1_Id: Int? = null,
    var Driver2LineItems: List<LineItem>? = null,
    var Driver2PayType: String? = null,
    var Driver2Rate: Double? = null,
    var Driver2_Id: Any? = null,
    var DriverName: Any? = null,
    var DriverPhone: Any? = null,
    var DropDate: String? = null,
    var DropTime: String? = null,
    var DropTrialerDelLOC: Int? = null,
    var EndingAddress: Any? = null,
    var EquipementStops: List<Any>? = null,
    var FacilityAddressId: Int? = null,
    var ISTripNum: Int? = null,
    var IsBOLRequired: Int? = null,
    var LastStopFromDateTime: String? = null,
    var Notes: String? = null,
    var OwnerOpLineItems: List<LineItem>? = null,
    var OwnerOperator_Id: Any? = null,
    var PickUpDate: String? = null,
    var PickUpTime: String? = null,
    var RelayContact_Id: Int? = null,
    var RelayNumber: String? = null,
    var StartingAddress: Address? = null,
    var Status_Id: Int? = null,
    var TrailerAddress: Any? = null,
    var TrailerNum: Any? = null,
    var Trailer_Id: Any? = null,
    var Trip: Any? = null,
    var TruckNum: Any? = null,
    var Truck_Id: Int? = null,
    var UpdateStartingLoc: Int? = null,
    var UserId: Int? = null,
    var PreviousRelay_Id: Int? = null,
    var CarrierRate: Double? = null,
    var OwnerOpRate: Double? = null,
    var TrailerNumber: String? = null
)
