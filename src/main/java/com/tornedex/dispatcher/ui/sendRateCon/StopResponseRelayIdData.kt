/*
 * Holds one stop of a dispatch record, parsed from JSON by Gson, with its address, dates, cargo
 * fields and stop items. It extends BaseObservable for data binding and is Serializable for Java
 * serialization.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StopResponseRelayIdData(
    @SerializedName("Address1") val address1: String,
    val Address2: String,
    @SerializedName("City") val city: String,
    val Commodity: Any,
    val DOStopId: Int,
    val DOStopNumber: Int,
    val DispatchOrder_Id: Int,
    @SerializedName("FacilityName") val facilityName: String,
    @SerializedName("FromDate") val fromDate: String,
    @SerializedName("FromTime") val fromTime: String,
    val Notes: Any,
    val PONumber: Any,
    @SerializedName("Pallets") val pallets: Any,
    val Phone: String,
    val PhoneExt: String,
    @SerializedName("PieceCount") val pieceCount: Any,
    val ShippingHours: String,
    @SerializedName("State") val state: String,
    val StopItems: ArrayList<StopItemRealyId>,
    @SerializedName("StopNumber") val stopNumber: Int,
    @SerializedName("StopType") val stopType: String,
    val Temperature: Any,
    val WOStop: Int,
    val WOStopId: Int,
    val Weight: Any,
    val WorkOrder_Id: Any,
    @SerializedName("Zip") val zip: String
): BaseObservable(),Serializable{

}
