/*
 * Callbacks for the discard-changes dialog's No and Yes buttons.
 */
package com.scanlibrary.dialogs

import android.content.DialogInterface

interface DiscardChangesDialogInterface {
    fun onNoClick(dialog: DialogInterface)
    fun onYesClick(dialog: DialogInterface)
}
