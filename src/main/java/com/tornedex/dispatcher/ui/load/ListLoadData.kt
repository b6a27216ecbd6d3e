package com.tornedex.dispatcher.ui.load

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Serializable so a whole load can travel in a Bundle or Intent extra; every property type here is
 * a String, Int or nullable Int. BaseObservable lets data binding observe it, but these setters
 * never notify.
 */
data class ListLoadData(
    var CarrierName: String,
    var CompanyEmail: String,
    var CustomerName: String,
    var CustomerPhone: String,
    var DOId: Int,
    var DONum: String,
    var Delivery: String,
    var DeliveryDate: String,
    var Driver2_Id: Int?,
    var Driver2Name: String,
    var Driver2Phone: String?,
    var Driver1_Id: Int?,
    var DriverName: String,
    var DriverPhone: String?,
    var FromDate: String,
    var FromTime: String,
    var LoadStatus: String,
    var PickUp: String,
    var PickupDate: String,
    var ReceiverEmail: String?,
    var RefNumber: String,
    var RelayId: Int,
    var TrailerNumber: String,
    var TruckNumber: String,
    var WOId: Int,
    var WONum: String
) : BaseObservable(), Serializable
