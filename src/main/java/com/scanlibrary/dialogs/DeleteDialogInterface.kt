/*
 * Callbacks for the delete confirmation's No and Yes buttons.
 */
package com.scanlibrary.dialogs

import android.content.DialogInterface

interface DeleteDialogInterface {
    fun onNoClick(dialog: DialogInterface)
    fun onYesClick(dialog: DialogInterface)
}
