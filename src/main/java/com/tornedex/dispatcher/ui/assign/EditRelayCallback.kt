/*
 * Handles the reply to a stop edit. On success it copies the chosen facility and the dialog's from
 * date and time onto the stop row views. It then sends a stop-change log entry built from
 * activity.doStopRequestData, with its four date and time values reformatted for display, and
 * closes the dialog. On failure it only shows a toast.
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

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class EditRelayCallback(
    private val activity: AssignLoadActivity,
    private val facility: TextView,
    private val facilityName: Ref.ObjectRef<String>,
    private val dateStart: TextView,
    private val mViewBinding: CustomTripseditStopBinding,
    private val timeStart: TextView,
    private val number: String,
    private val tripsListDataEdit: TripsData,
    private val location: Ref.ObjectRef<String>,
    private val woId: Int,
    private val alertDialog: AlertDialog
) : Api.onCallBack {

    override fun onSuccess(
        data: Any
    ) {
        val jsonObject = data as JSONObject
        activity.toastMessage("Updated")
        // Reads the facilityName holder as it stands when the reply arrives, not when this
        // callback was built.
        facility.text = facilityName.element
        // Blank or whitespace-only input clears the row's date; otherwise the raw field text is
        // copied.
        dateStart.text =
            if (mViewBinding.tripsFromDate.text.trim().isNotEmpty()) mViewBinding.tripsFromDate.text.toString() else ""
        timeStart.text =
            if (mViewBinding.tripsFromTime.text.trim().isNotEmpty()) mViewBinding.tripsFromTime.text.toString() else ""
        // Each doStopRequestData value containing "T" is parsed with
        // AppConstants.DATE_TIME_24_TIME_ZONE, any other with "yyyy-MM-dd HH:mm:ss"; dates are
        // shown with AppConstants.DATE_DISPLAY and times with Dapplication.TIME_DISPLAY.
        activity.activityLogTripStopChange(
            number,
            CommonUtils.convertDateFormat(
                activity.doStopRequestData.fromDate,
                if (activity.doStopRequestData.fromDate.contains("T")) AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss",
                AppConstants.DATE_DISPLAY
            ),
            CommonUtils.convertDateFormat(
                activity.doStopRequestData.fromTime,
                if (activity.doStopRequestData.fromTime.contains("T")) AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss",
                Dapplication.TIME_DISPLAY
            ),
            CommonUtils.convertDateFormat(
                activity.doStopRequestData.toDate,
                if (activity.doStopRequestData.toDate.contains("T")) AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss",
                AppConstants.DATE_DISPLAY
            ),
            CommonUtils.convertDateFormat(
                activity.doStopRequestData.toTime,
                if (activity.doStopRequestData.toTime.contains("T")) AppConstants.DATE_TIME_24_TIME_ZONE else "yyyy-MM-dd HH:mm:ss",
                Dapplication.TIME_DISPLAY
            ),
            tripsListDataEdit.stopNumber,
            facilityName.element,
            activity.contactType,
            tripsListDataEdit.stopType,
            location.element,
            woId,
            false
        )
        // The dialog closes only after the log call, and the failure path never closes it, so a
        // failed update leaves it open for another try.
        alertDialog.dismiss()
    }

    override fun OnFailure(
        data: Any
    ) {
        activity.toastMessage("Not Updated")
        val error = data as ANError
    }

}
