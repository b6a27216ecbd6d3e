/*
 * Backs an address autocomplete dropdown with Google Places predictions and turns a tapped row
 * into a full Place. When the view filters, performFiltering runs off the main thread: it
 * lowercases and trims the typed text, stores it in pattern, and builds a fresh mFilterList
 * through getPredictions, which blocks on a US address query that uses the adapter's single
 * session token. publishResults then swaps that list into mResultList, which getCount, getItem and
 * getView read. Tapping a row fetches details for its place ID asynchronously and passes the Place
 * to the ClickListener, so setClickListener must be called before any fetch succeeds.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.utils.AppLogger

import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceAdapter(context: Context, var mLoadingIndicator: ProgressBar,
                   var placeClient: PlacesClient
) : ArrayAdapter<PlaceAdapter.PlaceAutocomplete?>(context, 0), Filterable {
    /**
     * Rows shown by the adapter; it is replaced only in publishResults, on the main thread.
     */
    private var mResultList: ArrayList<PlaceAutocomplete> = ArrayList<PlaceAutocomplete>()
    /**
     * Built by the filter thread on each filtering pass; performFiltering gives it a new list
     * before getPredictions appends to it.
     */
    private var mFilterList: ArrayList<PlaceAutocomplete> = ArrayList<PlaceAutocomplete>()
    lateinit var token: AutocompleteSessionToken
    lateinit var STYLE_BOLD: CharacterStyle
    lateinit var STYLE_NORMAL: CharacterStyle
    private var clickListener: ClickListener? = null
    lateinit var activity: AppCompatActivity
    lateinit var pattern: String

    init {
        // activity is set only for an AssignLoadActivity context; with any other context it stays
        // uninitialized, and reading it throws UninitializedPropertyAccessException.
        if (context is AssignLoadActivity)
            activity = context as AppCompatActivity
        // One token is created per adapter, so every prediction request from this adapter shares
        // it.
        token = AutocompleteSessionToken.newInstance()
        STYLE_BOLD = StyleSpan(Typeface.BOLD)
        STYLE_NORMAL = StyleSpan(Typeface.NORMAL)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun getCount(): Int {
        return mResultList.size
    }

    /**
     * Valid positions run from 0 to mResultList.size - 1, matching getCount.
     */
    override fun getItem(position: Int): PlaceAutocomplete {
        return mResultList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.place_recycler_item_layout, parent, false)
        }
        val place = mResultList[position]
        val area = convertView!!.findViewById<TextView>(R.id.place_area)
        val address = convertView.findViewById<TextView>(R.id.place_address)
        val itemHolder = convertView.findViewById<LinearLayout>(R.id.place_item_view)
        area.text = place.area
        address.text = place.address
        // The listener uses the place bound here, so a list swapped after binding does not
        // change which place is fetched.
        itemHolder.setOnClickListener {
            val placeAutocomplete = place
            val placeId = placeAutocomplete.placeId.toString()

            /* Specify the fields to return: ID, Name, LatLng, Address and Address Components. */
            val placeFields = listOf(
                Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.ADDRESS_COMPONENTS
            )

            /* Construct a request object, passing the place ID and fields array. */
            val fetchPlaceRequest = FetchPlaceRequest.builder(placeId, placeFields).build()
            // The request completes asynchronously, and the listeners run later, after getView has
            // returned.
            placeClient.fetchPlace(fetchPlaceRequest)
                .addOnSuccessListener { task ->
                    val place1 = task.place
                    // The !! throws NullPointerException if no listener was set before the fetch
                    // succeeds.
                    clickListener!!.click(place1)
                }
                .addOnFailureListener { exception ->
                    if (exception is ApiException) {
                        // Only ApiException failures show a toast; any other exception is dropped
                        // without feedback.
                        Toast.makeText(context, "" + exception.message, Toast.LENGTH_SHORT).show()
                    }
                }
        }
        return convertView
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                if (constraint != null) {

                    // This lowercased copy hides the parameter; everything below uses it,
                    // including the query sent to Places.
                    var constraint: CharSequence = constraint.toString().lowercase(Locale.getDefault())

                    //////// Remove Blank spaces ////////
                    // trim leading and trailing blank space
                    var i = 0
                    var matchWS: Boolean
                    // The loop first moves i past leading characters with code <= 32, then sets j
                    // to 1 and moves len back past trailing ones. Example: "  oak st " gives i = 2
                    // and len = 7, so subSequence(2, 8) is "oak st". All-blank input leaves i =
                    // length, which yields an empty string.
                    run {
                        var len = constraint.length - 1
                        var j = 0
                        while (i <= len) {
                            matchWS = constraint[if (j == 0) i else len].code <= 32
                            if (j == 0) {
                                if (matchWS) i++ else j = 1
                            } else {
                                if (!matchWS) break
                                len--
                            }
                        }
                        constraint = constraint.subSequence(i, len + 1)
                    }
                    pattern = constraint.toString()
                    AppLogger.e("entered data", "" + pattern)
                    ////////////////////////////////

                    // Empty the array list & search google for predictions.
                    mFilterList = ArrayList()
                    // Blank text sends no request, so the results hold an empty list with count 0.
                    if(!pattern.isBlank()) {
                        // This runs synchronously on the filter's worker thread and fills
                        // mFilterList before results are set below.
                        getPredictions(pattern)
                    }

                    // Set filtered data to results object.
                    results.values = mFilterList
                    // results.values is the list built on this pass, and publishResults makes it
                    // the adapter's list on the main thread.
                    results.count = mFilterList.size
                }
                // A null constraint returns results with no values, so publishResults leaves
                // mResultList unchanged.
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    // The cast holds because performFiltering only ever stores an
                    // ArrayList<PlaceAutocomplete> in values.
                    mResultList = results.values as ArrayList<PlaceAutocomplete>
                    // The API returned at least one result, update the data.
                    this@PlaceAdapter.notifyDataSetChanged()
                } else {
                    // The API did not return any results, invalidate the data set.
                    results?.values?.let { mResultList = it as ArrayList<PlaceAutocomplete> }
                    // An empty list from performFiltering still replaces mResultList, so the
                    // dropdown clears when nothing matches.
                    this@PlaceAdapter.notifyDataSetInvalidated()
                    this@PlaceAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the task finishes or 60 seconds pass, and appends matches to
     * mFilterList. It must not run on the main thread.
     */
    private fun getPredictions(constraint: CharSequence) {

        // Form a request
        val request: FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
            .setCountry("us")
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(token)
            .setQuery(constraint.toString())
            .build()

        // Fetch the predictions.
        val task: Task<FindAutocompletePredictionsResponse> = placeClient.findAutocompletePredictions(request)
        try {
            // await throws on failure, timeout or interrupt; each is only printed, and
            // task.isSuccessful below decides whether any predictions are added. A timed-out task
            // is still incomplete, so it adds nothing.
            Tasks.await(task, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }
        if (task.isSuccessful) {
            val findAutocompletePredictionsResponse: FindAutocompletePredictionsResponse? = task.result
            if (findAutocompletePredictionsResponse != null) {
                for (prediction: AutocompletePrediction in findAutocompletePredictionsResponse.autocompletePredictions) {
                    Log.e("prediction", prediction.getPrimaryText(STYLE_NORMAL).toString())
                    // area gets the prediction's primary text and address its full text; these are
                    // the two lines that getView shows.
                    mFilterList.add(
                        PlaceAutocomplete(
                            prediction.placeId,
                            prediction.getPrimaryText(STYLE_BOLD).toString(),
                            prediction.getFullText(STYLE_NORMAL).toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * color is a color resource ID, which is resolved through the context before it is applied.
     */
    fun setTextColor(tv: TextView, color: Int) {
        tv.setTextColor(context.getColor(color))
    }

    /**
     * toString returns area, so default text conversions of an item, such as
     * Filter.convertResultToString, yield the area line.
     */
    class PlaceAutocomplete(var placeId: CharSequence, var area: CharSequence, var address: CharSequence) : Any() {
        override fun toString(): String {
            return area.toString()
        }

    }

    interface ClickListener {
        fun click(place: Place)
    }
}
