/*
 * Callbacks for the permission dialog's two buttons.
 */
package com.scanlibrary.dialogs

import android.content.DialogInterface

interface PermissionDialogInterface {
    fun onPositiveButtonClick(dialog: DialogInterface)
    fun onNegativeButtonClick(dialog: DialogInterface)
}
