/*
 * Handles the add-address reply. On success it stores the returned Id as the trip's start or end
 * location on AssignLoadActivity, shows the address in the given TextView, flags miles for
 * recalculation and closes the dialog. On failure it only shows a toast. The address text is read
 * from activity.addAddressRequestData, so that must still hold the sent fields when the reply
 * arrives.
 */
package com.tornedex.dispatcher.ui.assign

import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.utils.Api

import org.json.JSONObject

class AddAddressCallback(
    private val locationType: String,
    private val activity: AssignLoadActivity,
    private val location: TextView,
    private val alertDialog: AlertDialog
) : Api.onCallBack {
    override fun onSuccess(
        data: Any
    ) {
        val jsonObject = data as JSONObject

        // Any other locationType still shows the address but stores no Id.
        if (locationType == "Start Location") {
            activity.startingLocationId = jsonObject.getInt("Id")
        } else if (locationType == "End Location") {
            activity.endingLocationId = jsonObject.getInt("Id")
        }
        activity.toastMessage("Added")
        // Fields are joined with bare commas, so an empty address2 yields e.g. "1 Main
        // St,,City,ST,12345".
        val address = "${activity.addAddressRequestData.address1}," +
                activity.addAddressRequestData.address2 + "," +
                activity.addAddressRequestData.city + "," +
                activity.addAddressRequestData.state + "," +
                activity.addAddressRequestData.zip
        location.text = address
        activity.calculateMiles = true
        alertDialog.dismiss()
    }

    override fun OnFailure(
        data: Any
    ) {
        activity.toastMessage("Not Added")
        val error = data as ANError
    }

}
