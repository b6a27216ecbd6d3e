/*
 * Handles the server response to a stop update. It posts the edited facility, address and date
 * fields on the EventBus, plus a pickup or delivery event for the first two stop positions. It
 * then compares the dialog's previous values with the stop's current ones. If nothing changed, it
 * hides loading, closes the dialog and shows a toast; otherwise it passes the stop's fields to
 * stopActivityLog. On a network error it logs the code and body and only hides the loading
 * indicator.
 */
package com.tornedex.dispatcher.dialog

import android.widget.Toast

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.tornedex.dispatcher.model.LoadDetailStop
import com.tornedex.dispatcher.model.eventBus.StopItemDelivery
import com.tornedex.dispatcher.model.eventBus.StopItemPickUp
import com.tornedex.dispatcher.model.eventBus.StopItemsData
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils

import org.greenrobot.eventbus.EventBus

class StopUpdateListener(private val dialog: LoadStopsDialog, private val stopPosition: Int) :
    ParsedRequestListener<LoadDetailStop> {

    override fun onResponse(response: LoadDetailStop?) {
        AppLogger.e(LoadStopsDialog.TAG + " update", "onResponse : " + Gson().toJson(response))
        // stopNumber is treated as one-based, so stop 1 is posted as index 0.
        EventBus.getDefault().post(
            StopItemsData(
                dialog.stopNumber - 1,
                dialog.binding.itemFacility.text.toString(),
                dialog.binding.itemAddress.text.toString(),
                dialog.binding.fromDate.text.toString(),
                dialog.binding.itemArrivedOn.text.toString(),
                dialog.binding.itemLoadedOn.text.toString()
            )
        )

        // Position 0 sends the from date as the pickup date and position 1 as the delivery date;
        // any other position sends neither.
        if (stopPosition == 0) {
            EventBus.getDefault()
                .post(StopItemPickUp(dialog.binding.fromDate.text.toString()))
        } else if (stopPosition == 1) {
            EventBus.getDefault()
                .post(StopItemDelivery(dialog.binding.fromDate.text.toString()))
        }

        // Each of the six stored dates and times is converted from
        // AppConstants.DATE_TIME_24_TIME_ZONE into a "yyyy-MM-dd hh:mm aa" string. The previous
        // values must be in that same format to match, and any of those six fields being null
        // throws. PO, seal, app number and notes are compared directly, so any single difference
        // takes the logging branch.
        if (dialog.previousFromDate ==
            CommonUtils.convertDateFormat(
                dialog.loadDetailStop.fromDate!!,
                AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa"
            ) &&
            dialog.previousFromTime ==
            CommonUtils.convertDateFormat(
                dialog.loadDetailStop.fromTime!!,
                AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa"
            ) &&
            dialog.previousToDate ==
            CommonUtils.convertDateFormat(
                dialog.loadDetailStop.toDate!!,
                AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa"
            ) &&
            dialog.previousToTime ==
            CommonUtils.convertDateFormat(
                dialog.loadDetailStop.toTime!!,
                AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa"
            ) &&
            dialog.previousArrivedDate ==
            CommonUtils.convertDateFormat(
                dialog.loadDetailStop.arrivedDate!!,
                AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa"
            ) &&
            dialog.previousLoadedORUnLoadedDate ==
            CommonUtils.convertDateFormat(
                dialog.loadDetailStop.loadedORUnLoadedDate!!,
                AppConstants.DATE_TIME_24_TIME_ZONE, "yyyy-MM-dd hh:mm aa"
            ) &&
            dialog.previousPONumber == dialog.loadDetailStop.poNumber &&
            dialog.previousSealNumber == dialog.loadDetailStop.sealNumber &&
            dialog.previousAppNumber == dialog.loadDetailStop.appNumber &&
            dialog.previousNotes == dialog.loadDetailStop.notes
        ) {
            dialog.hideLoading()
            dialog.closeDialog()
            Toast.makeText(dialog.context, "updated successfully", Toast.LENGTH_SHORT).show()
        } else {
            // In this branch the dialog is neither closed nor has its loading hidden here.
            // stopActivityLog receives the stop's current fields and the work order id, which must
            // be set.
            dialog.stopActivityLog(
                dialog.loadDetailStop.facilityName,
                dialog.loadDetailStop.fromDate,
                dialog.loadDetailStop.fromTime,
                dialog.loadDetailStop.toDate,
                dialog.loadDetailStop.toTime,
                dialog.loadDetailStop.arrivedDate,
                dialog.loadDetailStop.loadedORUnLoadedDate,
                dialog.loadDetailStop.poNumber,
                dialog.loadDetailStop.sealNumber,
                dialog.loadDetailStop.appNumber,
                dialog.loadDetailStop.notes,
                dialog.loadDetails.wOId!!
            )
        }
    }

    override fun onError(anError: ANError) {
        // Only the error code and body are logged; the dialog stays open with its entered values.
        AppLogger.e(LoadStopsDialog.TAG + " update", "ANError : " + anError.errorCode)
        AppLogger.e(LoadStopsDialog.TAG + " update", "ANError : " + anError.errorBody)
        dialog.hideLoading()
    }
}
