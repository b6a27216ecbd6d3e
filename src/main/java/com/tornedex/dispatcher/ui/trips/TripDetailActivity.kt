/*
 * Shows one load's trip as a vertical list of stops and lets the user edit a stop's from and to
 * date and time. The activity expects a LoadDetailResponse under the "data" extra. onCreate sets
 * the status label, requests the trip's stops through Api and hands the returned list to
 * showVerticalLayout, which inflates one row per stop. Each row's edit button opens editStops,
 * whose dialog fields feed the four picker methods. The pickers and clear buttons write into the
 * single shared doStopRequestData, and the save button sends it through the view model, so the
 * request holds the most recently opened stop's values plus any edits made since.
 */
package com.tornedex.dispatcher.ui.trips

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityTripDetailBinding
import com.tornedex.dispatcher.databinding.CustomTripseditStopBinding
import com.tornedex.dispatcher.databinding.LegsVerticalStepsBinding
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.dispatcher.ui.waypoints.WayPointsActivity
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.Status
import com.tornedex.mvvmtrail.base.BaseActivity

import java.util.Calendar

import org.json.JSONObject

class TripDetailActivity : BaseActivity<ActivityTripDetailBinding, TripsViewModel>(), TripsNavigator {
    /**
     * Set once in onCreate from the intent and read later by the waypoints click handler.
     */
    private lateinit var loadDataResponse: LoadDetailResponse
    /**
     * Built eagerly with this activity as its navigator, returned from getViewModel and used
     * directly by editStops for the save request.
     */
    val tripsViewModel: TripsViewModel = TripsViewModel(this)
    /**
     * Mutable request state shared by editStops and all four picker methods: each opened dialog
     * reseeds it, and each pick or clear overwrites one field.
     */
    var doStopRequestData = DoStopRequestData()

    override fun getLayoutId() =
            R.layout.activity_trip_detail

    override fun openActivity() {

    }

    /**
     * Errors passed here are ignored; request failures are handled in the Api callbacks instead.
     */
    override fun handleError(throwable: Throwable?) {

    }

    override fun getViewModel() = tripsViewModel

