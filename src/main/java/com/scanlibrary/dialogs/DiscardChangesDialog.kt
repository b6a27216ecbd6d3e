/*
 * Shows a confirmation asking whether to discard changes, with its title and message taken from
 * string resources, and forwards No or Yes to a DiscardChangesDialogInterface.
 */
package com.scanlibrary.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.scanlibrary.R

class DiscardChangesDialog {
    fun showDialog(
            context: Context,
            discardChangesDialogInterface: DiscardChangesDialogInterface
    ): AlertDialog {
        // Back presses and outside taps do not close it, so a button callback is the only outcome;
        // it is returned already on screen.
        val mAlertDialog = MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.discard_changes))
                .setMessage(context.getString(R.string.are_you_sure_do_you_want_to_discard_changes))
                .setNegativeButton(context.getString(R.string.no)) { dialog, _ ->
                    discardChangesDialogInterface.onNoClick(dialog)
                }
                .setPositiveButton(context.getString(R.string.yes)) { dialog, _ ->
                    discardChangesDialogInterface.onYesClick(dialog)
                }.setCancelable(false)
                .show()

        return mAlertDialog
    }
}
