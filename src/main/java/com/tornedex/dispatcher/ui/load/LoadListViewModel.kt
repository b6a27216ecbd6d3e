/*
 * Fetches one page of loads at a time and appends it to a shared list that observers receive
 * through LiveData. loadData posts the request as JSON with the stored login access token as the
 * Authorization header. It shows a blocking dialog for the first page or a list footer for later
 * pages. On success it merges the parsed rows and advances the request's index. On error it only
 * clears the loading indicators.
 */
package com.tornedex.dispatcher.ui.load

import ai.awako.utils.models.ShowLoader
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.adapter.LoadListAdapter
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.RecyclerViewLoadMoreScroll
import com.tornedex.mvvmtrail.base.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject

class LoadListViewModel(private val loadListNavigator: LoadListNavigator) : BaseViewModel() {


    /**
     * Observers receive loadsList itself through this, so every update passes the same ArrayList
     * instance, now holding all pages loaded so far.
     */
    var arraylistMutableLiveData: MutableLiveData<ArrayList<ListLoadData>> = MutableLiveData()
    var loadsList: ArrayList<ListLoadData> = ArrayList()
    var canShowDialog: MutableLiveData<ShowLoader> = MutableLiveData()

    fun loadData(
        dataRequest: ListLoadDataRequest,
        scrollListener: RecyclerViewLoadMoreScroll,
        adapter: LoadListAdapter,
        swipReresh: SwipeRefreshLayout?
    ) {
        setIsKeyboardHide(true)

        // The first page without a swipe layout gets the dialog, later pages get the footer, and a
        // swipe-triggered first page gets neither here.
        if (dataRequest.index == 0 && swipReresh == null)
            canShowDialog.setValue(ShowLoader(true, "Getting Data\nPlease Wait..."))
        else if (dataRequest.index != 0)
            adapter.showFooter(true)

        AppLogger.i("API_REQ_BASE_URL", AppConstants.BASE_URL + AppConstants.LOAD_LIST)
        AppLogger.i("API_REQ_PAYLOAD", Gson().toJson(dataRequest))

        AppLogger.e("loadData", "" + CommonUtils.objectToJsonWithNull(dataRequest))
        // The body is built from the null-keeping JSON form of the request, not from the Gson
        // string logged just above.
        val userObject = JSONObject(CommonUtils.objectToJsonWithNull(dataRequest))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.LOAD_LIST)
            .addJSONObjectBody(userObject)
            .addHeaders(
                "Authorization",
                AppPreferencesHelper(
                    Dapplication.instance,
                    AppPreferencesHelper.PREF_KEY_LOGIN
                ).accessToken
            )
            .setTag(AppConstants.LOAD_LIST)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONArray(object : JSONArrayRequestListener {
                override fun onResponse(response: JSONArray?) {
                    AppLogger.e("onResponse", "" + response)

                    setIsKeyboardHide(true)
                    // Index 0 means a fresh first page, so earlier rows are dropped before adding;
                    // any other index appends to what is already there.
                    if (dataRequest.index == 0)
                        loadsList.clear()
                    else
                        adapter.showFooter(false)
                    val list = getResponseArray(response.toString())
                    loadsList.addAll(list)

                    arraylistMutableLiveData.setValue(loadsList)
                    // This mutates the caller's request, so the next call asks for the following
                    // page: 0, then 20, then 40. It is only reached on success, so a failed page
                    // is asked for again at the same index.
                    dataRequest.index += 20
                    scrollListener.setLoaded()
                    setIsKeyboardHide(false)
                    canShowDialog.setValue(ShowLoader(false, null))

                    swipReresh?.let {
                        swipReresh.setRefreshing(false)
                    }
                }

                // The list, the LiveData and the index are left untouched, so the rows already
                // shown stay as they were.
                override fun onError(anError: ANError?) {
                    AppLogger.e("onError", "" + anError?.errorBody)
                    canShowDialog.setValue(ShowLoader(false, null))
                    setIsKeyboardHide(false)
                    adapter.showFooter(false)

                    swipReresh?.let {
                        swipReresh.setRefreshing(false)
                    }
                }
            })
    }


    /**
     * Parses the whole body as a JSON array of ListLoadData and returns it as a read-only List.
     */
    fun getResponseArray(jsonStr: String): List<ListLoadData> {
        val gson = Gson()
        return gson.fromJson(jsonStr, Array<ListLoadData>::class.java).toList()
    }
}
