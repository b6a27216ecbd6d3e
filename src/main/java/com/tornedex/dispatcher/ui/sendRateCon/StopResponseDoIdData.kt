package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Serializable lets a whole stop, with its StopItems list, go into an Intent or Bundle, so every
 * field type must stay serializable too. Fields typed Any are only serializable when their runtime
 * values are. Extending BaseObservable adds no notifications here, because all properties are
 * immutable vals.
 */
data class StopResponseDoIdData(
        val ALId: Any,
        val Address1: String,
        val Address2: String,
        val AppNumber: String,
        val ArrivedDate: String,
        val City: String,
        val Commodity: Any,
        val Contact_Id: Int,
        val DOLoadType: String,
        val DOStopId: Int,
        val DOStopNumber: Int,
        val DispatchOrder_Id: Int,
        val FacilityName: String,
        val FromDate: String,
        val FromTime: String,
        val Id: Int,
        val LoadedORUnLoadedDate: String,
        val Notes: String,
        val PONumber: String,
        val Pallets: Int,
        val Phone: String,
        val PhoneExt: String,
        val PieceCount: Int,
        val ShippingHours: String,
        val State: String,
        val StopItems: ArrayList<StopItemDoId>,
        val StopNumber: Int,
        val StopType: String,
        val Temperature: String,
        val ToDate: String,
        val ToTime: String,
        val WOStop: Int,
        val WOStopId: Int,
        val Weight: Double,
        val WorkOrder_Id: Int,
        val Zip: String,
        val loadNumber: Any
) : BaseObservable(),Serializable{

}
