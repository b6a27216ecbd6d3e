/*
 * Loads one page of a driver's dash-cam incidents in two chained network calls and publishes them
 * through LiveData. getDashCamTripsList fetches the incidents and collects each row's latitude and
 * longitude. It hands both to getLatLong, which posts the coordinates to a second endpoint and
 * stores the returned LatLongData before publishing the incidents. isProgressLoading turns true
 * when the first call starts and, on success, turns false only after the second call finishes.
 * Because latLongsList is assigned before incidentsList is set, an observer of incidentsList can
 * read latLongsList from the same page.
 */
package com.tornedex.dispatcher.ui.dashcam.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.models.api.NetworkResponse
import com.tornedex.dispatcher.models.reqres.DriverIncidentData
import com.tornedex.dispatcher.models.reqres.IncidentsRequest
import com.tornedex.dispatcher.models.reqres.LatLongData
import com.tornedex.dispatcher.models.reqres.LatLongRequest
import com.tornedex.dispatcher.models.reqres.LatLongRequestData
import com.tornedex.dispatcher.models.reqres.LatLongResponse
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.mvvmtrail.base.BaseViewModel
import kotlinx.coroutines.launch

class IncidentsListViewModel : BaseViewModel() {

    /**
     * Set only after a page has gone through both calls, or to null when the first call returns no
     * data; an error from either call leaves it unchanged.
     */
    val incidentsList = MutableLiveData<DriverIncidentData?>()
    var latLongsList: ArrayList<LatLongData> = ArrayList()
    var isProgressLoading = MutableLiveData<Boolean>()

    fun getDashCamTripsList(afterDate: String?, beforeDate: String?, limit: Int, skip: Int, fleetId: String, eventType: String?, driverId: String) {
        isProgressLoading.value = true

        viewModelScope.launch {

            // The constructor takes beforeDate ahead of afterDate, results are requested in "desc"
            // order, and eventType is mapped through CommonUtils.getEventTypes only when it is
            // non-null.
            val payload = IncidentsRequest(beforeDate, afterDate, "desc",
                    limit, skip, eventType?.let { CommonUtils.getEventTypes(it) }, driverId
            )

            when (val response = Api.repository.getDashCamIncidentsList(fleetId, driverId, payload)) {
                is NetworkResponse.Success -> {
                    val incidentsList: DriverIncidentData? = response.body.data

                    if (incidentsList != null) {
                        val list: ArrayList<LatLongRequest> = ArrayList()
                        // A null rows field is treated as no rows.
                        val count = incidentsList.rows?.size ?: 0

                        // Rows become requests in their own order; rows!! is reached only when
                        // count is above zero, which requires rows to be non-null.
                        for (i in 0 until count) {
                            val request = LatLongRequest()
                            request.lat = incidentsList.rows!![i].latitude
                            request.long = incidentsList.rows!![i].longitude
                            list.add(request)
                        }

                        getLatLong(incidentsList, list)

                    } else {
                        isProgressLoading.value = false
                        // The qualifier is needed because the local incidentsList above shadows
                        // the LiveData property; the value posted here is null.
                        this@IncidentsListViewModel.incidentsList.value = incidentsList
                    }
                }
                is NetworkResponse.Error -> {
                    isProgressLoading.value = false
                }

                null -> {}
            }
        }
    }

    fun getLatLong(incidents: DriverIncidentData?, latLongRequest: ArrayList<LatLongRequest>) {
        viewModelScope.launch {

            val payload = LatLongRequestData(latLongRequest)

            when (val response = Api.repository.getLatLongList(payload)) {
                is NetworkResponse.Success -> {
                    isProgressLoading.value = false

                    val latLongResponse: LatLongResponse? = response.body
                    if (latLongResponse != null) {
                        latLongsList = latLongResponse.data!!
                    }

                    incidentsList.value = incidents
                }
                is NetworkResponse.Error -> {
                    isProgressLoading.value = false
                }

                null -> {}
            }
        }
    }
}
