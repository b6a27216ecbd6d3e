/*
 * Carries the dashboard search filters, with only the company id required; Serializable lets it
 * travel in a Bundle or Intent extra.
 */
package com.tornedex.dispatcher.ui.dashboard

import androidx.databinding.BaseObservable
import java.io.Serializable

data class DashBoardDataRequest(
    val CompanyId: String,
    val SearchVal: String = "",
    val WONum: String = "",
    val RefNum: String = "",
    val PONum: String = "",
    val Status_Id: String = "null",
    val CustomerName: String = "",
    val Truck_Id: String = "null",
    val Trailer_Id: String = "null",
    val Driver_Id: String = "null",
    val Carrier_Id: String = "null",
    val FromCity: String = "",
    val FromState: String = "",
    val ToCity: String = "",
    val ToState: String = "",
    val PickupFromDate: String = "",
    val PickupToDate: String = "",
    val DelFromDate: String = "",
    val DelToDate: String = ""

) : BaseObservable(), Serializable
