/*
 * Loads and edits the details of one work order. getLoadDetailsData posts the work order id with
 * the stored access token. The parsed list goes to arraylistMutableLiveData, and its first entry
 * goes to loadDetailResponse and the navigator. The description, rate detail and equipment calls
 * go through Api callbacks: results reach either the navigator given to the constructor or the
 * LiveData fields, and success and failure toasts go through toastMessageString. All results
 * arrive asynchronously, and most failure callbacks are empty, so on error the screen just keeps
 * its current state.
 */
package com.tornedex.dispatcher.ui.loadDetails

import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.mvvmtrail.base.BaseViewModel

import io.reactivex.Observable

import java.util.ArrayList

class LoadDetailsViewModel(loadListNavigator: LoadDetailsNavigator) : BaseViewModel() {
    var arraylistMutableLiveData  = MutableLiveData<ArrayList<LoadDetailResponse>>()
    var addRateDetailMutableLiveData  = MutableLiveData<AddRateDetail>()
    val deleteRateDetail = MutableLiveData<Int>()

    var loadDetailResponse = ObservableField<LoadDetailResponse>()
    /**
     * Observable.just captures the ObservableField holder itself and emits it once, so later set
     * calls on the field are not emitted by this observable.
     */
    var justObservable = Observable.just(loadDetailResponse)
    private val loadDetailsNavigator: LoadDetailsNavigator = loadListNavigator


    /**
     * Fetches only while no value is held. onError never sets a value, and a null response stores
     * null, so in both cases a later call requests the data again; once a list is stored, it
     * returns the cached LiveData.
     */
    fun getArrayList(woId: Int): MutableLiveData<ArrayList<LoadDetailResponse>> {
        if (arraylistMutableLiveData.value == null) {
            getLoadDetailsData(woId)
        }
        return arraylistMutableLiveData
    }

    fun getLoadDetailsData(woId:Int) {

        setIsKeyboardHide(true)
        setIsLoading(true)
        val loadDetailsDataRequest = LoadDetailsDataRequest(
            woId
        )
        AppLogger.d(
            "LoadDetailRequest", "WoId : $woId")
        // The Authorization header is read from login preferences on every call, so a token saved
        // after login is picked up without recreating the view model.
        AndroidNetworking
            .post(AppConstants.BASE_URL + AppConstants.LOAD_DETAIL)
            .addBodyParameter(loadDetailsDataRequest)
            .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken
            )
            .setTag(AppConstants.LOAD_DETAIL)
            .setPriority(Priority.IMMEDIATE)
            .build()
            .getAsObjectList(LoadDetailResponse::class.java, object : ParsedRequestListener<ArrayList<LoadDetailResponse>> {
                override fun onResponse(response: ArrayList<LoadDetailResponse>?) {
                    Log.e("LoadDetailResponse", Gson().toJson(response))
                    // The first element becomes the bound detail; an empty or null response list
                    // clears it and the navigator is not called.
                    loadDetailResponse.set(response?.firstOrNull())
                    loadDetailResponse.get()?.let { loadDetailsNavigator.loadRateDetails(it) }
                    // This publishes the whole list, including null, after the navigator has
                    // already received the first entry.
                    arraylistMutableLiveData.value = response
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }

                override fun onError(anError: ANError) {
                    Log.e("LoadDetailResponse", "ANError : " + anError.errorBody)
                    setIsKeyboardHide(true)
                    setIsLoading(false)
                }
            })
    }

    fun getDescription(type:String) {
        Api().getDescription(type, object : Api.onCallBack{
            override fun onSuccess(data: Any) {
                loadDetailsNavigator.loadDescription(data as java.util.ArrayList<AddDescription>)
            }

            override fun OnFailure(data: Any) {
            }
        })
    }

    fun addDescription(description: String, category: String, name: String, woId: Int) {
        AppLogger.d(
            "addDescription","description:$description"+ "name:$name"
        )
        Api().addDescription(description,category,name,woId, object : Api.onCallBack{
            override fun onSuccess(data: Any) {
                // On success, descriptions are reloaded with the fixed type "workorder" whatever
                // category was passed, and the refreshed list reaches the navigator through
                // getDescription.
                getDescription("workorder")
            }

            override fun OnFailure(data: Any) {
            }
        })

    }

    fun addRateDetails(addRateDetail: AddRateDetail) {
        AppLogger.d(
            "addRateDetail","description:"+addRateDetail.description+ "amount:"+addRateDetail.amount
        )
        Api().updateFlatLineAmount(addRateDetail, object : Api.onCallBack{
            override fun onSuccess(data: Any) {
                // The server's returned object is posted rather than the argument, so observers
                // see any fields the server filled in.
                addRateDetailMutableLiveData.postValue(data as AddRateDetail)
                // A positive id means an existing row. For example, id 7 with descriptionName
                // "Fuel" posts "Fuel rate detail is update", while id 0 posts "Fuel rate detail is
                // added".
                if(addRateDetail.id>0) {
                    toastMessageString.postValue(addRateDetail.descriptionName + " rate detail is update")
                }else{
                    toastMessageString.postValue(addRateDetail.descriptionName + " rate detail is added")
                }
            }

            override fun OnFailure(data: Any) {
                toastMessageString.postValue(addRateDetail.descriptionName + " rate detail is not saved")
            }
        })

    }

    fun deleteRateDetails(id: Int, index: Int) {
        AppLogger.d(
            "deleteRateDetails","Id:$id")
        Api().deleteRateDetails(id, object : Api.onCallBack{
            override fun onSuccess(data: Any) {
                // The server's reply string is shown as the toast. The list position from the
                // caller, not the record id, is then posted to deleteRateDetail.
                toastMessageString.value = data as String
                deleteRateDetail.postValue(index)
            }

            override fun OnFailure(data: Any) {
            }
        })

    }

    fun getEquipmentType() {
        Api().getEquipmentType(object : Api.onCallBack{
            override fun onSuccess(data: Any) {
                loadDetailsNavigator.loadEquipment(data as java.util.ArrayList<EquipmentResponse>)
            }

            override fun OnFailure(data: Any) {
            }
        })
    }

}
