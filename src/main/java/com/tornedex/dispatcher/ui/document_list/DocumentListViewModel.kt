/*
 * Fetches the documents attached to a work order and exposes them through LiveData. getDocuments
 * checks connectivity first, then shows a loader through canShowDialog and posts a form request
 * carrying the stored access token. The parsed list is published on documentsMutableLiveData, and
 * the loader is hidden on both response and error. When offline, the method only sets
 * toastMessageId.
 */
package com.tornedex.dispatcher.ui.document_list

import ai.awako.utils.models.ShowLoader
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.model.Document
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.NetworkUtils
import com.tornedex.mvvmtrail.base.BaseViewModel

class DocumentListViewModel(loginResultCallback: DocumentResultCallback)
    : BaseViewModel() {

    /**
     * Receives the parsed list, which may be null because the response type is nullable; it is
     * left unchanged on error, so observers keep the previous list.
     */
    var documentsMutableLiveData: MutableLiveData<ArrayList<Document>> = MutableLiveData()
    /**
     * Set with a message before the request starts and reset to ShowLoader(false, null) when the
     * request ends either way.
     */
    var canShowDialog: MutableLiveData<ShowLoader> = MutableLiveData()
    private val loginResultCallbacks: DocumentResultCallback

    init {
        this.loginResultCallbacks = loginResultCallback
    }

    /**
     * woId is sent as ContainerId, together with the fixed ContainerName "workorder".
     */
    fun getDocuments(woId: String) {

        AppLogger.i("API_REQ_BASE_URL", AppConstants.BASE_URL + AppConstants.DOCUMENTS_LIST)
        // Only record whether a token is present, never its value
        AppLogger.i("API_REQ_TOKEN", (AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken != null).toString())

        setIsKeyboardHide(true)
        // Offline, no request is made and no loader is shown; only the no-internet message id is
        // set.
        if (NetworkUtils.isNetworkConnected(Dapplication.instance)) {
            canShowDialog.value = ShowLoader(true, "Getting Documents\nPlease Wait...")
            AppLogger.e("WoId", woId)
            AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.DOCUMENTS_LIST)
                    .addBodyParameter("ContainerId", woId)
                    .addBodyParameter("ContainerName", "workorder")
                    .addHeaders("Authorization", AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
                    .setTag(AppConstants.DOCUMENTS_LIST)
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObjectList(Document::class.java, object : ParsedRequestListener<ArrayList<Document>> {
                        override fun onResponse(response: ArrayList<Document>?) {
                            // The loader is cleared with a direct set, but the list goes through
                            // postValue, which delivers it on a later main-thread pass, so
                            // observers see the loader hidden before the new list arrives.
                            canShowDialog.value = ShowLoader(false, null)
                            AppLogger.e("getDocuments_onResponse", "onResponse : " + Gson().toJson(response))
                            setIsKeyboardHide(true)
                            documentsMutableLiveData.postValue(response)
                        }

                        override fun onError(anError: ANError) {
                            Log.e("getDocuments_onError", "" + anError.errorBody)
                            setIsKeyboardHide(true)
                            canShowDialog.value = ShowLoader(false, null)
                        }
                    })

        } else {
            toastMessageId.value = R.string.no_internet
        }
    }

}
