/*
 * Holds one stop of a dispatch order, with its address, schedule, cargo counts and item list, as a
 * Gson-deserialized data class that is also a data-binding `BaseObservable` and Java
 * `Serializable`.
 */
package com.tornedex.dispatcher.ui.sendRateCon

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StopResponseDoIdData(
        val ALId: Any,
        @SerializedName("Address1") val address1: String,
        val Address2: String,
        val AppNumber: String,
        val ArrivedDate: String,
        @SerializedName("City") val city: String,
        val Commodity: Any,
        val Contact_Id: Int,
        val DOLoadType: String,
        val DOStopId: Int,
        val DOStopNumber: Int,
        val DispatchOrder_Id: Int,
        @SerializedName("FacilityName") val facilityName: String,
        @SerializedName("FromDate") val fromDate: String,
        @SerializedName("FromTime") val fromTime: String,
        val Id: Int,
        val LoadedORUnLoadedDate: String,
        val Notes: String,
        val PONumber: String,
        @SerializedName("Pallets") val pallets: Int,
        val Phone: String,
        val PhoneExt: String,
        @SerializedName("PieceCount") val pieceCount: Int,
        val ShippingHours: String,
        @SerializedName("State") val state: String,
        val StopItems: ArrayList<StopItemDoId>,
        @SerializedName("StopNumber") val stopNumber: Int,
        @SerializedName("StopType") val stopType: String,
        val Temperature: String,
        val ToDate: String,
        @SerializedName("ToTime") val toTime: String,
        val WOStop: Int,
        val WOStopId: Int,
        val Weight: Double,
        val WorkOrder_Id: Int,
        @SerializedName("Zip") val zip: String,
        val loadNumber: Any
) : BaseObservable(),Serializable{

}
