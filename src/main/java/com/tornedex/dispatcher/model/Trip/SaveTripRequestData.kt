/*
 * Holds the mutable fields of a trip save request: trip-level ids, flags, amounts and text, plus,
 * for the carrier, the owner operator and each of two drivers, a current id, a previous id, a list
 * of line items and a list of line item ids to delete. Every field starts as null or as an empty
 * list, so callers fill in only what they need.
 */
package com.tornedex.dispatcher.model.Trip

import androidx.databinding.BaseObservable
import com.tornedex.dispatcher.model.assign.LineItem
import java.io.Serializable

/**
 * Because every parameter has a default, the class can be built with no arguments, and each
 * default list expression runs per construction, so default lists are fresh per instance; copy,
 * however, hands the same list objects to the new instance. Generated equals, hashCode and
 * toString use the constructor properties only.
 */
data class SaveTripRequestData(
        var IsCalculateMiles: Any? = null,

        var BOLReceivedDate: String? = null,

        var Carrier_Id: Int? = null,

        var DOId: Int? = null,

        var DriverName: String? = null,

        var DriverPhone: String? = null,

        var DropTrialerDelLOC: Int? = null,

        var EndingLocation_Id: Int? = null,

        var IsBOLReceived: Int? = null,

        var IsBOLRequired: Int? = null,

        var LoadAmount: Double? = null,

        var RelayId: Int? = null,

        var StartingLocation_Id: Int? = null,

        var Status_Id: Int? = null,

        var TrailerLocation_Id: Int? = null,

        var TrailerNum: String? = null,

        var TruckNum: String? = null,

        var CarrierRate: Double? = null,

        // CARRIER INFO

        var previousCarrier_Id: Int? = null,

        var CarrierLineItems: ArrayList<LineItem> = ArrayList<LineItem>(),


        var deleteCarrierLineItems: ArrayList<Int> = ArrayList<Int>(),

        var deleteOwnOpLineItems: ArrayList<Int> = ArrayList<Int>(),

        var deleteDriver1LineItems: ArrayList<Int> = ArrayList<Int>(),

        var deleteDriver2LineItems: ArrayList<Int> = ArrayList<Int>(),

        var OwnerOp_Id: Int? = null,

        var Driver1_Id: Int? = null,

        var Driver2_Id: Int? = null,

        var previousOwnerOp_Id: Int? = null,

        var previousDriver1_Id: Int? = null,

        var previousDriver2_Id: Int? = null,


        var OwnerOpLineItems: ArrayList<LineItem> = ArrayList<LineItem>(),


        var Driver1LineItems: ArrayList<LineItem> = ArrayList<LineItem>(),

        var Driver2LineItems: ArrayList<LineItem> = ArrayList<LineItem>(),

        var Truck_Id: Int? = null,

        var Trailer_Id: Int? = null,

        var Driver1Rate: Double? = null,

        var Driver2Rate: Double? = null,

        var Driver1PayType : String? = null,

        var Driver2PayType : String? = null,

    var OwnerOpRate: Int? = null
) : BaseObservable(),Serializable
