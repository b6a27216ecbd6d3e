package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Serializable lets a stop be passed whole through an Intent or Bundle, so every field, including
 * each StopItems element and whatever the Any fields hold, must itself be serializable at runtime.
 */
data class StopResponseRelayIdData(
    val Address1: String,
    val Address2: String,
    val City: String,
    val Commodity: Any,
    val DOStopId: Int,
    val DOStopNumber: Int,
    val DispatchOrder_Id: Int,
    val FacilityName: String,
    val FromDate: String,
    val FromTime: String,
    val Notes: Any,
    val PONumber: Any,
    val Pallets: Any,
    val Phone: String,
    val PhoneExt: String,
    val PieceCount: Any,
    val ShippingHours: String,
    val State: String,
    val StopItems: ArrayList<StopItemRealyId>,
    val StopNumber: Int,
    val StopType: String,
    val Temperature: Any,
    val WOStop: Int,
    val WOStopId: Int,
    val Weight: Any,
    val WorkOrder_Id: Any,
    val Zip: String
): BaseObservable(),Serializable{

}
