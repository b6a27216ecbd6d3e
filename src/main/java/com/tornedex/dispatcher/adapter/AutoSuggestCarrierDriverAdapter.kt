/*
 * An ArrayAdapter backing an autocomplete field that searches carrier drivers on a server as the
 * user types. performFiltering stores the typed text in pattern, clears the shown rows on the main
 * thread and, for non-blank text, calls loadData. loadData posts the carrier id and pattern,
 * showing the progress bar meanwhile. The filter itself always reports zero results, so
 * publishResults only invalidates. Rows appear later, when onResponse hides the progress bar and
 * hands the list to setData, which fills mlistData and notifies the view. The context must be an
 * AssignLoadActivity, or activity is never set and loadData fails.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.model.assign.CarrierDriverDetails
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import java.util.Collections

class AutoSuggestCarrierDriverAdapter(
    context: Context,
    URL: String,
    mLoadingIndicator: ProgressBar
) :
    ArrayAdapter<CarrierDriverDetails>(context, 0), Filterable {
    /**
     * Rows currently shown. setData fills it from a server response, and it is cleared on the main
     * thread each time the filter runs with non-null text.
     */
    var mlistData: ArrayList<CarrierDriverDetails>? = ArrayList()
    /**
     * Lowercased, trimmed text from the last filter call. loadData sends it and setData matches
     * names against it, so reading it before any filtering throws an uninitialized property
     * exception.
     */
    lateinit var pattern: String
    var URL =""
    var mLoadingIndicator:  ProgressBar
    /**
     * Set only when the context is an AssignLoadActivity; loadData casts it back to that class to
     * read carrierId.
     */
    lateinit var activity: AppCompatActivity

    init {
        this.URL = URL;
        this.mLoadingIndicator = mLoadingIndicator
        if(context is AssignLoadActivity) {

            activity = context as AppCompatActivity
        }
    }

    /**
     * A null or empty list is ignored and the current rows stay. Otherwise mlistData is rebuilt
     * from drivers whose lowercased, trimmed name contains the pattern; for example, pattern "jo"
     * keeps "John " and drops "Mary".
     */
    fun setData(list: ArrayList<CarrierDriverDetails>?, pattern: String) {

        if (list != null && list.size >0){
            Log.e("setData",""+pattern)
            Log.e("setData",""+list)

            mlistData!!.clear()
            for (p in list) {
                val name: String? = p.name
                // A driver with a null name throws here.
                if (name!!.lowercase().trim().contains(pattern)) {
                    mlistData!!.add(p)
                }
            }

            Collections.sort(list, object: Comparator<CarrierDriverDetails>{
                override fun compare(s1: CarrierDriverDetails, s2: CarrierDriverDetails): Int {
                    return s1.name!!.compareTo(s2.name!!, ignoreCase = true)
                }
            })

            Log.e("setData",""+mlistData!!.size)

            notifyDataSetChanged()
            Log.e("setData","notifyDataSetChanged")
        }
    }




    override fun getCount(): Int {
        return mlistData!!.size
    }

    override fun getItem(position: Int): CarrierDriverDetails {
       return  mlistData!![position]
    }

    /**
     * Reuses convertView when one is passed, otherwise inflates filter_row_layout; only the
     * driver's name is written into the row.
     */
    override fun getView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                R.layout.filter_row_layout,
                parent, false
            )
        }
        val p = mlistData!![position]
        val lblName = convertView!!
            .findViewById<View>(R.id.lbl_name) as TextView
        val tvAddress = convertView
            .findViewById<View>(R.id.tv_address) as TextView
        lblName.text = p.name

        return convertView
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val filterResults = FilterResults()
                if (constraint != null) {


                    // Characters at or below a space are trimmed from both ends, so "  Jo "
                    // becomes "jo".
                    pattern = constraint.toString().lowercase().trim { it <= ' ' }
                    // performFiltering runs on the Filter's worker thread, so clearing the rows
                    // and notifying is posted to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        mlistData!!.clear()
                        notifyDataSetChanged()
                    }
                    // Non-blank input triggers a server search
                    if (pattern.isNotBlank()){
                        // The request is asynchronous; rows arrive later through setData, so the
                        // filter's own result is an empty list.
                        loadData(pattern, URL)
                    }
                    Log.e("filter mlistData",""+mlistData!!.size)
                    // With count always 0, publishResults always takes the invalidate branch.
                    filterResults.values = ArrayList<CarrierDriverDetails>()
                    filterResults.count = 0
                }
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                if (results != null && results.count > 0) {
                    mlistData =  results.values as ArrayList<CarrierDriverDetails>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }

            }

            /**
             * A chosen suggestion fills the field with the driver's name.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence? {
                val p = resultValue as CarrierDriverDetails
                return p.name!!
            }


        }
    }
    fun setTextColor(tv: TextView, color: Int) {
        tv.setTextColor(context.getColor(color))
    }
/**
 * Returns mlistData as it stands at call time, before the asynchronous response arrives, so it
 * never holds this search's results. The request body uses the pattern field; searchdata is only
 * logged.
 */
fun loadData(searchdata: String, searchurl: String) : ArrayList<CarrierDriverDetails>? {

    // Without a selected carrier, nothing is sent and only a toast is shown.
    if ((activity as AssignLoadActivity).carrierId != null){

        // Progress bar changes go through runOnUiThread because this method is called from the
        // filter's worker thread.
        if (mLoadingIndicator.visibility == View.GONE) {
            activity.runOnUiThread(Runnable { mLoadingIndicator.visibility = View.VISIBLE })
        }
        Log.e("request",AppConstants.BASE_URL + searchurl + " \n"+ AppPreferencesHelper(Dapplication.getInstance(), AppPreferencesHelper.PREF_KEY_LOGIN).getCompanyId()
                + "\n" +searchdata)

        // Requests are tagged with the URL, so cancelling the tag drops any earlier search still
        // pending before the new one starts.
        AndroidNetworking.cancel(searchurl)
        AndroidNetworking.post(AppConstants.BASE_URL + searchurl)
            .addBodyParameter("CarrierId", "" + (activity as AssignLoadActivity).carrierId)
            .addBodyParameter("Textfield", pattern)
            .addHeaders(
                "Authorization", AppPreferencesHelper(Dapplication.getInstance(), AppPreferencesHelper.PREF_KEY_LOGIN).getAccessToken()
            )
            .setTag(searchurl)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObjectList(
                CarrierDriverDetails::class.java,
                object : ParsedRequestListener<ArrayList<CarrierDriverDetails>> {
                    // setData filters again by the current pattern, which may already be newer
                    // than the text that was sent.
                    override fun onResponse(driverDetails: ArrayList<CarrierDriverDetails>?) {

                        AppLogger.e("getCarrierDriver", "onResponse : " + Gson().toJson(driverDetails))

                        if (mLoadingIndicator.visibility == View.VISIBLE) {
                            activity.runOnUiThread(Runnable { mLoadingIndicator.visibility = View.GONE })
                        }

                        if (driverDetails != null) setData(driverDetails,pattern);

                    }

                    // On failure the progress bar is hidden and the rows stay cleared.
                    override fun onError(anError: ANError) {
                        Log.e("onError", "" + anError.getErrorBody())
                        if (mLoadingIndicator.visibility == View.VISIBLE) {
                            activity.runOnUiThread(Runnable { mLoadingIndicator.visibility = View.GONE })
                        }
                    }
                })

    } else {
        Toast.makeText(activity, "Select Carrier", Toast.LENGTH_SHORT).show()
    }
return mlistData
}
}
