/*
 * Holds one load record as read from JSON with Gson, field by field. It extends BaseObservable so
 * Android data binding can use it. It is Serializable, so a whole record can be put into an Intent
 * or Bundle.
 */
package com.tornedex.dispatcher.ui.load

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Annotated properties read the quoted JSON key. DOId, DONum, WOId and WONum carry no annotation,
 * so Gson matches them by their property names, which must stay exactly as spelled. Only the two
 * driver IDs, both driver phones and the receiver email are declared nullable, so changing these
 * types changes what Kotlin callers must check.
 */
data class ListLoadData(
    @SerializedName("CarrierName") var carrierName: String,
    @SerializedName("CompanyEmail") var companyEmail: String,
    @SerializedName("CustomerName") var customerName: String,
    @SerializedName("CustomerPhone") var customerPhone: String,
    var DOId: Int,
    var DONum: String,
    @SerializedName("Delivery") var delivery: String,
    @SerializedName("DeliveryDate") var deliveryDate: String,
    @SerializedName("Driver2_Id") var driver2_Id: Int?,
    @SerializedName("Driver2Name") var driver2Name: String,
    @SerializedName("Driver2Phone") var driver2Phone: String?,
    @SerializedName("Driver1_Id") var driver1_Id: Int?,
    @SerializedName("DriverName") var driverName: String,
    @SerializedName("DriverPhone") var driverPhone: String?,
    @SerializedName("FromDate") var fromDate: String,
    @SerializedName("FromTime") var fromTime: String,
    @SerializedName("LoadStatus") var loadStatus: String,
    @SerializedName("PickUp") var pickUp: String,
    @SerializedName("PickupDate") var pickupDate: String,
    @SerializedName("ReceiverEmail") var receiverEmail: String?,
    @SerializedName("RefNumber") var refNumber: String,
    @SerializedName("RelayId") var relayId: Int,
    @SerializedName("TrailerNumber") var trailerNumber: String,
    @SerializedName("TruckNumber") var truckNumber: String,
    var WOId: Int,
    var WONum: String
) : BaseObservable(), Serializable
