/*
 * Shows a driver's hours-of-service recap: current cycle times plus a list of recent daily logs.
 * newInstance stores date, time zone and driver id in the arguments, and onCreate reads them back.
 * onViewCreated finds the views and starts the fetch. getLast7DaysData posts a start and end date
 * to the server on an IO coroutine. getData turns the "data" array into HosRecap items and
 * switches to Main, where initRecyclerView shows them. updateData repeats the fetch for a new date
 * and fills the cycle-time labels.
 */
package com.tornedex.dispatcher.ui.logs.hos_recap

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.ui.logs.models.CycleTimes
import com.tornedex.dispatcher.ui.logs.models.HosRecap
import com.tornedex.dispatcher.utils.DateUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class HOSRecapFragment : Fragment() {
    /**
     * Filled only from arguments in onCreate. A fragment not built by newInstance leaves these
     * unset, and onViewCreated then throws when it reads timeZone.
     */
    lateinit var date: String
    lateinit var timeZone: String
    lateinit var driverId: String

    /**
     * Null until onViewCreated finds them, so callers use safe calls or !!.
     */
    var mCycleType: TextView? = null
    var mDriveTime: TextView? = null
    var mBreakTime: TextView? = null
    var mShiftTime: TextView? = null
    var mCycleTime: TextView? = null
    var mNoData: TextView? = null
    var mRecyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if a key is missing from the arguments bundle.
            date = it.getString(DATE)!!
            timeZone = it.getString(TIMEZONE)!!
            driverId = it.getString(DRIVER_ID)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hos_recap, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mCycleType = view.findViewById(R.id.mCycleType)
        mDriveTime = view.findViewById(R.id.mDriveTime)
        mBreakTime = view.findViewById(R.id.mBreakTime)
        mShiftTime = view.findViewById(R.id.mShiftTime)
        mCycleTime = view.findViewById(R.id.mCycleTime)
        mNoData = view.findViewById(R.id.mNoData)
        mRecyclerView = view.findViewById(R.id.mRecyclerView)

        getLast7DaysData(timeZone,date)
    }

    /**
     * The request spans from the DateUtils-derived start date through date. It is sent only while
     * the fragment is added and visible; otherwise nothing happens and the list keeps its current
     * contents.
     */
    private fun getLast7DaysData(timeZoneData: String, date: String ){
        val last7Date = DateUtils.getLastSeventhDay(timeZoneData,date)
        if (isAdded && isVisible && getUserVisibleHint()) {
            // The network call runs on IO; a failed call, a non-JSON body or a missing "data" key
            // is only logged by the handler, leaving the list as it was.
            MainScope().launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                Log.i("OK_HTTP_CLIENT", "URL : " + System.getProperty("dispatcher.server", "https://api.eld-service.example/") + "eld/api/driver/getrecaplogsbyDriverId/$driverId")
                Log.i("OK_HTTP_CLIENT", "PAYLOAD : ${setPayload(last7Date,date)}")
                // A new client is built for every fetch; execute below blocks, which is acceptable
                // on the IO dispatcher.
                val client = OkHttpClient().newBuilder().build()
                val mediaType = MediaType.parse("application/json")!!
                val body = RequestBody.create(mediaType, setPayload(last7Date,date))
                val request: Request = Request.Builder()
                    .url(System.getProperty("dispatcher.server", "https://api.eld-service.example/") + "eld/api/driver/getrecaplogsbyDriverId/$driverId")
                    .method("POST", body)
                    .addHeader("Authorization", Api.repository.getToken())
                    .addHeader("Content-Type", "application/json")
                    .build()

                val response: Response = client.newCall(request).execute()
                val responseString = response.body()!!.string()
                val responseJson = JSONObject(responseString)
                getData(responseJson)
            }
        }
    }

    /**
     * Every array element must carry all six keys with matching types. A missing key throws before
     * anything reaches the screen, and the launch's handler logs it, so no partial list is shown.
     */
    @Throws(JSONException::class)
    suspend fun getData(response: JSONObject) {

        val arr = response.getJSONArray("data")

        if (arr == null) {
            Handler(Looper.getMainLooper()).post {
                mNoData?.visibility = View.VISIBLE
            }
            return
        }
        val hosList: MutableList<HosRecap> = java.util.ArrayList()
        for (i in 0 until arr.length()) {
            val o = HosRecap()
            o.orgLogDate = arr.getJSONObject(i).getString("orgLogDate")
            o.logDate = arr.getJSONObject(i).getString("logDate")
            o.shiftTime = arr.getJSONObject(i).getString("shiftTime")
            o.certify = arr.getJSONObject(i).getInt("certify")
            o.logForm = arr.getJSONObject(i).getInt("logForm")
            o.violationsCount = arr.getJSONObject(i).getInt("violationsCount")
            hosList.add(o)
        }
        // Views may only be changed on the main thread, so the built list is handed over there.
        withContext(Dispatchers.Main) {

            initRecyclerView(hosList)
        }
    }

    /**
     * An empty list shows the no-data view. A non-empty list hides it and attaches a vertical
     * layout, divider and adapter, unless the activity is finishing or destroyed.
     */
    private fun initRecyclerView(hosRecapList: List<HosRecap>) {
        if (hosRecapList.isEmpty()) {
            mNoData?.visibility = View.VISIBLE
            return
        }
        mNoData?.visibility = View.GONE
        if (requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        val verticalLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        val dividerItemDecoration = DividerItemDecoration(
            mRecyclerView?.context, verticalLayoutManager
                .orientation
        )
        mRecyclerView?.addItemDecoration(dividerItemDecoration)
        mRecyclerView?.layoutManager = verticalLayoutManager
        mRecyclerView?.adapter = HosRecapAdapter(hosRecapList, requireContext())
    }


    /**
     * The fetch is only launched here and finishes later, so the labels below are set before the
     * new list arrives. An empty cycleTimesList throws at index 0, which is printed. The
     * already-started fetch still runs.
     */
    fun updateData(cycleTimesList: List<CycleTimes>, cycleName: String, newDate: String, timeZoneData: String){
        try {
            getLast7DaysData(timeZoneData,newDate)
            // For cycleName "34h" the label reads "Cycle Type : 34h".
            mCycleType!!.text = "Cycle Type : $cycleName"
            mDriveTime!!.text = DateUtils.formateTime(cycleTimesList[0].driveTime)
            mBreakTime!!.text = DateUtils.formateTime(cycleTimesList[0].breakTime)
            mShiftTime!!.text = DateUtils.formateTime(cycleTimesList[0].shiftTime)
            mCycleTime!!.text = DateUtils.formateTime(cycleTimesList[0].cycleTime)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Produces JSON such as {"startDate":"A","endDate":"B"}. getLast7DaysData calls it twice, once
     * for the log line and once for the body, and both calls give the same text.
     */
    fun setPayload(startDate : String, endDate : String) : String {
        val json = JSONObject()
        try {
            json.put("startDate", startDate)
            json.put("endDate", endDate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json.toString()
    }

    /**
     * Bundle keys shared by newInstance and onCreate; the two must use the same names.
     */
    companion object {
        private const val DATE = "DATE"
        private const val TIMEZONE = "TIMEZONE"
        private const val DRIVER_ID = "DRIVER_ID"

        /**
         * The expected way to create the fragment, since onCreate depends on all three arguments
         * being present.
         */
        @JvmStatic
        fun newInstance(date : String,timeZone : String, driver_Id : String) =
            HOSRecapFragment().apply {
                arguments = Bundle().apply {
                    putString(DATE,date)
                    putString(TIMEZONE,timeZone)
                    putString(DRIVER_ID,driver_Id)
                }
            }
    }
}
