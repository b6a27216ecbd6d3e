/*
 * Loads one page of a driver's dashcam trips and attaches reverse-geocoded place data for each
 * trip's start and end points. getDashCamTripsList fetches the trip rows and passes them to
 * getStartLocLatLong, which then calls getLastLocLatLong; each step launches its own coroutine on
 * viewModelScope. The geocode answers are kept in two plain mutable lists, while tripsList and
 * isProgressLoading are LiveData for observers.
 */
package com.tornedex.dispatcher.ui.dashcam.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.models.api.NetworkResponse
import com.tornedex.dispatcher.models.reqres.DriverTripRows
import com.tornedex.dispatcher.models.reqres.LatLongData
import com.tornedex.dispatcher.models.reqres.LatLongRequest
import com.tornedex.dispatcher.models.reqres.LatLongRequestData
import com.tornedex.dispatcher.models.reqres.TripsRequest
import com.tornedex.mvvmtrail.base.BaseViewModel
import kotlinx.coroutines.launch

class TripsListViewModel : BaseViewModel() {

    /**
     * Set once at the end of each fetch path (empty page, either geocode answer or a geocode
     * error), so each assignment is the final result of one trip request.
     */
    val tripsList = MutableLiveData<ArrayList<DriverTripRows>>()

    /**
     * Replaced, not appended to, by each start-location geocode answer, and emptied when that
     * request errors.
     */
    var startLocLatLongsList: ArrayList<LatLongData> = arrayListOf()
    /**
     * Replaced by the end-location geocode answer, and emptied when either geocode request errors.
     */
    var lastLocLatLongsList: ArrayList<LatLongData> = arrayListOf()

    /**
     * Set true when a trip fetch begins and false on the empty, success and error branches.
     */
    var isProgressLoading = MutableLiveData<Boolean>()

    fun getDashCamTripsList(
        afterDate: String?,
        beforeDate: String?,
        limit: Int,
        skip: Int,
        fleetId: String,
        driverId: String
    ) {
        isProgressLoading.value = true

        viewModelScope.launch {
            // The request carries a list of drivers, here holding just the one id, which is also
            // passed to the repository alongside fleetId.
            val driverList: ArrayList<String?> = arrayListOf()
            driverList.add(driverId)
            val body =
                TripsRequest(
                    beforeDate, //before
                    afterDate, //after
                    "desc", //type
                    limit, //limit
                    skip, //offset
                    driverList
                )

            val apiResponse = Api.repository.getDashCamTripsList(fleetId, driverId, body)
            if (apiResponse is NetworkResponse.Success) {
                val data = apiResponse.body.data
                if (data != null) {
                    // An empty page is published at once with no geocode calls, so the place lists
                    // keep whatever an earlier fetch left in them.
                    if (data.rows!!.size > 0) {
                        // Reverse-geocode the first location of every trip
                        val latValue: ArrayList<LatLongRequest> = arrayListOf()
                        // Points are added in row order, so with three trips the request holds
                        // three points and entry i comes from trip i; a row whose firstLocation is
                        // null throws here.
                        for (i in data.rows!!.indices) {
                            val ll = LatLongRequest()
                            ll.lat = data.rows!![i].firstLocation!!.latitude
                            ll.long = data.rows!![i].firstLocation!!.longitude
                            latValue.add(ll)
                        }

                        // The geocode calls are chained: start locations, then last locations,
                        // then tripsList is set. Observers receive trips once both location
                        // requests have answered.
                        getStartLocLatLong(data.rows, latValue)
                    } else {
                        isProgressLoading.value = false
                        tripsList.value = data.rows
                    }
                } else isProgressLoading.value = false
            } else if ((apiResponse is NetworkResponse.Error)) {
                isProgressLoading.value = false
            }
        }
    }

    fun getStartLocLatLong(
        trips: ArrayList<DriverTripRows>?,
        latLongRequest: ArrayList<LatLongRequest>
    ) {
        viewModelScope.launch {

            val body = LatLongRequestData(latLongRequest)
            val apiResponse =
                Api.repository.getLatLongList(
                    body
                )
            if (apiResponse is NetworkResponse.Success) {
                // The progress flag is cleared here, before the end-location request is sent.
                isProgressLoading.value = false
                // A null body leaves the list as it was, while a body whose data is null throws.
                apiResponse.body?.let { startLocLatLongsList = it.data!! }

                // Then reverse-geocode the last location of every trip
                val latValue: ArrayList<LatLongRequest> = arrayListOf()
                // Uses the same row order as the start-location request, so both requests line up
                // with the trips list; a row without lastLocation throws.
                for (i in trips!!.indices) {
                    val ll = LatLongRequest()
                    ll.lat = trips[i].lastLocation!!.latitude
                    ll.long = trips[i].lastLocation!!.longitude
                    latValue.add(ll)
                }

                getLastLocLatLong(trips, latValue)
            } else if (apiResponse is NetworkResponse.Error) {
                // On a geocode error the trips are still published, without their places.
                isProgressLoading.value = false
                // Both lists are cleared so the trips are not shown with places left from an
                // earlier fetch.
                startLocLatLongsList = arrayListOf()
                lastLocLatLongsList = arrayListOf()
                tripsList.value = trips
            }
        }
    }

    fun getLastLocLatLong(
        trips: ArrayList<DriverTripRows>?,
        latLongRequest: ArrayList<LatLongRequest>
    ) {
        viewModelScope.launch {

            val body = LatLongRequestData(latLongRequest)

            val apiResponse =
                Api.repository.getLatLongList(
                    body
                )
            if (apiResponse is NetworkResponse.Success) {
                isProgressLoading.value = false
                // As with the start list, a null body keeps the previous end list and null data
                // throws.
                apiResponse.body?.let { lastLocLatLongsList = it.data!! }
                // A non-empty trip list is published here after lastLocLatLongsList is assigned,
                // or without places when a geocode request fails.
                tripsList.value = trips
            } else if (apiResponse is NetworkResponse.Error) {
                isProgressLoading.value = false
                // Only the end list is cleared; startLocLatLongsList keeps the places that were
                // just received for these trips.
                lastLocLatLongsList = arrayListOf()
                tripsList.value = trips
            }
        }
    }
}
