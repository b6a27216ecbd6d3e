/*
 * Handles the server's reply to a stop edit made in a dialog. On success it shows a toast, copies
 * the dialog's from-date and from-time into the screen's start fields, asks the activity to log
 * the stop change, and then dismisses the dialog. On failure it only shows a toast, so the dialog
 * stays open with what was entered. The logged from and to values are read from
 * activity.doStopRequestData when the reply arrives, not from the dialog, so that object must
 * still hold the values that were sent.
 */
package com.tornedex.dispatcher.ui.assign

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.databinding.CustomTripseditStopBinding
import com.tornedex.dispatcher.ui.trips.TripsData
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import org.json.JSONObject

class EditStopsCallback(private val activity: AssignLoadActivity,
                        private val dateStart: TextView,
                        private val mViewBinding: CustomTripseditStopBinding,
                        private val timeStart: TextView,
                        private val number: String,
                        private val tripsListDataEdit: TripsData,
                        private val location: String,
                        private val woId: Int,
                        private val alertDialog: AlertDialog
) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        data as JSONObject
        activity.toastMessage("Updated")
        // A blank or whitespace-only entry becomes an empty field; any other entry is copied
        // exactly as typed, spaces included.
        dateStart.text =
                if (mViewBinding.tripsFromDate.text.trim().isNotEmpty())
                    mViewBinding.tripsFromDate.text.toString()
                else
                    ""
        timeStart.text =
                if (mViewBinding.tripsFromTime.text.trim().isNotEmpty())
                    mViewBinding.tripsFromTime.text.toString()
                else
                    ""
        // Each stored value is parsed with the time-zone pattern when it contains a "T" and with
        // yyyy-MM-dd HH:mm:ss otherwise, then shown in the date or time display format.
        activity.activityLogTripStopChange(
                number,
                CommonUtils.convertDateFormat(activity.doStopRequestData.fromDate, if (activity.doStopRequestData.fromDate.contains("T"))AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss", AppConstants.DATE_DISPLAY),
                CommonUtils.convertDateFormat(activity.doStopRequestData.fromTime, if (activity.doStopRequestData.fromTime.contains("T"))AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss", Dapplication.TIME_DISPLAY),
                CommonUtils.convertDateFormat(activity.doStopRequestData.toDate, if (activity.doStopRequestData.toDate.contains("T"))AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss", AppConstants.DATE_DISPLAY),
                CommonUtils.convertDateFormat(activity.doStopRequestData.toTime, if (activity.doStopRequestData.toTime.contains("T"))AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss", Dapplication.TIME_DISPLAY),
                tripsListDataEdit.stopNumber,
                tripsListDataEdit.facility,
                activity.contactType,
                tripsListDataEdit.stopType,
                location,
                woId,
                true
        )
        alertDialog.dismiss()
    }
    
    override fun OnFailure(data: Any) {
        activity.toastMessage("Not Updated")
        data as ANError
    }
    
}
