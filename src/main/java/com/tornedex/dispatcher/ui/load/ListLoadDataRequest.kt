package com.tornedex.dispatcher.ui.load

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Load-list search filter, passed around via Serializable. Truck, trailer, driver, carrier and
 * status ids are nullable, so callers may leave them unset. Extending BaseObservable allows data
 * binding, though no setter notifies.
 */
data class ListLoadDataRequest(
    var CompanyId: String,
    var SearchVal: String,
    var WONum: String,
    var RefNum: String,
    var PONum: String,
    var Status_Id: String?,
    var CustomerName: String,
    var Truck_Id: String?,
    var Trailer_Id: String?,
    var Driver_Id: String?,
    var Carrier_Id: String?,
    var FromCity: String,
    var FromState: String,
    var ToCity: String,
    var ToState: String,
    var PickupFromDate: String,
    var PickupToDate: String,
    var DelFromDate: String,
    var DelToDate: String,
    var Index: Int,
    var OffSet: Int,
    var TruckName: String,
    var TrailerName: String,
    var DriverName: String,
    var CarrierName: String
) : BaseObservable() , Serializable {

}
