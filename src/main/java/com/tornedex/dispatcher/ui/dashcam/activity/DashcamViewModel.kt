/*
 * Fetches dashcam driver trip aggregates for a fleet and date bounds on viewModelScope and exposes
 * the rows through driversList, toggling the base class loading flag around the call.
 */
package com.tornedex.dispatcher.ui.dashcam.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.models.api.NetworkResponse
import com.tornedex.dispatcher.models.reqres.AggregrateDriverTripsResponse
import com.tornedex.dispatcher.models.reqres.DashCamDriversRequest
import com.tornedex.mvvmtrail.base.BaseViewModel
import kotlinx.coroutines.launch

class DashcamViewModel : BaseViewModel() {

    /**
     * Written here only on success with non-null rows; the activity also sets it to null before
     * each new request.
     */
    var driversList = MutableLiveData<List<AggregrateDriverTripsResponse>?>()

    fun getDashCamDriversList(afterDate: String?, beforeDate: String?, fleetId: String) {

        setIsLoading(true)
        viewModelScope.launch {
            val body = DashCamDriversRequest(beforeDate, afterDate)
            val dri =
                Api.repository.getDashCamDriversList(fleetId, body)

            when (dri) {
                is NetworkResponse.Success -> {
                    setIsLoading(false)
                    // Missing data or rows leave the previous value, so observers get no callback.
                    dri.body.data?.rows?.let { list ->
                        driversList.value = list
                    }
                }

                is NetworkResponse.Error -> {
                    setIsLoading(false)
                }

                null -> {}
            }
        }
    }

}
