/*
 * Shows a permission request with a caller-supplied message and buttons labelled from the settings
 * and dismiss strings. Each press is forwarded to a PermissionDialogInterface.
 */
package com.scanlibrary.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.scanlibrary.R

class PermissionRequestDialog {
    fun showDialog(
            context: Context,
            message: String,
            permissionDialogInterface: PermissionDialogInterface
    ): AlertDialog {
        // Cancelling is disabled, so the dialog closes only through a button, and it is returned
        // already showing.
        val mAlertDialog = MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.permission_request))
                .setMessage(message)
                .setNegativeButton(context.getString(R.string.dismiss)) { dialog, _ ->
                    permissionDialogInterface.onNegativeButtonClick(dialog)
                }
                .setPositiveButton(context.getString(R.string.settings)) { dialog, _ ->
                    permissionDialogInterface.onPositiveButtonClick(dialog)
                }.setCancelable(false)
                .show()

        return mAlertDialog
    }
}
