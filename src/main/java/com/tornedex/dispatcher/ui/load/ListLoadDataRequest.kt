/*
 * Holds the filter values for a load-list request, which Gson turns into JSON under the
 * capitalized keys given by each @SerializedName, so companyId is written as "CompanyId".
 * Implementing Serializable lets the whole object be put into an Intent or Bundle extra.
 */
package com.tornedex.dispatcher.ui.load

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the status, truck, trailer, driver and carrier ids accept null, and Gson by default leaves
 * null fields out of the JSON. As a data class, equals and hashCode compare all twenty-five
 * constructor properties.
 */
data class ListLoadDataRequest(
    @SerializedName("CompanyId") var companyId: String,
    @SerializedName("SearchVal") var searchVal: String,
    @SerializedName("WONum") var wONum: String,
    @SerializedName("RefNum") var refNum: String,
    @SerializedName("PONum") var pONum: String,
    @SerializedName("Status_Id") var status_Id: String?,
    @SerializedName("CustomerName") var customerName: String,
    @SerializedName("Truck_Id") var truck_Id: String?,
    @SerializedName("Trailer_Id") var trailer_Id: String?,
    @SerializedName("Driver_Id") var driver_Id: String?,
    @SerializedName("Carrier_Id") var carrier_Id: String?,
    @SerializedName("FromCity") var fromCity: String,
    @SerializedName("FromState") var fromState: String,
    @SerializedName("ToCity") var toCity: String,
    @SerializedName("ToState") var toState: String,
    @SerializedName("PickupFromDate") var pickupFromDate: String,
    @SerializedName("PickupToDate") var pickupToDate: String,
    @SerializedName("DelFromDate") var delFromDate: String,
    @SerializedName("DelToDate") var delToDate: String,
    @SerializedName("Index") var index: Int,
    @SerializedName("OffSet") var offSet: Int,
    @SerializedName("TruckName") var truckName: String,
    @SerializedName("TrailerName") var trailerName: String,
    @SerializedName("DriverName") var driverName: String,
    @SerializedName("CarrierName") var carrierName: String
) : BaseObservable() , Serializable {

}
