/*
 * Loads the driver list on viewModelScope and hands the outcome to the screen through
 * ApiCallbackData. The loading flag is set before the request and changed again only by the
 * Success and Error branches.
 */
package com.tornedex.dispatcher.ui.chat.activity

import androidx.lifecycle.viewModelScope
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.models.api.NetworkResponse
import com.tornedex.dispatcher.models.reqres.DriversResponse
import com.tornedex.mvvmtrail.base.BaseViewModel
import kotlinx.coroutines.launch

class DriversListViewModel : BaseViewModel() {

    fun getDriverDataSearch(value: String) {
    }

    /**
     * The loading flag is cleared on success and on error; on error the screen is told through
     * onDismiss.
     */
    fun getDriversList(mCallBack: ApiCallbackData) {
        setIsLoading(true)
        viewModelScope.launch {
            // The request runs inside the coroutine, and the callbacks fire from there when it
            // returns.
            when (val response = Api.repository.getDriversList()) {
                is NetworkResponse.Success -> {
                    setIsLoading(false)
                    val data = response.body
                    mCallBack.onSuccess(data)
                }

                is NetworkResponse.Error -> {
                    setIsLoading(false) // Hide loading indicator
                    mCallBack.onDismiss()
                }

                // A null response calls neither callback and leaves the loading flag set.
                null -> {}
            }
        }
    }

    /**
     * Callbacks from the activity: onSuccess receives the response body, and onDismiss signals an
     * error response.
     */
    interface ApiCallbackData {
        fun onSuccess(driversList: List<DriversResponse>)
        fun onDismiss()
    }
}
