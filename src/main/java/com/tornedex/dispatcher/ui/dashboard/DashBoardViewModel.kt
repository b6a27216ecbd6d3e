/*
 * Backs the dashboard: it posts a filter request, turns the returned per-status load counts into
 * two LiveData lists, and forwards taps to the navigator. loadDataFilter shows a loader via
 * canShowDialog and sends the request with the stored access token. On success it passes the
 * response to arrangeinorder, which fills mloadlist and rvloadlist and posts them as mdatalist and
 * rvdatalist. openactivity needs mdatalist to have been posted first.
 */
package com.tornedex.dispatcher.ui.dashboard

import ai.awako.utils.models.ShowLoader
import androidx.lifecycle.MutableLiveData
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.ui.load.ListLoadDataRequest
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.Status
import com.tornedex.mvvmtrail.base.BaseViewModel
import org.json.JSONObject

class DashBoardViewModel(private val dashBoardNavigator: DashBoardNavigator) : BaseViewModel() {
    var canShowDialog = MutableLiveData<ShowLoader>()
    /**
     * Holds the entries kept off the main list: the raw transit-status entries and anything past
     * the sixth main entry.
     */
    var rvdatalist = MutableLiveData<ArrayList<LoadData>>()
    var mdatalist = MutableLiveData<ArrayList<LoadData>>()
    var mloadlist = ArrayList<LoadData>()
    var rvloadlist = ArrayList<LoadData>()
    var loadlist = HashMap<Int, LoadData>()
    var i: Int = 0

    init {
        setIsKeyboardHide(true)
    }

    fun openactivity(data: Int) {
        // An index at or past the posted size is ignored; if mdatalist was never posted, the !!
        // throws.
        if (mdatalist.value?.size!! > data) {
            dashBoardNavigator.openMainActivity(mdatalist.value?.get(data)!!)
        }
    }

    fun openFilterActivity() {
        dashBoardNavigator.openFilterActivity()
    }


    fun loadDataFilter(dataRequest: ListLoadDataRequest) {
        setIsKeyboardHide(true)
        canShowDialog.value = ShowLoader(true, "Getting Data\nPlease Wait...")
        AppLogger.i("API_REQ_BASE_URL", AppConstants.BASE_URL + AppConstants.DASH_BOARD)
        AppLogger.i("API_REQ_PAYLOAD", Gson().toJson(dataRequest))
        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.DASH_BOARD).addJSONObjectBody(
            JSONObject(CommonUtils.objectToJsonWithNull(dataRequest))
        ).addHeaders(
            "Authorization",
            AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).getAccessToken()
        ).setTag(AppConstants.DASH_BOARD).setPriority(Priority.IMMEDIATE).build()

            .getAsObjectList(LoadData::class.java, object : ParsedRequestListener<ArrayList<LoadData>> {
                // The lists are cleared before rebuilding. An empty response posts the emptied
                // lists directly, because arrangeinorder never runs to post new values.
                override fun onResponse(response: ArrayList<LoadData>?) {
                    AppLogger.i("API_REQ_RES", response.toString())
                    canShowDialog.setValue(ShowLoader(false, null))
                    setIsKeyboardHide(true)
                    rvloadlist.clear()
                    mloadlist.clear()
                    if (response!!.size > 0) {
                        arrangeinorder(response)
                    } else {
                        mdatalist.setValue(mloadlist)
                        rvdatalist.setValue(rvloadlist)
                    }
                }

                override fun onError(anError: ANError) {
                    // handle error
                    canShowDialog.setValue(ShowLoader(false, null))
                    setIsKeyboardHide(true)
                    AppLogger.e("DASH_BOARD onError Code", anError.errorCode.toString() + "")
                    AppLogger.i("API_REQ_RES", anError.errorBody.toString() + "")
                }
            })
    }


    // Orders loads by the configured status order; statuses 8, 9 and 3 are summed into one "In Transit" entry
    fun arrangeinorder(_mloadlist: ArrayList<LoadData>) {
        var isTransitexist: Boolean = false
        var transitload = 0
        // Entries with Status_Id 0 are dropped before ordering, so they never appear in either
        // list.
        _mloadlist.removeAll { it.Status_Id == 0 }
        // E.g. order [1, 8, 3, 2] with response counts 1→5, 8→2, 3→4 gives mloadlist [status 1
        // (5), In Transit (6), status 2 placeholder (0)] and rvloadlist [the 8 and 3 entries].
        for (i in Dapplication.ordered_Status_id.indices) {
            var orderi_1 = Dapplication.ordered_Status_id.get(i)
            // This is the size before the scan; if it is unchanged afterwards, no entry matched
            // this status.
            var size: Int = _mloadlist.size
            for (j in 0 until _mloadlist.size) {
                if (_mloadlist.get(j).Status_Id == Dapplication.ordered_Status_id[i]) {


                    if (_mloadlist.get(j).Status_Id == 8
                        || _mloadlist.get(j).Status_Id == 9
                        || _mloadlist.get(j).Status_Id == 3
                    ) {
                        var count=_mloadlist.get(j).loadsCount
                        transitload=transitload+count
                        if(!isTransitexist){
                            // The first transit match creates one combined entry with Status_Id
                            // 100, placed where that status falls in the order.
                            var loadData = LoadData(transitload, "In Transit", 100)
                            mloadlist.add(loadData)
                            isTransitexist=true
                        }else{
                            // Later transit matches overwrite the count of mloadlist's last entry
                            // with the running total, e.g. 2 then 2+4=6.
                            mloadlist.get(mloadlist.size-1).loadsCount=transitload
                        }

                        rvloadlist.add(_mloadlist.get(j));
                        // Removing inside the index loop only works because the break right after
                        // it stops the scan.
                        _mloadlist.removeAt(j);
                    } else {
                        mloadlist.add(_mloadlist.get(j));
                        _mloadlist.removeAt(j);
                    }
                    break;
                }
            }

            if (orderi_1 != 8 && orderi_1 != 9 && orderi_1 != 3) {

                // Non-transit statuses absent from the response get a zero-count placeholder named
                // by Status.
                if (_mloadlist.size == size) {
                    var loadData = LoadData(0, Status.getFromValue(orderi_1.toInt()), orderi_1)
                    mloadlist.add(loadData)
                }
            }

        }

        // Statuses outside the configured order go last, after the raw transit entries moved over
        // from rvloadlist.
        if (_mloadlist.size > 0) {

            mloadlist.addAll(rvloadlist)
            rvloadlist.clear()

            mloadlist.addAll(_mloadlist)
            _mloadlist.clear()
        }

        // Only the first six entries stay in the main list; the rest are appended to rvloadlist
        // after anything it already holds.
        if (mloadlist.size > 6) {

            _mloadlist.addAll(mloadlist)
            mloadlist.clear()

            mloadlist.addAll(_mloadlist.subList(0, 6))
            rvloadlist.addAll(_mloadlist.subList(6, _mloadlist.size))
            _mloadlist.clear()
        }

        mdatalist.setValue(mloadlist)
        rvdatalist.setValue(rvloadlist)
    }

}
