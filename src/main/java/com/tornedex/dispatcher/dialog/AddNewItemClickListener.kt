/*
 * Opens the item popup through the dialog's addItems in add mode: no existing item, edit off and
 * index 0, bound to the given item row.
 */
package com.tornedex.dispatcher.dialog

import android.view.View

import com.tornedex.dispatcher.databinding.StopItemrowDetailBinding
import com.tornedex.dispatcher.utils.OnOneOffClickListener

class AddNewItemClickListener(
    private val dialog: LoadStopsDialog,
    private val stopItemrowBinding: StopItemrowDetailBinding
) : OnOneOffClickListener() {
    override fun onOneClick(v: View) {
        dialog.addItems(null, false, 0, stopItemrowBinding)
    }
}
