/*
 * Closes the given popup on a single click and then hides the keyboard through the owning
 * LoadStopsDialog.
 */
package com.tornedex.dispatcher.dialog

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.tornedex.dispatcher.utils.OnOneOffClickListener

class DismissClickListener(private val mAlertDialog: AlertDialog, private val dialog: LoadStopsDialog) : OnOneOffClickListener() {
    override fun onOneClick(v: View) {
        mAlertDialog.dismiss()
        dialog.hideKeyboard()
    }
}
