/*
 * Handles the edit-address reply. On success it writes the address from
 * activity.editAddressRequestData into the given TextView, flags miles for recalculation and
 * closes the dialog. On failure it only shows a toast and leaves the dialog open.
 */
package com.tornedex.dispatcher.ui.assign

import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.utils.Api

import org.json.JSONObject

class EditAddressCallback(
    private val activity: AssignLoadActivity,
    private val location: TextView,
    private val alertDialog: AlertDialog
) : Api.onCallBack {
    override fun onSuccess(data: Any) {
        val jsonObject = data as JSONObject

        activity.toastMessage("Updated")
        // editAddressRequestData must still hold the sent fields here; they are joined with bare
        // commas, e.g. "1 Main St,,City,ST,12345" when address2 is empty.
        val address = "${activity.editAddressRequestData.address1}," +
                activity.editAddressRequestData.address2 + "," +
                activity.editAddressRequestData.city + "," +
                activity.editAddressRequestData.state + "," +
                activity.editAddressRequestData.zip
        location.text = address
        activity.calculateMiles = true
        alertDialog.dismiss()
    }

    override fun OnFailure(
        data: Any
    ) {
        activity.toastMessage("Not Updated")
        val error = data as ANError
    }

}
