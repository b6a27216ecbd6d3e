/*
 * Holds one trip assignment as a flat set of nullable, mutable fields and line-item lists, filled
 * field by field and passed on as one object. Nothing here checks the values, so any scalar field
 * may be null, and IsCalculateMiles, typed Any?, takes any value.
 */
package com.tornedex.dispatcher.ui.assign

import androidx.databinding.BaseObservable

import com.tornedex.dispatcher.model.assign.LineItem

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so SaveTripsData() builds an empty instance. copy() shares the
 * same ArrayList objects with the original. No setter calls notifyChange, so changing a field
 * alone does not update bound views. Java serialization fails unless every held LineItem is
 * serializable.
 */
data class SaveTripsData(
        var Carrier_Id: Int? = null,
        var IsCalculateMiles: Any? = null,
        var BOLReceivedDate: String? = null,
        var CarrierRate: Double? = null,
        var DOId: Int? = null,
        var Driver1PayType: String? = null,
        var Driver1Rate: Double? = null,
        var Driver1_Id: Int? = null,
        var Driver2PayType: String? = null,
        var Driver2Rate: Double? = null,
        var Driver2_Id: Int? = null,
        var DriverName: String? = null,
        var DriverPhone: String? = null,
        var DropTrialerDelLOC: Int? = null,
        var EndingLocation_Id: Int? = null,
        var IsBOLReceived: Int? = null,
        var IsBOLRequired: Int? = null,
        var LoadAmount: Double? = null,
        var OwnerOpRate: Double? = null,
        var RelayId: Int?=null,
        var StartingLocation_Id: Int?=null,
        var Status_Id: Int? = null,
        var TrailerLocation_Id: Int? = null,
        var TrailerNum: String? = null,
        var Trailer_Id: Int? = null,
        var TruckNum: String? = null,
        var Truck_Id: Int? = null,
        var previousOwnerOp_Id: Int? = null,
        var previousDriver1_Id: Int? = null,
        var previousDriver2_Id: Int? = null,
        var OwnerOpLineItems: ArrayList<LineItem> = ArrayList(),
        var Driver1LineItems: ArrayList<LineItem> = ArrayList(),
        var Driver2LineItems: ArrayList<LineItem> = ArrayList(),
        var deleteOwnOpLineItems: ArrayList<Int> = ArrayList(),
        var deleteDriver1LineItems: ArrayList<Int> = ArrayList(),
        var deleteDriver2LineItems: ArrayList<Int> = ArrayList(),
        var deleteCarrierLineItems: ArrayList<Int> = ArrayList(),
        var previousCarrier_Id:Int?=null,
        var CarrierLineItems:ArrayList<LineItem> = ArrayList()
) : BaseObservable(), Serializable
