/*
 * Builds and shows a yes/no confirmation with a caller-supplied title and message, and forwards
 * each button press to a DeleteDialogInterface.
 */
package com.scanlibrary.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.scanlibrary.R

class DeleteDialog {
    fun showDialog(context: Context, title: String,
                   message: String, deleteDialogInterface: DeleteDialogInterface): AlertDialog {
        // The dialog cannot be cancelled, so only a button press reports a choice; it is returned
        // already showing.
        val mDialog = MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(context.getString(R.string.no)) { dialog, _ ->
                    deleteDialogInterface.onNoClick(dialog)
                }
                .setPositiveButton(context.getString(R.string.yes)) { dialog, _ ->
                    deleteDialogInterface.onYesClick(dialog)
                }.setCancelable(false)
                .show()

        return mDialog
    }
}
