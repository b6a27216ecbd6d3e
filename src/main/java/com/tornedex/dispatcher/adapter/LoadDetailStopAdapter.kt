/*
 * Binds a list of load stops to RecyclerView rows, each showing the stop's facility, address,
 * date, time, stop type and check-in/check-out icons, with a facility auto-suggest field and a row
 * tap that opens LoadStopsDialog. Expanding a row calls loadData, which posts the stop id, stores
 * the returned LoadDetailStop in the matching Stop and fills the expanded fields and item list
 * through setStopItem. The save button writes the edited fields back into that same
 * loadDetailStop, converts its dates to the server format and posts it. Item deletes go through
 * Api and then reloadstopitems, which edits the stop's item list in place before setStopItem
 * redraws it. The stops list and each stop's loadDetailStop are shared state that the handlers
 * read and write by adapter position.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.StopItemrowOldBinding
import com.tornedex.dispatcher.databinding.WppcItemrowBinding
import com.tornedex.dispatcher.dialog.LoadStopsDialog
import com.tornedex.dispatcher.model.LoadDetailStop
import com.tornedex.dispatcher.model.StopDetailsRequest
import com.tornedex.dispatcher.model.StopItem
import com.tornedex.dispatcher.model.StopItemBody
import com.tornedex.dispatcher.ui.filter.FilterAdapterData
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.loadDetails.Stop
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.OnOneOffClickListener

import java.text.SimpleDateFormat

import org.json.JSONObject

/**
 * Uses mCtx for toasts, intents and item-row inflation, fragmentManager to show LoadStopsDialog,
 * and passes loadDetailResponse unchanged to that dialog. Handlers capture the position from bind
 * time and index stops with it, so stops must keep matching adapter positions for as long as those
 * rows are shown.
 */
