/*
 * Suggests matching records for a text field by querying the server as the user types, and shows
 * the results as colored rows. The Filter's performFiltering clears the shared list on the main
 * thread and calls loadData. loadData posts the lowercased query to BASE_URL plus URL. Its
 * response callback parses rows into FilterAdapterData according to URL and hands them to setData,
 * which keeps the names containing the query, sorts them and notifies the list. For truck,
 * trailer, carrier and driver searches with textColorChange set, getView colors each name from its
 * date fields and sets data.enable, which getObject then reads. The SprogressBar callback is
 * switched on when a request starts and off when it ends, whether it succeeds or fails.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.model.SearchRequest
import com.tornedex.dispatcher.model.SearchRequestContactType
import com.tornedex.dispatcher.ui.filter.FilterAdapterData
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

import org.json.JSONArray

/**
 * The superclass gets resource id 0 and no list, so ArrayAdapter's own storage stays unused: rows
 * live only in mlistData, and getView inflates its own layout.
 */
class AutoSuggestAdapter(
        context: Context, URL: String, getDataVariable: String, type: String?, progressBar: SprogressBar, textColorChange: Boolean) : ArrayAdapter<FilterAdapterData>(context, 0), Filterable {
    /**
     * Set in performFiltering before loadData runs, and read again in the response callback when
     * setData is called. If loadData is called directly before any filtering has happened, reading
     * this at response time throws UninitializedPropertyAccessException.
     */
    lateinit var pattern: String
    /**
     * The one list behind getCount, getItem, getView and getObject. The main-thread post in
     * performFiltering clears it, setData refills it, and publishResults may replace it outright.
     */
    var mlistData: ArrayList<FilterAdapterData> = ArrayList()
    /**
     * Serves both as the endpoint path appended to BASE_URL and as the switch that picks the
     * parsing branch in onResponse and the coloring branch in getView.
     */
    var URL: String = ""
    /**
     * JSON key whose trimmed value becomes the row name. The key "FirstName" is special: the name
     * is then the first name, a space and the "LastName" value.
     */
    var getDataVariable: String = ""
    /**
     * When not null, the request body is a SearchRequestContactType carrying this value; when
     * null, it is a plain SearchRequest.
     */
    var type: String? = ""
    var progressBar: SprogressBar
    /**
     * Turns on date-based coloring in getView, and makes getObject return null for rows whose
     * enable flag is not true.
     */
    var textColorChange : Boolean = false
    init {
        this.type = type
        this.URL = URL
        this.getDataVariable = getDataVariable
        this.progressBar = progressBar
        this.textColorChange = textColorChange
    }
    /**
     * Only stored here. It takes effect on the next loadData call, which reads type to choose the
     * request body class.
     */
    public fun setContact(type : String?) {
        this.type = type
    }
    /**
     * A null or empty list returns at once, so the rows already shown stay in place. Otherwise
     * each name is lowercased and trimmed and kept if it contains pattern, which performFiltering
     * has already lowercased. The kept rows are then sorted by name, ignoring case. Example:
     * pattern "ab" with names "Zabc", "Xyz", "abe" keeps "abe" then "Zabc".
     */
    public fun setData(list: ArrayList<FilterAdapterData>?,pattern: String) {
        if (list != null && list.size > 0) {
            Log.e("setData","$pattern")
            Log.e("setData","$list")
            mlistData.clear()
            for (i in list) {
                val fData = i.name.lowercase()
                if (fData.trim().contains(pattern)) {
                    mlistData.add(i)
                }
            }
            // compareTo with ignoreCase sorts "apple" before "Banana", where a plain comparison
            // would put uppercase letters first.
            Collections.sort(mlistData, object : Comparator<FilterAdapterData> {
                override fun compare(s1: FilterAdapterData, s2: FilterAdapterData): Int {
                    return s1.name.compareTo(s2.name, ignoreCase = true)
                }

            })
            Log.e("setData","${mlistData.size}")
            notifyDataSetChanged()
            Log.e("setData","notifyDataSetChanged")
        }
    }

    /**
     * Counts mlistData rather than the superclass storage, which stays empty.
     */
    override fun getCount(): Int {
        return mlistData.size
    }

    override fun getItem(position: Int): FilterAdapterData {
        return mlistData[position]
    }

    /**
     * When textColorChange is set, the enable flag decides the result, and only getView sets that
     * flag. A row that has never been drawn keeps whatever enable value it was built with, so
     * getView should have run for the position first.
     */
    fun getObject(position: Int): FilterAdapterData? {
        if (textColorChange){
            if(mlistData[position].enable == true)
                return mlistData[position]
            else
                return null
        } else {
            return mlistData[position]
        }
    }

    /**
     * A recycled convertView is reused, and the three subviews are looked up again on every call.
     * Only the branch chosen by URL changes color, typeface or address visibility, so a row keeps
     * any state that branch leaves unset.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if (view == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.filter_row_layout, parent, false)
        }

        val data = mlistData[position]
        val label = view!!.findViewById<View>(R.id.lbl_name) as TextView
        val lv_address = view.findViewById<View>(R.id.tv_address) as TextView
        val ll_address = view.findViewById<View>(R.id.ll_address) as LinearLayout
        label.text = data.name

        // Truck and trailer rows start red. A renewal date in the future plus an inspection date
        // in the future gives green. A renewal date in the future with a past inspection date is
        // graded by CommonUtils.getDifferenceDays: below 75 gives green, 75 to 89 gives yellow,
        // and 90 or more stays red. A blank date, a "null" date or a date without "T" leaves the
        // row red.
        if (URL == AppConstants.SEARCH_TRUCK || URL == AppConstants.SEARCH_TRAILER) {
            if(textColorChange)
            {
                // enable is set to true before any date test, and the green and yellow branches
                // set it to true again, so in this branch getObject returns the row whatever color
                // the label ends up.
                setTextColor(label, R.color.red)
                data.enable = true
                val renewDate = data.renewalDate
                if (renewDate != null) {
                    if (renewDate.isNotEmpty() && renewDate != "null") {
                        val insDate = data.inspectDate
                        if (renewDate.contains("T")) {
                            // The 'Z' in the pattern is quoted, so SimpleDateFormat matches it as
                            // literal text and reads the timestamp in the device's default time
                            // zone, not as UTC.
                            if (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(renewDate).after(Date()) == true) {
                                if (insDate != null) {
                                    if (!insDate.isBlank()) {
                                        AppLogger.e(
                                                "inspectDate",
                                                "d1 ${data.inspectDate} d2 ${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Date())}"
                                        )
                                        if (insDate.contains("T")) {
                                            if (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(insDate).after(Date()) == true) {
                                                setTextColor(label, R.color.green)
                                                data.enable = true
                                            } else {
                                                // Formatting the current time with the same pattern
                                                // and parsing it back puts d2 on the same
                                                // default-zone reading as d1, at millisecond
                                                // precision, before the two are compared.
                                                val d1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(insDate)
                                                val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Date())
                                                val d2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(f)

                                                val peroid = CommonUtils.getDifferenceDays(d1, d2)
                                                // Example: if getDifferenceDays returns 80 for these
                                                // dates, the first test fails and the second passes,
                                                // so the label turns yellow.
                                                if (peroid < 75) {
                                                    setTextColor(label, R.color.green)
                                                    data.enable = true
                                                } else if (peroid < 90) {
                                                    setTextColor(label, R.color.yellow)
                                                    data.enable = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else if (URL == AppConstants.SEARCH_CARRIER || URL == AppConstants.SEARCH_DRIVER) {
            // Carrier and driver rows turn green only when both dates parse and both lie after
            // now. A date that is null, the text "null", the all-zero date-time or empty leaves
            // the row red; so does a date that fails to parse or lies in the past.
            if (textColorChange) {
                setTextColor(label, R.color.red)
                data.enable = true
                val renewDate = data.renewalDate
                val insDate = data.inspectDate

                if (renewDate != null) {
                    if (renewDate != "null" && renewDate != "0000-00-00 00:00:00") {
                        if (renewDate.isNotEmpty()) {
                            if (insDate != null) {
                                if (insDate != "null" && insDate != "0000-00-00 00:00:00") {
                                    if (insDate.isNotEmpty()) {
                                        // Parsing expects the ISO pattern; a date in another form
                                        // leaves the row red.
                                        val liability = try { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(renewDate) } catch (e: ParseException) { null }
                                        // The try wrappers turn a ParseException into null, and
                                        // the null then fails the comparison below through the
                                        // safe call, so the label stays red.
                                        val cargo = try { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(insDate) } catch (e: ParseException) { null }
                                        if (liability?.after(Date()) == true && cargo?.after(Date()) == true) {
                                            setTextColor(label, R.color.green)
                                            data.enable = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else if(URL == AppConstants.SEARCH_CUSTOMER_FACILITY){
            // Facility rows are never colored by date. They always show the name in bold dark
            // grey, with the combined address from loadData in the address row made visible.
            label.setTextColor(context.resources.getColor(R.color.darkgrayText))
            label.setTypeface(label.typeface,Typeface.BOLD)
            label.setText(data.name)
            lv_address.setText(data.address)
            ll_address.visibility =  View.VISIBLE
        }
        return view
    }

    /**
     * A new Filter object is built on every call, and all of them share pattern and mlistData
     * through the adapter.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val filterResults = Filter.FilterResults()
                if (constraint != null) {
                    // Trimming removes every character up to the space code, control characters
                    // included. Example: "  Ab\t" becomes "ab".
                    pattern = constraint.toString().lowercase().trim { it <= ' ' }
                    // No row is ever added here, so filterResults always carries an empty list
                    // with count 0.
                    val filtered: ArrayList<FilterAdapterData> = ArrayList()
                    // performFiltering runs on a background thread of Filter, so the shared list
                    // is cleared and the adapter notified on the main thread.
                    Handler(Looper.getMainLooper()).post {
                        mlistData.clear()
                        notifyDataSetChanged()
                    }
                    // A blank query sends no request, so the list stays as cleared by the post
                    // above.
                    if(pattern.isNullOrBlank() == false)
                        // loadData only starts the request; the rows arrive later through
                        // setData, so the filter result here is empty.
                        loadData(pattern,URL,getDataVariable,type)
                    Log.e("filter mlistData","$filtered")
                    filterResults.values = filtered
                    filterResults.count = filtered.size
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
                // Results with rows replace mlistData and redraw the list. Empty results make the
                // adapter report its data as invalid. Rows that setData adds later trigger
                // notifyDataSetChanged again.
                if (filterResults != null && filterResults.count > 0) {
                    mlistData = filterResults.values as ArrayList<FilterAdapterData>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

            /**
             * AutoCompleteTextView uses this string as the field text when a suggestion is picked,
             * so picking a row fills the field with its name only.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as FilterAdapterData).name
            }
        }
    }

    /**
     * Sends one search request and returns without waiting for it. The return value is mlistData
     * as it stands at call time, and the real rows reach the adapter later through setData in the
     * callback.
     */
    fun loadData(searchdata: String, searchurl: String, getdataVarible: String, type: String?) : ArrayList<FilterAdapterData> {
        // Every request path below ends in progressBar.set(false): onResponse calls it after its
        // try block, and onError calls it too.
        progressBar.set(true)
        val url = AppConstants.BASE_URL + searchurl
        // companyId must be present and numeric. Otherwise the !! below throws on null, or
        // Integer.parseInt throws on other text, and that happens after the progress bar was
        // switched on but before any request is sent.
        Log.e("request","${AppConstants.BASE_URL}$searchurl \n${AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).companyId}\n$searchdata")
        var data : Any? = null
        if(type != null) {
            data =  SearchRequestContactType(Integer.parseInt(
                AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).companyId!!), searchdata,type)
        } else {
            data = SearchRequest(Integer.parseInt(
                AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).companyId!!), searchdata)
        }
        // Requests are tagged with their endpoint path, so a new keystroke cancels any earlier
        // search still running against the same endpoint before starting its own.
        AndroidNetworking.cancel(searchurl)
        AndroidNetworking.post(url)
            .addBodyParameter(data)
            .addHeaders("Authorization",AppPreferencesHelper(Dapplication.instance,AppPreferencesHelper.PREF_KEY_LOGIN).accessToken)
            .setTag(searchurl)
            .setPriority(Priority.MEDIUM)
            .build().getAsJSONArray(object : JSONArrayRequestListener {
                // Any JSONException or NumberFormatException from a missing key or a bad value is
                // caught below. That discards the whole response, even rows already parsed, and
                // leaves the current list unchanged.
                override fun onResponse(response: JSONArray) {
                    Log.e("onResponse","$response")
                    try {
                        val list : ArrayList<FilterAdapterData> = ArrayList()
                        // Every endpoint except customer facility answers with an array whose
                        // first element is the array of records; the facility endpoint answers
                        // with a flat array of records.
                        if(URL != AppConstants.SEARCH_CUSTOMER_FACILITY) {
                            // An empty inner array skips setData entirely, so the previous rows
                            // remain. That list was cleared in performFiltering if this search
                            // came from the filter.
                            if (response.getJSONArray(0).length() > 0) {
                                for (i in 0 until response.getJSONArray(0).length()) {
                                    var sData = ""
                                    if (getdataVarible == "FirstName") {
                                        val fN =response.getJSONArray(0).getJSONObject(i).getString(getdataVarible).trim { it <= ' ' }
                                        val lN = response.getJSONArray(0).getJSONObject(i)
                                                .getString("LastName").trim { it <= ' ' }
                                        sData = "$fN $lN"
                                    } else {
                                        sData =
                                                response.getJSONArray(0).getJSONObject(i)
                                                        .getString(
                                                                getdataVarible
                                                        ).trim { it <= ' ' }
                                    }
                                    // The dates are passed in the order getView expects them,
                                    // where it reads inspectDate and renewalDate for the color
                                    // test.
                                    if (URL == AppConstants.SEARCH_TRUCK || URL == AppConstants.SEARCH_TRAILER) {
                                        list.add(
                                                FilterAdapterData(
                                                        response.getJSONArray(0).getJSONObject(i)
                                                                .getInt("Id"),
                                                        response.getJSONArray(0)
                                                                .getJSONObject(i)
                                                                .getString("InspectedDate"),
                                                        response.getJSONArray(0)
                                                                .getJSONObject(i)
                                                                .getString("RenewalDate"),
                                                        "",
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        sData,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null)
                                        )
                                    }
                                    else if (URL == AppConstants.SEARCH_CARRIER) {
                                        // getView's carrier branch reads renewalDate as the
                                        // liability date and inspectDate as the cargo date, so
                                        // these two arguments must stay in this order.
                                        list.add(
                                                FilterAdapterData(
                                                        response.getJSONArray(0).getJSONObject(i)
                                                                .getInt("Id"),
                                                        response.getJSONArray(0)
                                                                .getJSONObject(i)
                                                                .getString("CargoInsExpDate"),
                                                        response.getJSONArray(0)
                                                                .getJSONObject(i)
                                                                .getString("LiabilityInsExpDate"),
                                                        "",
                                                        null,
                                                        null,
                                                        response.getJSONArray(0)
                                                                .getJSONObject(i).getString("Email"),
                                                        response.getJSONArray(0)
                                                                .getJSONObject(i).getDouble("DispatchPCT"),
                                                        null,
                                                        sData,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null)
                                        )
                                    }
                                    else if (URL == AppConstants.SEARCH_DRIVER) {
                                        // The driver dates fill the same two date fields that the
                                        // carrier and driver coloring test reads.
                                        val carrId = response.getJSONArray(0)
                                                .getJSONObject(i)
                                                .getInt("Id")
                                        val dLicDate = response.getJSONArray(0)
                                                .getJSONObject(i)
                                                .getString("DrivingLicenseExpirationDate")
                                        val medicalDate = response.getJSONArray(0)
                                                .getJSONObject(i)
                                                .getString("MedicalExpDate")
                                        val phone = response.getJSONArray(0)
                                                .getJSONObject(i)
                                                .getString("Phone")
                                        val email = response.getJSONArray(0)
                                                .getJSONObject(i)
                                                .getString("Email")
                                        var perHour :String? =  response.getJSONArray(0).getJSONObject(i).getString("PerHourRate")
                                        if(perHour == "null")
                                            perHour = null
                                        var emptyMiles :String? =  response.getJSONArray(0).getJSONObject(i).getString("EmptyMilesRate")
                                        if(emptyMiles == "null")
                                            emptyMiles = null
                                        var ratePerMile :String? =  response.getJSONArray(0).getJSONObject(i).getString("RatePerMile")
                                        if(ratePerMile == "null")
                                            ratePerMile = null
                                        var loadedMiles :String? =  response.getJSONArray(0).getJSONObject(i).getString("LoadedMilesRate")
                                        if(loadedMiles == "null")
                                            loadedMiles = null

                                        list.add(
                                                FilterAdapterData(
                                                        carrId,
                                                        dLicDate,
                                                        medicalDate,
                                                        "",
                                                        phone,
                                                        null,
                                                        email,
                                                        null,
                                                        null,
                                                        sData,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        perHour?.toDouble(),
                                                        emptyMiles?.toDouble(),
                                                        ratePerMile?.toDouble(),
                                                        null,
                                                        loadedMiles?.toDouble()
                                                )
                                        )
                                    }
                                }
                                // setData filters the parsed rows against the query again, so a
                                // row the server returns without the query in its name is not
                                // shown.
                                setData(list,pattern)
                            }
                        } else {
                            // Each facility record gives one row. The name comes from
                            // getDataVariable, and the address is joined from whichever of the
                            // five address fields are non-blank.
                            for (i in 0 until response.length()) {
                                val sData = response.getJSONObject(i).getString(getdataVarible).trim { it <= ' ' }
                                var address :String =""
                                // Each non-blank part adds its own separator. Example: Address1
                                // "12 Main", Address2 blank, City "Austin", State "TX" and Zip
                                // "78701" give "12 Main, Austin TX, 78701".
                                address = (if(response.getJSONObject(i).getString("Address1") != null)
                                    if(response.getJSONObject(i).getString("Address1").trim().length > 0)
                                        response.getJSONObject(i).getString("Address1") + ", "
                                    else ""
                                else "") + (if(response.getJSONObject(i).getString("Address2") != null)
                                        if(response.getJSONObject(i).getString("Address2").trim().length > 0)
                                            response.getJSONObject(i).getString("Address2") + ", "
                                        else ""
                                    else "") + (if(response.getJSONObject(i).getString("City") != null)
                                        if(response.getJSONObject(i).getString("City").trim().length > 0)
                                            response.getJSONObject(i).getString("City") + " "
                                        else ""
                                    else "") + (if(response.getJSONObject(i).getString("State") != null)
                                        if(response.getJSONObject(i).getString("State").trim().length > 0)
                                            response.getJSONObject(i).getString("State") + ", "
                                        else ""
                                    else "") + (if(response.getJSONObject(i).getString("Zip") != null)
                                        if(response.getJSONObject(i).getString("Zip").trim().length > 0)
                                            response.getJSONObject(i).getString("Zip")
                                        else ""
                                    else "")
                                // Along with the combined address, each address part is stored
                                // separately, and Address_Id is read with getInt, so a missing or
                                // non-numeric value throws and drops the response.
                                list.add(
                                        FilterAdapterData(
                                                response.getJSONObject(i)
                                                        .getInt("Id"),
                                                response.getJSONObject(i)
                                                        .getString("ContactPerson"),
                                                null,
                                                address,
                                                response.getJSONObject(i)
                                                        .getString("Phone"),
                                                response.getJSONObject(i)
                                                        .getString("PhoneExt"),
                                                response.getJSONObject(i)
                                                        .getString("Email"),
                                                null,
                                                null,
                                                sData,
                                                response.getJSONObject(i)
                                                        .getString("Address1"),
                                                response.getJSONObject(i)
                                                        .getString("Address2"),
                                                response.getJSONObject(i)
                                                        .getString("City"),
                                                response.getJSONObject(i)
                                                        .getString("State"),
                                                response.getJSONObject(i)
                                                        .getString("Zip"),
                                                null,
                                                null,
                                                null,
                                                response.getJSONObject(i).getInt("Address_Id"),
                                                null)
                                )
                            }
                            setData(list,pattern)
                        }
                    } catch (e: Exception) {
                        // Only the message is logged. No rows are applied, and execution goes on
                        // to hide the progress bar.
                        Log.e("ResponseJSONException","${e.message}")
                    }
                    progressBar.set(false)
                }
                // On failure the list is not touched, so whatever was there before the request
                // stays in place.
                override fun onError(anError: ANError) {
                    Log.e("onError","${anError.errorBody}")
                    progressBar.set(false)
                }
            })
        // Callers get this list before the response arrives, so it only holds rows from an earlier
        // search, or nothing if the filter has just cleared it.
        return mlistData
    }
    /**
     * A callback given by the caller: set(true) when a request starts, and set(false) when its
     * response has been handled or it fails.
     */
    interface SprogressBar{
        fun set(reset : Boolean)
    }
    /**
     * Turns a color resource id into a color value through the adapter's context before applying
     * it to the label.
     */
    fun setTextColor(tv : TextView,color : Int) {
        tv.setTextColor(context.getColor(color))
    }
}
