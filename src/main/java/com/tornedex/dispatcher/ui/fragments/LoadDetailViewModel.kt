/*
 * Holds a work order's load detail state for one screen and runs the network calls that read or
 * change it. getLoadDetailsData posts the id with the stored access token. It binds the first
 * returned record into an ObservableField and publishes the whole list through LiveData.
 * Description and equipment lists from Api callbacks go straight to the LoadDetailsNavigator. Rate
 * detail saves and deletes report through LiveData and toast text instead. Each add or delete call
 * sets canShowDialog to a ShowLoader with a message first, and both of its callbacks set it back
 * to ShowLoader(false, null).
 */
package com.tornedex.dispatcher.ui.fragments

import ai.awako.utils.models.ShowLoader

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
import com.tornedex.dispatcher.ui.loadDetails.AddDescription
import com.tornedex.dispatcher.ui.loadDetails.AddRateDetail
import com.tornedex.dispatcher.ui.loadDetails.EquipmentResponse
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailsDataRequest
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailsNavigator
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.mvvmtrail.base.BaseViewModel

import io.reactivex.Observable

import java.util.ArrayList

class LoadDetailViewModel(loadListNavigator: LoadDetailsNavigator) : BaseViewModel() {

    /**
     * Holds the list from the last load detail fetch. It is set to null when a fetch starts, so
     * observers see a cleared state before the new list arrives.
     */
    var arraylistMutableLiveData = MutableLiveData<ArrayList<LoadDetailResponse>>()
    /**
     * Receives the record that updateFlatLineAmount returns after a rate detail is saved.
     */
    var addRateDetailMutableLiveData = MutableLiveData<AddRateDetail>()
    /**
     * Carries the caller's list index, not the server id, of a deleted rate detail, so the view
     * can drop that row.
     */
    val deleteRateDetail = MutableLiveData<Int>()
    /**
     * Drives the progress dialog: ShowLoader(true, message) when a request starts,
     * ShowLoader(false, null) when either callback runs.
     */
    var canShowDialog = MutableLiveData<ShowLoader>()

    var loadDetailResponse = ObservableField<LoadDetailResponse>()
    /**
     * Observable.just emits this same field instance to each subscriber, so readers get whatever
     * value the field holds when they read it, not a copy taken here.
     */
    var justObservable =
        Observable.just<ObservableField<LoadDetailResponse>>(loadDetailResponse)

    private val loadDetailsNavigator: LoadDetailsNavigator = loadListNavigator

    /**
     * Only delegates, so both names start the same request.
     */
    fun getArrayList(id: Int) {
        getLoadDetailsData(id)
    }