class LoadDetailStopAdapter (var mCtx: Context, var stops: ArrayList<Stop>, var fragmentManager: FragmentManager,var loadDetailResponse:LoadDetailResponse) : RecyclerView.Adapter<LoadDetailStopAdapter.LoadListViewHolder>() {
    val titleColor = "#4A90E2"
    /**
     * Created from the first parent's context on the first onCreateViewHolder call and reused for
     * every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    var statusid: Int = 0
    private  var status: String? =null
    /**
     * Holds only the generated binding; every view in the row is reached through it.
     */
    class LoadListViewHolder(val binding: StopItemrowOldBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * attachToRoot is false because RecyclerView attaches the returned view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadListViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext())
        }
        val binding = DataBindingUtil.inflate<StopItemrowOldBinding>(layoutInflater!!, R.layout.stop_itemrow_old, parent, false)
        return LoadListViewHolder(binding)
    }

    /**
     * Every listener is set again on each bind because a holder can be reused for another stop;
     * each listener captures this bind's stop, position and binding.
     */
    override fun onBindViewHolder(holder: LoadListViewHolder, position: Int) {
        holder.apply {
            val stop = stops[position]
            // Shared by the focus listener and the suggestion click listener of this bind only;
            // while it is false, losing focus puts the stop's saved facility name back into the
            // field.
            var facilitySelection = false
            binding.stop=stop
           binding.rlWhole.setOnClickListener(
                object : OnOneOffClickListener() {
                    override fun onOneClick(v: View) {
                        // 0 = first stop, 1 = last stop, -1 = any stop in between
                        val positionKind: Int
                        // Example with three stops: position 0 gives 0, position 2 gives 1 and
                        // position 1 gives -1. With a single stop, position 0 matches the first
                        // branch, so that stop is reported as first, not last.
                        positionKind = when (position) {
                            0 -> {
                                0
                            }
                            stops.size - 1 -> {
                                1
                            }
                            else -> {
                                -1
                            }
                        }

                        // stop.id and stop.stopNumber are force-unwrapped, so a stop missing
                        // either throws when the row is tapped.
                        LoadStopsDialog.newInstance(stop.id!!, stop.stopNumber!!, positionKind,loadDetailResponse)
                            .show(fragmentManager, "departmentFragment")
                    }
                })


            // Gaining focus clears the text so the suggestion list starts from an empty query.
            // Losing focus without a pick restores stop.facilityName, but only when that name is
            // non-empty; otherwise the field stays as typed.
            binding.itemFacility.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                Toast.makeText(mCtx,""+hasFocus,Toast.LENGTH_SHORT).show()

               holder.binding.itemFacility.setFocus(hasFocus)

                if (!hasFocus && !facilitySelection) {
                    if (stop.facilityName!=  null&&stop.facilityName.length>0) {
                        binding.itemFacility.setText(stop.facilityName)
                    }
                }

                // hasFocus decides which block runs, so a single call never both restores and
                // clears the field.
                if (hasFocus){
                    facilitySelection = false
                    binding.itemFacility.setText("")
                }

            }
            binding.lylAddress.setOnClickListener(View.OnClickListener {
                // A null or blank location returns before any intent is built, so nothing opens
                // for such a stop.
                if (stop.location == null || !(stop.location!!.trim().length > 0)) return@OnClickListener
                // The geo:0,0?q= form asks the map app to search for the encoded location text
                // instead of going to fixed coordinates.
                val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(stop.location))
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // setPackage limits the intent to that one app, so this only resolves when it is
                // installed.
                mapIntent.setPackage("com.google.android.apps.maps")
                mCtx.startActivity(mapIntent)
            })
            AppLogger.e("date",stops[position].fromDate+stops[position].fromTime)

            // A new suggestion adapter is built on every bind; its progress callback toggles this
            // row's loading indicator while suggestions are fetched.
            val adapter = AutoSuggestAdapter(
                mCtx,
                AppConstants.SEARCH_CUSTOMER_FACILITY,
                "Name", "facility",
                object : AutoSuggestAdapter.SprogressBar {
                    override fun set(show: Boolean) {
                        if (show){
                            // Visibility changes only when it differs from the requested state, so
                            // repeated calls with the same flag leave the view alone.
                            if (holder.binding.itemFacilityLoadingIndicator.visibility == View.GONE) {
                                holder.binding.itemFacilityLoadingIndicator.visibility = View.VISIBLE
                            }
                        }else{
                            if (holder.binding.itemFacilityLoadingIndicator.visibility == View.VISIBLE) {
                                holder.binding.itemFacilityLoadingIndicator.visibility = View.GONE
                            }
                        }




                    }
                }, false
            )



            binding.itemFacility.setAdapter(adapter)
         // Inside this lambda, position is the suggestion index and shadows the row position. The
         // pick is copied into both the stop and its loadDetailStop, so the next save sends the
         // new facility; address1, address2, city, state and zip are written even when null,
         // replacing the old values.
         binding.itemFacility.setOnItemClickListener{ parent, view, position, id ->
              val `object` = parent.getItemAtPosition(position) as FilterAdapterData
              facilitySelection = false
              stop.facilityName = `object`.name
              // Address and phone text change only when the suggestion has them; otherwise the row
              // keeps what it showed before.
              if (`object`.address != null) {
                  binding.itemAddress.text = `object`.address
                  binding.itemStopAddress.text = `object`.address

              }

              stop.loadDetailStop.facilityName=(`object`.name)
              stop.loadDetailStop.address1=(`object`.address1)
              stop.loadDetailStop.address2=(`object`.address2)
              stop.loadDetailStop.city=(`object`.city)
              stop.loadDetailStop.state=(`object`.state)
              stop.loadDetailStop.zip=(`object`.zip)
              if (`object`.phone != null) {
                  binding.itemPhoneno.text = `object`.phone
              }
          }

            // The first 10 characters are parsed as yyyy-MM-dd, so a non-empty fromDate must be at
            // least 10 characters long and begin with year-month-day, or substring or parse
            // throws. For a null or empty value the view's text and visibility are left untouched.
            stop.fromDate?.let {
                if (it.isNotEmpty()){
                    binding.itemDate.text = SimpleDateFormat(AppConstants.DATE_DISPLAY).format(SimpleDateFormat("yyyy-MM-dd").parse(stop.fromDate!!.substring(0,10)))
                    binding.itemDate.visibility = View.VISIBLE
                }
            }

           // fromTime is parsed as a full date and time with a 12-hour clock and an AM/PM marker,
           // then shown in TIME_DISPLAY, so it must carry the date part as well.
           stop.fromTime?.let {
                if (it.isNotEmpty()) {
                    binding.itemTime.text =if (stop.fromTime != null && stop.fromTime!="") CommonUtils.convertDateFormat(
                        stop.fromTime!!,
                        "yyyy-MM-dd hh:mm aa",
                        Dapplication.TIME_DISPLAY
                    ) else ""
                    binding.itemTime.visibility = View.VISIBLE
                }
            }

            // Lowercasing lets any casing of delivery or pickup match. Other stop types keep
            // whatever background and text colour the view already has.
            when (stop.stopType.lowercase()) {
                "delivery" -> {
                    binding.itemType.setBackgroundResource(R.drawable.curve_border_background_orange)
                    binding.itemType.setTextColor(mCtx.getResources().getColor(R.color.orange))
                }
                "pickup" -> {
                    binding.itemType.setBackgroundResource(R.drawable.curve_border_background_green)
                    binding.itemType.setTextColor(mCtx.getResources().getColor(R.color.light_green))
                }
            }

            val inDate = stop.arrivedDate
            val outDate = stop.loadedORUnLoadedDate
            // The icons follow which timestamps are non-empty: both, check-in only, check-out
            // only, or neither. In the single-timestamp branches the other icon is hidden.
            if (inDate != null && inDate.length > 0 && outDate != null && outDate.length > 0) {
                binding.imgCheckIn.setVisibility(View.VISIBLE)
                binding.imgCheckOut.setVisibility(View.VISIBLE)
            } else if (inDate != null && inDate.length > 0) {
                binding.imgCheckIn.setVisibility(View.VISIBLE)
                binding.imgCheckOut.setVisibility(View.GONE)
            } else if (outDate != null && outDate.length > 0) {
                binding.imgCheckIn.setVisibility(View.GONE)
                binding.imgCheckOut.setVisibility(View.VISIBLE)
            } else {
                binding.imgCheckIn.setVisibility(View.GONE)
                binding.imgCheckOut.setVisibility(View.GONE)
            }


            // Only enables the facility field; the stop data is not changed here.
            binding.change.setOnClickListener {
                binding.itemFacility.setEnabled(true)
            }
            // Expanding the row fetches the stop, which fills `loadDetailStop` for the save and the
            // facility pick below.
            binding.expandStopDetails.setOnClickListener { loadData("" + stop.id, position, binding) }

            // Saving requires a from date. Each date field goes the same way: text containing ':'
            // is parsed as DATE_TIME_DISPLAY, text without it as DATE_DISPLAY, and either result
            // is reformatted as DATE_TIME_24_TIME_ZONE; empty text is saved as an empty string.
            // The text must match the pattern chosen, or parse throws.
            binding.layoutSave.setOnClickListener {
                if (binding.fromDate.getText().length > 0) {
                    stops[position].loadDetailStop.poNumber = (binding.itemPo.getText().toString())
                    stops[position].loadDetailStop.sealNumber = (binding.itemSealNumber.getText().toString())
                    stops[position].loadDetailStop.appNumber = (binding.itemAppt.getText().toString())
                    stops[position].loadDetailStop.notes = (binding.itemNotes.getText().toString())
                    // Example: a date typed with a time goes through DATE_TIME_DISPLAY and keeps
                    // its time; a date typed alone goes through DATE_DISPLAY and is saved with a
                    // time of midnight in the device's default time zone.
                    stops[position].loadDetailStop.arrivedDate = (if (binding.itemArrivedOn.text.toString().length > 0) (if (binding.itemArrivedOn.text.toString()
                            .contains(":")
                    ) SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                        SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                            binding.itemArrivedOn.text.toString()
                        )
                    ) else SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                        SimpleDateFormat(AppConstants.DATE_DISPLAY).parse(
                            binding.itemArrivedOn.text.toString()
                        )
                    )) else "")
                    stops[position].loadDetailStop.loadedORUnLoadedDate = (if (binding.itemLoadedOn.text.toString().length > 0) (if (binding.itemLoadedOn.text.toString()
                            .contains(":")
                    ) SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                        SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                            binding.itemLoadedOn.text.toString()
                        )
                    ) else SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                        SimpleDateFormat(AppConstants.DATE_DISPLAY).parse(
                            binding.itemLoadedOn.text.toString()
                        )
                    )) else "")
                    stops[position].loadDetailStop.fromDate = (if (binding.fromDate.getText().toString().length > 0) (if (binding.fromDate.getText()
                            .toString().contains(":")
                    ) SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                        SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                            binding.fromDate.getText().toString()
                        )
                    ) else SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                        SimpleDateFormat(AppConstants.DATE_DISPLAY).parse(
                            binding.fromDate.getText().toString()
                        )
                    )) else "")
                    stops[position].loadDetailStop.toDate = (if (binding.toDate.getText().toString().length > 0) (if (binding.toDate.getText()
                            .toString().contains(":")
                    ) SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                        SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(
                            binding.toDate.getText().toString()
                        )
                    ) else SimpleDateFormat(AppConstants.DATE_TIME_24_TIME_ZONE).format(
                        SimpleDateFormat(AppConstants.DATE_DISPLAY).parse(
                            binding.toDate.getText().toString()
                        )
                    )) else "")
                    // The time fields take the same full timestamp as their date fields, but only
                    // when the text contains ':'. A date-only entry saves an empty fromTime while
                    // fromDate still carries the date.
                    stops[position].loadDetailStop.fromTime = (if (binding.fromDate.getText().toString().length > 0 && binding.fromDate.getText().toString().contains(":")) SimpleDateFormat(
                        AppConstants.DATE_TIME_24_TIME_ZONE
                    )
                        .format(SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(binding.fromDate.getText().toString())) else "")
                    stops[position].loadDetailStop.toTime = (if (binding.toDate.getText().toString().length > 0 && binding.toDate.getText().toString().contains(":")) SimpleDateFormat(
                        AppConstants.DATE_TIME_24_TIME_ZONE
                    ).format(
                        SimpleDateFormat(Dapplication.DATE_TIME_DISPLAY).parse(binding.toDate.getText().toString())
                    ) else "")

                    // This is the same object stored in the list, so the edits written above are
                    // exactly what gets sent.
                    val stopDetailsRequest: LoadDetailStop = stops.get(position).loadDetailStop

                    Log.e("save" , Gson().toJson(StopDetailsRequest(stopDetailsRequest)))
                    // The body is built by serializing the wrapped request with Gson and parsing
                    // that string into a JSONObject. The access token is read from preferences for
                    // each request and sent as the Authorization header.
                    AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.SAVE_STOP)
                        .addJSONObjectBody(JSONObject(Gson().toJson(StopDetailsRequest(stopDetailsRequest))))
                        .addHeaders(
                            "Authorization",
                            AppPreferencesHelper(
                                Dapplication.getInstance(),
                                AppPreferencesHelper.PREF_KEY_LOGIN
                            ).getAccessToken()
                        )
                        .setTag(AppConstants.SAVE_STOP)
                        .setPriority(Priority.IMMEDIATE)
                        .build()
                        .getAsObject(LoadDetailStop::class.java, object : ParsedRequestListener<LoadDetailStop> {
                            // A successful save collapses the row: details and the save button are
                            // hidden, the facility and address summary comes back and the arrow is
                            // reset. The response is only logged; it is not stored in the list.
                            override fun onResponse(response: LoadDetailStop) {
                                Log.e("update", "onResponse : " + Gson().toJson(response))
                                Toast.makeText(mCtx, "updated", Toast.LENGTH_SHORT).show()
                                binding.layoutSave.setVisibility(View.GONE)
                                binding.stopItemsWhole.setVisibility(View.GONE)
                                binding.itemStopFacility.setVisibility(View.VISIBLE)
                                binding.itemStopAddress.setVisibility(View.VISIBLE)
                                binding.expandStopDetails.setImageResource(R.drawable.expand_downarrow)

                            }

                            // A failed save is logged and reported with a toast. The row stays
                            // expanded and the local edits remain in `loadDetailStop`.
                            override fun onError(anError: ANError) {
                                Log.e("update", "ANError : " + anError.getErrorCode())
                                Log.e("update", "ANError : " + anError.getErrorBody())
                                Toast.makeText(mCtx, "update failed", Toast.LENGTH_SHORT).show()
                            }
                        })

                } else {
                    // OK dismisses the alert and moves focus to the from date field, which is the
                    // one field the check above needs; CANCEL only dismisses.
                    CommonUtils.showDialog(mCtx, "Alert!", "Enter Required Fields\nEnter From Date&Time..!", "OK", DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                        binding.fromDate.requestFocus()
                    }, "CANCEL", DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() })
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return stops.size
    }


    private fun customerCall(load: ListLoadData) {
        // ACTION_DIAL opens the dialer with the number filled in and waits for the user to place
        // the call.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.customerPhone))
        mCtx.startActivity(callIntent)
    }

    private fun driverCall(load: ListLoadData) {
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.driverPhone))
        mCtx.startActivity(callIntent)
    }


    /**
     * Shows the row's progress bar and posts the stop id as the Stop_Id form parameter. The
     * response is written into the binding passed in, which is the binding that was bound when the
     * expand button was tapped.
     */
    fun loadData(stopId: String, position: Int, stopItemrowBinding: StopItemrowOldBinding) {
        Log.e("loadData", "stopId" + stopId + "\t position" + position)
        stopItemrowBinding.pbStopDetails.setVisibility(View.VISIBLE)

        AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.LOAD_STOP)
            .addBodyParameter("Stop_Id", stopId)
            .addHeaders("Authorization",
                AppPreferencesHelper(Dapplication.getInstance(), AppPreferencesHelper.PREF_KEY_LOGIN).getAccessToken())
            .setTag(AppConstants.LOAD_STOP)
            .setPriority(Priority.IMMEDIATE)
            .build()
            .getAsObject(LoadDetailStop::class.java, object : ParsedRequestListener<LoadDetailStop> {
                override fun onResponse(response: LoadDetailStop?) {
                    if (response != null) {
                        Log.d("onResponse", "" + response.facilityName)
                        // Replacing loadDetailStop here is what the save handler, the suggestion
                        // pick and reloadstopitems later read and change.
                        stops.get(position).loadDetailStop = response
                        stopItemrowBinding.itemFacility.setText("")
                        stopItemrowBinding.itemFacility.setText(response.facilityName)
                        // Blank parts are skipped along with their separators. Example: address1
                        // A, blank address2, city C, state S and zip Z give "A, C, S Z"; with an
                        // empty zip the text ends in "S ".
                        val address = StringBuilder()
                            .append(if (response.address1 != null && response.address1.toString().trim().length > 0) response.address1 + ", " else "")
                            .append(if (response.address2 != null && response.address2.toString().trim().length > 0) response.address2 + ", " else "")
                            .append(if (response.city != null && response.city.toString().trim().length > 0) response.city + ", " else "")
                            .append(if (response.state != null && response.state.toString().trim().length > 0) response.state + " " else "")
                            .append(if (response.zip != null && response.zip.toString().trim().length > 0) response.zip else "")
                        stopItemrowBinding.itemAddress.text = address.toString()
                        // The field text is "<date> <time>", each part converted separately from
                        // the 12-hour pattern. Save chooses its parse pattern by whether this text
                        // contains ':', so the time part decides which path a saved date takes;
                        // with no time the text ends in a space.
                        if (response.fromDate != null) {
                            if (response.fromDate!!.length != 0) {
                                val displayDate: String = CommonUtils.convertDateFormat(
                                    response.fromDate!!,
                                    "yyyy-MM-dd hh:mm aa",
                                    AppConstants.DATE_DISPLAY
                                )
                                val displayTime: String = if (response.fromTime != null && response.fromTime!!.length > 0) CommonUtils.convertDateFormat(
                                    response.fromTime!!,
                                    "yyyy-MM-dd hh:mm aa",
                                    Dapplication.TIME_DISPLAY
                                ) else ""
                                stopItemrowBinding.fromDate.setText("$displayDate $displayTime")
                            } else {
                                stopItemrowBinding.fromDate.setText("")
                            }
                        } else {
                            stopItemrowBinding.fromDate.setText("")
                        }
                        if (response.toDate != null) {
                            if (response.toDate!!.length != 0) {
                                val displayDate: String = CommonUtils.convertDateFormat(
                                    response.toDate!!,
                                    "yyyy-MM-dd hh:mm aa",
                                    AppConstants.DATE_DISPLAY
                                )
                                val displayTime: String = if (response.toTime != null && response.toTime!!.length > 0) CommonUtils.convertDateFormat(
                                    response.toTime!!,
                                    "yyyy-MM-dd hh:mm aa",
                                    Dapplication.TIME_DISPLAY
                                ) else ""
                                stopItemrowBinding.toDate.setText("$displayDate $displayTime")
                            } else {
                                stopItemrowBinding.toDate.setText("")
                            }
                        } else {
                            stopItemrowBinding.toDate.setText("")
                        }
                        // A null arrived date leaves the field as it was; only an empty value
                        // clears it.
                        if (response.arrivedDate != null) {
                            if (response.arrivedDate!!.length == 0) {
                                stopItemrowBinding.itemArrivedOn.setText("")
                            } else {
                                stopItemrowBinding.itemArrivedOn.setText(CommonUtils.convertDateFormat(
                                    response.arrivedDate!!,
                                    "yyyy-MM-dd hh:mm aa",
                                    Dapplication.DATE_TIME_DISPLAY
                                ))
                            }
                        }
                        // Same rules as the arrived date: null leaves the field unchanged, empty
                        // clears it, anything else is shown in DATE_TIME_DISPLAY.
                        if (response.loadedORUnLoadedDate != null) {
                            if (response.loadedORUnLoadedDate!!.length == 0) {
                                stopItemrowBinding.itemLoadedOn.setText("")
                            } else {
                                stopItemrowBinding.itemLoadedOn.setText(CommonUtils.convertDateFormat(
                                    response.loadedORUnLoadedDate!!,
                                    "yyyy-MM-dd hh:mm aa",
                                    Dapplication.DATE_TIME_DISPLAY
                                ))
                            }
                        }
                        stopItemrowBinding.expandStopDetails.setImageResource(R.drawable.collapse_up_arrow)
                        // The phone row is only made visible here, while the extension view is
                        // shown or hidden depending on its value.
                        if (response.phone != null && response.phone.toString().length > 0) {
                            stopItemrowBinding.llPhoneno.setVisibility(View.VISIBLE)
                        }
                        if (response.phoneExt != null && response.phoneExt.toString().length > 0) {
                            stopItemrowBinding.facilityPhoneExt.setVisibility(View.VISIBLE)
                        } else stopItemrowBinding.facilityPhoneExt.setVisibility(View.GONE)
                        // response.stopItems is the list now held by
                        // stops[position].loadDetailStop, so the item rows index the same list
                        // that delete and reloadstopitems use.
                        setStopItem(stopItemrowBinding, response.stopItems, position)
                    }
                    // These steps run even for a null response: the details area opens, the
                    // summary closes and the progress bar goes away.
                    stopItemrowBinding.stopItemsWhole.setVisibility(View.VISIBLE)
                    stopItemrowBinding.stopItemsWhole.setVisibility(View.VISIBLE)
                    stopItemrowBinding.itemStopFacility.setVisibility(View.GONE)
                    stopItemrowBinding.itemStopAddress.setVisibility(View.GONE)
                    stopItemrowBinding.pbStopDetails.setVisibility(View.GONE)
                    // The add button is wired only after a load, so items can be added only to an
                    // expanded stop.
                    stopItemrowBinding.btnAddStopItems.setOnClickListener {
                        addItems(null, false, position, 0, stopItemrowBinding)
                    }
                    // Asks RecyclerView to rebind every row, so onBindViewHolder runs again with
                    // the stops as they now stand.
                    notifyDataSetChanged()
                }

                // On failure the progress bar is hidden and layoutAction is enabled again; the
                // details area is not opened.
                override fun onError(anError: ANError) {
                    Log.d("onError", "ANError : " + anError.errorBody)
                    stopItemrowBinding.pbStopDetails.setVisibility(View.GONE)
                    stopItemrowBinding.layoutAction.setEnabled(true)
                }
            })
    }


    /**
     * delete above zero is the id of an item to remove; otherwise stopItems is a response whose
     * first item was added or updated. Example with item ids 5, 7, 9: delete 7 removes index 1,
     * leaving 5 and 9; delete 0 with an item id of 9 replaces index 2, and an item id of 11 that
     * isn't in the list is appended.
     */
    fun reloadstopitems(position: Int, delete: Int, stopItems: StopItemBody?, stopItemrowBinding: StopItemrowOldBinding) {
        var newStopItem = false
        val temp = StopItem()
        // Only the first entry of the response is copied, and wOStops takes the response's own id
        // rather than the item's.
        if (delete <= 0) {
            if (stopItems != null) {
                temp.id = stopItems.stopItems[0].id
                temp.wOStops = stopItems.id
                temp.weight = stopItems.stopItems[0].weight
                temp.pallets = stopItems.stopItems[0].pallets
                temp.pieceCount = stopItems.stopItems[0].pieceCount
                temp.commodity = stopItems.stopItems[0].commodity
            }
        }
        if (stops[position].loadDetailStop.stopItems != null && stops[position].loadDetailStop.stopItems!!.size > 0) {
            // The loop breaks right after removeAt or set, because removing shifts the later items
            // and the loop bounds were fixed before it started.
            for (i in 0..stops[position].loadDetailStop.stopItems!!.size - 1) {
                if (delete > 0) {
                    if (stops[position].loadDetailStop.stopItems!![i].id == delete) {
                        stops[position].loadDetailStop.stopItems!!.removeAt(i)
                        newStopItem = true
                        break
                    }
                } else if (stops[position].loadDetailStop.stopItems!![i].id == stopItems!!.stopItems[0].id) {
                    stops[position].loadDetailStop.stopItems!!.set(i, temp)
                    newStopItem = true
                    break
                }
            }
        }
        if (!newStopItem) stops[position].loadDetailStop.stopItems!!.add(temp)
        // Redraws every item row from the updated list, so indices captured in the menus match the
        // list again.
        setStopItem(stopItemrowBinding, stops[position].loadDetailStop.stopItems, position)
    }


    /**
     * Clears the container and inflates one row per item, in list order. stopItems is
     * force-unwrapped, so a null list throws. Each row's menu captures its index in finalI and the
     * row position, which the update and delete actions use to find the item.
     */
    fun setStopItem(stopItemrowBinding: StopItemrowOldBinding, stopItems: ArrayList<StopItem>?, position: Int) {
        stopItemrowBinding.items.removeAllViews()
        run {
            var i = 0
            val length = stopItems!!.size
            while (i < length) {
                // Inflated without a parent and added to the container at the end of the loop
                // body.
                val bindingStopItem = DataBindingUtil.inflate<WppcItemrowBinding>(
                    LayoutInflater.from(mCtx),
                    R.layout.wppc_itemrow, null, false
                )
                bindingStopItem.stopitem = stopItems[i]
                val stopItem = stopItems[i]
                val finalI = i
                bindingStopItem.stopsOptions.setOnClickListener { v ->
                    val wrapper: Context = ContextThemeWrapper(mCtx, R.style.popSTYLE)
                    val popup = PopupMenu(wrapper, bindingStopItem.stopsOptions)
                    popup.menuInflater.inflate(R.menu.action_rate_detail_menu, popup.menu)
                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.item_update -> addItems(
                                stopItem,
                                true,
                                position,
                                finalI,
                                stopItemrowBinding
                            )
                            R.id.item_delete -> {
                                val api = Api()
                                // Both ids are read from the list at the time of the tap; finalI
                                // is valid only while the list keeps the order it had when these
                                // rows were drawn.
                                val id: Int = stops[position].loadDetailStop.id!!
                                val stopitemid: Int = stops[position].loadDetailStop.stopItems!!.get(finalI).id
                                api.deleteItem(
                                    id,
                                    stopitemid,
                                    object : Api.onCallBack {
                                        override fun onSuccess(any: Any) {
                                            // The response's first deleted id is passed on as the
                                            // delete argument, so reloadstopitems removes the
                                            // matching item and redraws the rows.
                                            reloadstopitems(position, (any as StopItemBody).deleteStopItems[0], null, stopItemrowBinding)
                                            Toast.makeText(mCtx, "deleted", Toast.LENGTH_SHORT).show()
                                        }

                                        override fun OnFailure(any: Any) {}
                                    })
                            }
                        }
                        // Returning true marks the menu click as handled.
                        true
                    }
                    popup.show()
                }
                stopItemrowBinding.items.addView(bindingStopItem.root)
                i++
            }
        }
    }

    fun addItems(
        stopItems: StopItem?,
        update: Boolean,
        position: Int,
        index: Int,
        stopItemrowBinding: StopItemrowOldBinding
    ) {
    }
}