    override fun getBindingVariable() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar("Trips Details")
        // The cast fails unless the caller put a LoadDetailResponse under "data", so every
        // launcher must supply it.
        loadDataResponse = intent.getSerializableExtra("data") as LoadDetailResponse
        // The sub-hauler checkbox is for display only and does not react to taps.
        mviewDataBinding.ckSubHauler.isClickable = false
        // Falls back to the work order status when the delivery order status has no label
        if (Status.getFromValue(loadDataResponse.dOStatusId!!) != null && Status.getFromValue(loadDataResponse.dOStatusId!!).isNotEmpty()) {
            mviewDataBinding.tripDetailsStatus.text = Status.getFromValue(loadDataResponse.dOStatusId!!)
        } else {
            mviewDataBinding.tripDetailsStatus.text = Status.getFromValue(loadDataResponse.wOStatusId)
        }
        val api = Api()
        // dOId must be non-null, while relayId is passed as is. The result arrives only through
        // the callback, so the stop rows appear after the response comes back.
        api.tripsData(TripsDataRequest(loadDataResponse.dOId!!, loadDataResponse.relayId)
                , object : Api.onCallBack {
            override fun onSuccess(data: Any) {
                // Rows are appended to the statingLocation container, and the success payload is
                // cast to a list of TripsData.
                showVerticalLayout(mviewDataBinding.statingLocation, data as List<TripsData>)
            }

            override fun OnFailure(data: Any) {
                // On failure only a toast is shown and the container stays empty.
                Toast.makeText(this@TripDetailActivity, "UnSuccessfull", Toast.LENGTH_SHORT).show()
                val error = data as ANError
            }

        })
        val activity = this
        // Opens the waypoints screen with the same response under the same "data" key that this
        // activity reads.
        mviewDataBinding.incTripDetails.totalMiles.setOnClickListener {
            activity.startActivity(Intent(activity, WayPointsActivity::class.java).putExtra("data", loadDataResponse))
        }
    }

    /**
     * Adds one row per stop, in list order. The first row gets the start marker and the last row
     * the end marker. In a one-stop list the end marker wins, because the last-row checks run
     * after the first-row ones. An empty list adds nothing.
     */
    private fun showVerticalLayout(verticle_stepper: LinearLayout, tripsListData: List<TripsData>) {
        val inflater = LayoutInflater.from(this)
        for (i in tripsListData.indices) {
            val bingingLegsVerticalSteps = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.legs_vertical_steps, null, false) as LegsVerticalStepsBinding
            // Rows after the first move up by 5dp and show the top connector, so they join the
            // previous row's bar.
            if (i > 0) {
                val params: LinearLayout.LayoutParams = bingingLegsVerticalSteps.veticleBarText.layoutParams as LinearLayout.LayoutParams
                params.setMargins(0, convertDpToPixel(-5f, this).toInt(), 0, 0)
                bingingLegsVerticalSteps.veticleBarText.layoutParams = params
                bingingLegsVerticalSteps.verticleBarsTop.visibility = View.VISIBLE
            }
            // The relay button is hidden on the start location, and the last-row check below hides
            // it as well.
            if (tripsListData[i].stopType != "Start Location") {
                bingingLegsVerticalSteps.addRelay.visibility = View.VISIBLE

            } else {
                bingingLegsVerticalSteps.addRelay.visibility = View.GONE
            }
            // Any stopType value other than Pickup gets the orange style.
            if (tripsListData[i].stopType != "Pickup") {
                bingingLegsVerticalSteps.stopType.setTextColor(Color.parseColor("#FFA500"))
                bingingLegsVerticalSteps.stopType.setBackgroundResource(R.drawable.border_orange)
            } else {
                bingingLegsVerticalSteps.stopType.setTextColor(Color.parseColor("#78DC96"))
                bingingLegsVerticalSteps.stopType.setBackgroundResource(R.drawable.border_green)

            }
            // The type badge is hidden on the first and last rows, so it shows only for
            // intermediate stops.
            if (i == 0) {
                bingingLegsVerticalSteps.stopType.visibility = View.GONE
            }
            if (i == tripsListData.size - 1) {
                bingingLegsVerticalSteps.stopType.visibility = View.GONE
                bingingLegsVerticalSteps.addRelay.visibility = View.GONE
            }

            bingingLegsVerticalSteps.facilityName.text = tripsListData[i].facility
            bingingLegsVerticalSteps.stopType.text = tripsListData[i].stopType
            bingingLegsVerticalSteps.tripsStopNumber.text = tripsListData[i].stopNumber.toString()
            // A null or blank fromDate leaves the start time empty. Otherwise the server form
            // yyyy-MM-dd HH:mm:ss is reformatted for display.
            if (tripsListData[i].fromDate != null && tripsListData[i].fromDate!!.trim().isNotEmpty()) {

                bingingLegsVerticalSteps.timeStart.text = CommonUtils.convertDateFormat(tripsListData[i].fromDate!!, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy  HH:mm aa")
            } else {
                bingingLegsVerticalSteps.timeStart.text = ""
            }
            // location must be non-null here. A blank one shows the stop type instead.
            if (tripsListData[i].location!!.trim().isEmpty()) {
                bingingLegsVerticalSteps.location.setText(tripsListData[i].stopType)
            } else {
                bingingLegsVerticalSteps.location.setText(tripsListData[i].location)
            }


            if (i == 0) {
                bingingLegsVerticalSteps.layoutTripsStopNo.setBackgroundResource(R.drawable.start)
                bingingLegsVerticalSteps.tripsStopNumber.visibility = View.GONE
            } else {
                bingingLegsVerticalSteps.tripsStopNumber.setBackgroundResource(R.drawable.circular_trips)
                bingingLegsVerticalSteps.tripsStopNumber.visibility = View.VISIBLE
            }
            // This block runs after the first-row block, so its else branch makes the stop number
            // visible again on the first row whenever the list has more than one stop. Only a
            // single-stop list keeps it hidden.
            if (i == tripsListData.size - 1) {
                bingingLegsVerticalSteps.layoutTripsStopNo.setBackgroundResource(R.drawable.end_stop)
                bingingLegsVerticalSteps.tripsStopNumber.visibility = View.GONE
                bingingLegsVerticalSteps.verticleBars.visibility = View.GONE
            } else {
                bingingLegsVerticalSteps.verticleBars.visibility = View.VISIBLE
                bingingLegsVerticalSteps.tripsStopNumber.visibility = View.VISIBLE
            }
            // Captures this row's stop and its start-time view, so a successful save updates the
            // row that was tapped.
            bingingLegsVerticalSteps.tripsEditAddress.setOnClickListener { editStops(tripsListData[i], bingingLegsVerticalSteps.timeStart) }

            verticle_stepper.addView(bingingLegsVerticalSteps.root)
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline. For example, -5dp at 480 dpi gives -15
     * pixels.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Opens the edit dialog for one stop and wires up its pickers, clear buttons and save button.
     */
    private fun editStops(tripsListDataEdit: TripsData, time_start: TextView) {
        // Seeds the shared request with the stop's current values, so fields the user leaves alone
        // are sent unchanged. Null values become empty strings.
        doStopRequestData.fromTime = tripsListDataEdit.fromTime ?: ""
        doStopRequestData.fromDate = tripsListDataEdit.fromDate ?: ""
        doStopRequestData.toDate = tripsListDataEdit.dOSToDate ?: ""
        doStopRequestData.toTime = tripsListDataEdit.dOSToTime ?: ""
        val inflater = LayoutInflater.from(this)
        val bindingCustomTrips = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.custom_tripsedit_stop, null, false) as CustomTripseditStopBinding
        val alertDialog = AlertDialog.Builder(this)
        // The dialog is shown before its views are filled and wired. It is dismissed from the save
        // and cancel handlers.
        val dialog = alertDialog.setView(bindingCustomTrips.root)
                .show()
        bindingCustomTrips.tripsHeadLine.text = "Edit Trip Stop"
        val contact_type = Dapplication.contact_type
        val adapter = ArrayAdapter(this, R.layout.spinner_item, contact_type)
        val activity = this
        bindingCustomTrips.layTripsFromDate.setOnClickListener {
            pickFromDate(bindingCustomTrips.tripsFromDate)
        }
        bindingCustomTrips.layTripsFromTime.setOnClickListener {
            pickFromTime(bindingCustomTrips.tripsFromTime)
        }
        bindingCustomTrips.layTripsToDate.setOnClickListener {
            pickToDate(bindingCustomTrips.tripsToDate)
        }
        bindingCustomTrips.layTripsToTime.setOnClickListener {
            pickToTime(bindingCustomTrips.tripsToTime)
        }

        // Both date and time fields arrive as full yyyy-MM-dd HH:mm:ss strings. Date labels show
        // only the day part, and time labels show only the clock part.
        bindingCustomTrips.tripsFromDate.text = if (tripsListDataEdit.fromDate != null && tripsListDataEdit.fromDate!!.trim().isNotEmpty())
            CommonUtils.convertDateFormat(tripsListDataEdit.fromDate!!, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy") else ""
        bindingCustomTrips.tripsFromTime.text = if (tripsListDataEdit.fromTime != null && tripsListDataEdit.fromTime!!.trim().isNotEmpty())
            CommonUtils.convertDateFormat(tripsListDataEdit.fromTime!!, "yyyy-MM-dd HH:mm:ss", "HH:mm aa") else ""
        bindingCustomTrips.tripsToDate.text = if (tripsListDataEdit.dOSToDate != null && tripsListDataEdit.dOSToDate!!.trim().isNotEmpty())
            CommonUtils.convertDateFormat(tripsListDataEdit.dOSToDate!!, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy") else ""
        bindingCustomTrips.tripsToTime.text = if (tripsListDataEdit.dOSToTime != null && tripsListDataEdit.dOSToTime!!.trim().isNotEmpty())
            CommonUtils.convertDateFormat(tripsListDataEdit.dOSToTime!!, "yyyy-MM-dd HH:mm:ss", "HH:mm aa") else ""


        bindingCustomTrips.tripsSave.setOnClickListener {
            // id must be non-null. It is copied at save time because the request object is shared
            // across dialogs.
            doStopRequestData.id = tripsListDataEdit.id!!
            tripsViewModel.doStopEdit(UpdateDoStopRequestData(doStopRequestData), object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    val response = data as JSONObject
                    Toast.makeText(activity, "Updated"
                            , Toast.LENGTH_SHORT).show()

                    // The row text is rebuilt from the request's fromDate, parsed in the
                    // AppConstants.DATE_TIME_24_TIME_ZONE form that pickFromDate writes. The
                    // picked from time is not part of this text.
                    time_start.text = CommonUtils.convertDateFormat(doStopRequestData.fromDate, AppConstants.DATE_TIME_24_TIME_ZONE
                            , "MMM dd, yyyy HH:mm aa")
                    dialog.dismiss()
                }

                // On failure the dialog stays open with its edits, so the user can press save
                // again.
                override fun OnFailure(data: Any) {
                    Toast.makeText(activity, "Not Updated"
                            , Toast.LENGTH_SHORT).show()
                    val error = data as ANError
                }

            })
        }
        // Each clear button blanks both the label and the matching request field, so the request
        // then sends an empty string for that field.
        bindingCustomTrips.tripsClearFdate.setOnClickListener {
            bindingCustomTrips.tripsFromDate.text = ""
            doStopRequestData.fromDate = ""
        }
        bindingCustomTrips.tripsClearFtime.setOnClickListener {
            bindingCustomTrips.tripsFromTime.text = ""
            doStopRequestData.fromTime = ""
        }
        bindingCustomTrips.tripsClearTdate.setOnClickListener {
            bindingCustomTrips.tripsToDate.text = ""
            doStopRequestData.toDate = ""
        }
        bindingCustomTrips.tripsClearTtime.setOnClickListener {
            bindingCustomTrips.tripsToTime.text = ""
            doStopRequestData.toTime = ""
        }
        bindingCustomTrips.tripsCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Opens a date picker preset to today. On selection it stores the date in the request and
     * shows it in the dialog.
     */
    private fun pickFromDate(lay_trips_fromDate: TextView) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        var date: String
        val activity = this
        val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme, DatePickerDialog.OnDateSetListener { _, year12, month1, dayOfMonth ->
            // Builds a zero-padded yyyy-MM-dd string (month is 0-based)
            date = if (month1 < 9) {
                // For example, month1 = 2 and dayOfMonth = 5 give year-03-05, while month1 = 10
                // and dayOfMonth = 25 take the last branch and give year-11-25.
                if (dayOfMonth < 10) {
                    year12.toString() + "-" + "0" + (month1 + 1) + "-" + "0" + dayOfMonth
                } else {
                    year12.toString() + "-" + "0" + (month1 + 1) + "-" + dayOfMonth
                }
            } else
                if (dayOfMonth < 10) {
                    year12.toString() + "-" + (month1 + 1) + "-" + "0" + dayOfMonth
                } else {
                    year12.toString() + "-" + (month1 + 1) + "-" + dayOfMonth
                }
            // Both values are parsed from the same padded string: the request gets the
            // AppConstants.DATE_TIME_24_TIME_ZONE form and the label gets MMM dd, yyyy.
            val date2 = CommonUtils.convertDateFormat(date, "yyyy-MM-dd", AppConstants.DATE_TIME_24_TIME_ZONE)
            activity.doStopRequestData.fromDate = date2
            lay_trips_fromDate.text = CommonUtils.convertDateFormat(date, "yyyy-MM-dd", "MMM dd, yyyy")

        }, year, month, day)
        datePickerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }

    /**
     * Opens a time picker preset to the current time and stores the chosen from time together with
     * the current seconds.
     */
    private fun pickFromTime(trips_fromTime: TextView) {
        var time: String
        val calendar = Calendar.getInstance()
        // Calendar.HOUR runs from 0 to 11, so noon reads 0 with AM_PM equal to 1 and becomes 12.
        val hour = calendar.get(Calendar.HOUR)
        val minutes = calendar.get(Calendar.MINUTE)
        val timeSet: Int
        // Converts the 12-hour value to 24-hour for the picker
        timeSet = if (1 == calendar.get(Calendar.AM_PM)) {
            hour + 12
        } else {
            hour
        }
        val activity = this
        // The false flag shows a 12-hour clock, but the listener still receives hourOfDay from 0
        // to 23.
        val timePickerDialog = TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            if (hourOfDay < 10) {
                // Pads hour and minute to two digits. For example, hourOfDay 9 and minute 5 give
                // 09:05, and hourOfDay 14 and minute 30 give 14:30.
                time = if ((minute < 10)) {
                    "0" + hourOfDay + ":" + "0" + minute
                } else {
                    "0" + hourOfDay + ":" + +minute
                }
            } else {
                time = if ((minute < 10)) {
                    "" + hourOfDay + ":" + "0" + minute
                } else {
                    "" + hourOfDay + ":" + +minute
                }
            }

            // Appends the current seconds to form HH:mm:ss
            val cal = Calendar.getInstance()
            // The seconds come from the clock at the moment of selection, so with the clock at 7
            // seconds, 09:05 becomes 09:05:07.
            var cal1 = cal.get(Calendar.SECOND).toString()
            if (cal.get(Calendar.SECOND) < 10) {
                cal1 = ":0$cal1"
            } else {
                cal1 = ":$cal1"
            }
            time = time + cal1
            // The request stores the AppConstants.DATE_TIME_24_TIME_ZONE form, while the label
            // uses a 12-hour form with the AM or PM marker.
            val timeStart = CommonUtils.convertDateFormat(time, "HH:mm:ss", AppConstants.DATE_TIME_24_TIME_ZONE)
            val timeEnd = CommonUtils.convertDateFormat(time, "HH:mm:ss", "HH:mm:aa")
            activity.doStopRequestData.fromTime = timeStart
            trips_fromTime.text = timeEnd

        }, timeSet, minutes, false)
        timePickerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timePickerDialog.show()
    }

    /**
     * Works like pickFromDate but writes toDate, so the two date pickers must be changed together
     * if the date format changes.
     */
    private fun pickToDate(lay_trips_toDate: TextView) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        var date: String
        val activity = this
        val datePickerDialog = DatePickerDialog(this,
                R.style.DatePickerTheme, DatePickerDialog.OnDateSetListener { _, year1, month12, dayOfMonth ->
            date = if (month12 < 9) {
                if (dayOfMonth < 10) {
                    year1.toString() + "-" + "0" + (month12 + 1) + "-" + "0" + dayOfMonth

                } else {
                    year1.toString() + "-" + "0" + (month12 + 1) + "-" + dayOfMonth
                }
            } else
                if (dayOfMonth < 10) {
                    year1.toString() + "-" + (month12 + 1) + "-" + "0" + dayOfMonth
                } else {
                    year1.toString() + "-" + (month12 + 1) + "-" + dayOfMonth
                }
            val date1 = CommonUtils.convertDateFormat(date, "yyyy-MM-dd", AppConstants.DATE_TIME_24_TIME_ZONE)
            activity.doStopRequestData.toDate = date1

            lay_trips_toDate.text = CommonUtils.convertDateFormat(date, "yyyy-MM-dd", "MMM dd, yyyy")

        }, year, month, day)
        datePickerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerDialog.setTitle("Select Date")
        datePickerDialog.show()
    }

    /**
     * Works like pickFromTime but writes toTime. The hour, minute and seconds handling is
     * duplicated there and must be kept in step.
     */
    private fun pickToTime(trips_toTime: TextView) {
        var time: String
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR)
        val minutes = calendar.get(Calendar.MINUTE)
        val timeSet: Int
        timeSet = if (1 == calendar.get(Calendar.AM_PM)) {
            hour + 12
        } else {
            hour
        }

        val activity = this
        val timePickerDialog = TimePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    if (hourOfDay < 10) {
                        time = if ((minute < 10)) {
                            "0" + hourOfDay + ":" + "0" + minute
                        } else {
                            "0" + hourOfDay + ":" + +minute
                        }
                    } else {
                        time = if ((minute < 10)) {
                            "" + hourOfDay + ":" + "0" + minute
                        } else {
                            "" + hourOfDay + ":" + +minute
                        }
                    }

                    val cal = Calendar.getInstance()
                    var cal1 = cal.get(Calendar.SECOND).toString()
                    if (cal.get(Calendar.SECOND) < 10) {
                        cal1 = ":0$cal1"
                    } else {
                        cal1 = ":$cal1"
                    }
                    time = time + cal1
                    val timeStart = CommonUtils.convertDateFormat(time, "HH:mm:ss", AppConstants.DATE_TIME_24_TIME_ZONE)
                    val timeEnd = CommonUtils.convertDateFormat(time, "HH:mm:ss", "HH:mm:aa")
                    activity.doStopRequestData.toTime = timeStart
                    trips_toTime.text = timeEnd

                }, timeSet, minutes, false)
        timePickerDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timePickerDialog.show()
    }

}