    //get LoadDetailsData
    fun getLoadDetailsData(id: Int) {
        // On failure nothing sets the list again, so observers are left holding this null.
        arraylistMutableLiveData.value = null
        setIsKeyboardHide(true)
        AppLogger.d("LoadDetailRequest", "WoId : $id")
        // The token is read from the login preferences on every call, so a new login takes effect
        // on the next fetch. The LOAD_DETAIL tag groups these requests for AndroidNetworking's
        // tag-based cancelling.
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.LOAD_DETAIL)
                .addBodyParameter(LoadDetailsDataRequest(id))
                .addHeaders(
                        "Authorization",
                        AppPreferencesHelper(
                                Dapplication.instance,
                                AppPreferencesHelper.PREF_KEY_LOGIN
                        ).accessToken
                )
                .setTag(AppConstants.LOAD_DETAIL).setPriority(Priority.IMMEDIATE)
                .build().getAsObjectList(
                        LoadDetailResponse::class.java,
                        object : ParsedRequestListener<ArrayList<LoadDetailResponse?>?> {
                            override fun onResponse(response: ArrayList<LoadDetailResponse?>?) {
                                Log.e("LoadDetailResponse", Gson().toJson(response))
                                // The first entry becomes the bound detail; an empty or null list
                                // clears it and the navigator is not called.
                                loadDetailResponse.set(response?.firstOrNull())
                                // The navigator gets the record only when the list has a non-null
                                // first entry.
                                loadDetailResponse.get()
                                        ?.let { loadDetailsNavigator.loadRateDetails(it) }
                                // The full list, including an empty one, is published after the
                                // navigator call.
                                arraylistMutableLiveData.value = response as ArrayList<LoadDetailResponse>?
                                setIsKeyboardHide(true)
                                setIsLoading(false)
                                canShowDialog.value = ShowLoader(false, null)
                            }

                            override fun onError(anError: ANError) {
                                // Only the error body is logged. The dialog and loading flag are
                                // cleared just as on success, so the UI does not stay busy.
                                Log.e("LoadDetailResponse", "ANError : " + anError.errorBody)
                                setIsKeyboardHide(true)
                                setIsLoading(false)
                                canShowDialog.value = ShowLoader(false, null)
                            }
                        }
                )
    }

    /**
     * The type string is passed through unchanged. Failures are ignored, so the navigator is not
     * called and nothing signals the error.
     */
    fun getDescription(type: String) {
        Api().getDescription(type, object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                // The callback data is the parsed list of descriptions.
                loadDetailsNavigator.loadDescription(data as ArrayList<AddDescription>)
            }

            override fun OnFailure(data: Any) {
            }
        })
    }

    fun addDescription(description: String, category: String, name: String, id: Int) {
        // The dialog stays up until one of the two callbacks hides it.
        canShowDialog.value = ShowLoader(true, "Adding Description\nPlease Wait...")
        AppLogger.d("addDescription", "description:$description" + "name:$name")
        Api().addDescription(description, category, name, id, object : Api.onCallBack {
            override fun OnFailure(data: Any) {
                canShowDialog.value = ShowLoader(false, null)
            }

            override fun onSuccess(data: Any) {
                canShowDialog.value = ShowLoader(false, null)
                // After a successful add, the "workorder" description list is fetched again, so
                // the navigator receives a list that includes the new entry.
                getDescription("workorder")
            }
        })
    }

    fun addRateDetails(addRateDetail: AddRateDetail) {
        canShowDialog.value = ShowLoader(true, "Adding Rate Details\nPlease Wait...")
        AppLogger.d(
            "addRateDetail",
            "description:" + addRateDetail.description + "amount:" + addRateDetail.amount
        )
        // Both new and existing rate details go through this one update call. The incoming id
        // decides only the toast wording.
        Api().updateFlatLineAmount(addRateDetail, object : Api.onCallBack {
            override fun OnFailure(data: Any) {
                canShowDialog.value = ShowLoader(false, null)
                toastMessageString.value = addRateDetail.descriptionName + " rate detail is not saved"
            }

            override fun onSuccess(data: Any) {
                canShowDialog.value = ShowLoader(false, null)
                // postValue hands the value to the main thread, so it can be called from any
                // thread. Observers see it after this callback returns.
                addRateDetailMutableLiveData.postValue(data as AddRateDetail)
                // The id checked is the request's, not the returned record's. For example, id 7
                // gives "... rate detail is updated" and id 0 gives "... rate detail is added".
                if (addRateDetail.id > 0) {
                    toastMessageString.postValue(addRateDetail.descriptionName + " rate detail is updated")
                } else {
                    toastMessageString.postValue(addRateDetail.descriptionName + " rate detail is added")
                }
            }
        })
    }

    /**
     * id is sent to the server. index is not sent and is only echoed back through
     * deleteRateDetail.
     */
    fun deleteRateDetails(id: Int, index: Int) {
        canShowDialog.value = ShowLoader(true, "Deleting Rate Details\nPlease Wait...")
        AppLogger.d("deleteRateDetails", "Id:$id")
        Api().deleteRateDetails(id, object : Api.onCallBack {
            override fun OnFailure(data: Any) {
                canShowDialog.value = ShowLoader(false, null)
            }

            override fun onSuccess(data: Any) {
                canShowDialog.value = ShowLoader(false, null)
                // The server's reply is shown as the toast text. The index is posted only after
                // the reply, so the row is removed only on success.
                toastMessageString.value = data as String?
                deleteRateDetail.postValue(index)
            }
        })
    }

    /**
     * A failure is ignored, so the navigator receives nothing.
     */
    fun getEquipmentType() {
        Api().getEquipmentType(object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                loadDetailsNavigator.loadEquipment(data as ArrayList<EquipmentResponse>)
            }

            override fun OnFailure(data: Any) {
            }
        })
    }
}
