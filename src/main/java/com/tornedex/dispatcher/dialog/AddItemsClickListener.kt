/*
 * Handles the save button of the add-items popup. It first requires at least one of weight,
 * pallets or piece count, then parses the fields and sends them through Api.addItem with the
 * stop's id and, when editing, the item's id. On success it reloads the item rows in the parent
 * LoadStopsDialog, writes an activity log entry and shows a toast. It then closes the popup and
 * hides the keyboard. API failures are ignored, so the popup stays open.
 */
package com.tornedex.dispatcher.dialog

import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.tornedex.dispatcher.databinding.AddItemsPopupBinding
import com.tornedex.dispatcher.databinding.StopItemrowDetailBinding
import com.tornedex.dispatcher.model.StopItemBody
import com.tornedex.dispatcher.utils.Api
import com.tornedex.dispatcher.utils.MyToast
import com.tornedex.dispatcher.utils.OnOneOffClickListener

class AddItemsClickListener(
    private val mViewBinding: AddItemsPopupBinding,
    private val dialog: LoadStopsDialog,
    private val itemIndex: Int,
    private val edit: Boolean,
    private val stopItemrowBinding: StopItemrowDetailBinding,
    private val mAlertDialog: AlertDialog
) : OnOneOffClickListener() {

    private fun invalidNumber() {
        Toast.makeText(dialog.context, "Please enter a valid number", Toast.LENGTH_SHORT).show()
    }

    override fun onOneClick(v: View) {
        // The nested checks reject the click only when weight, pallets and piece count are all
        // empty; any one filled field lets it continue.
        if (mViewBinding.itemWeight.text?.length == 0) {
            if (mViewBinding.itemPallets.text?.length == 0) {
                if (mViewBinding.itemPieceCount.text?.length == 0) {
                    Toast.makeText(
                        dialog.context,
                        "Atleast Weight/Pallets/PieceCount anyone is Required..!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
        }

        var weight = 0.0
        var pallets = 0
        var pieceCount = 0.0
        var commodity: String
        var id = 0

        var itemNumber: String? = null
        var poNumber: String? = null
        var coNumber: String? = null
        var length1: Int? = null

        // An empty field becomes 0.0. A non-numeric entry such as "12a" shows the invalid-number
        // toast and ends the click without calling the API.
        weight =
            if (mViewBinding.itemWeight.text?.toString()?.length!! > 0) {
                mViewBinding.itemWeight.text?.toString()!!.toDoubleOrNull() ?: return invalidNumber()
            } else 0.0

        pallets =
            if (mViewBinding.itemPallets.text?.toString()?.length!! > 0) {
                // Pallets must parse as an Int, so "2.5" is rejected here, while weight and piece
                // count accept decimals.
                mViewBinding.itemPallets.text?.toString()!!.toIntOrNull() ?: return invalidNumber()
            } else 0

        pieceCount =
            if (mViewBinding.itemPieceCount.text?.toString()?.length!! > 0) {
                mViewBinding.itemPieceCount.text?.toString()!!.toDoubleOrNull() ?: return invalidNumber()
            } else 0.0

        commodity = mViewBinding.itemCommodity.text.toString()

        // Whenever stopItems is non-empty, itemIndex must be a valid index into it, even when
        // adding, or this lookup throws.
        if (dialog.loadDetailStop.stopItems!!.size > 0) {
            itemNumber = dialog.loadDetailStop.stopItems!![itemIndex].itemNumber
            poNumber = dialog.loadDetailStop.stopItems!![itemIndex].pONumber
            coNumber = dialog.loadDetailStop.stopItems!![itemIndex].cONumber
            length1 = dialog.loadDetailStop.stopItems!![itemIndex].length
        }

        // For a new item id stays 0, and the callback treats a non-zero id as an update.
        if (edit) {
            id = dialog.loadDetailStop.stopItems!![itemIndex].id
        }

        val api = Api()

        // loadDetailStop.id must be set, or the !! throws before any request is made.
        api.addItem(weight, pallets, pieceCount, commodity, dialog.loadDetailStop.id!!, id,
            object : Api.onCallBack {
                override fun onSuccess(data: Any) {
                    // Passes 0 with the returned body, whereas the delete path passes the deleted
                    // item's id with a null body.
                    dialog.reloadstopitems(0, data as StopItemBody, stopItemrowBinding)
                    // A non-zero id means an edit, so the item's stored reference fields are
                    // logged. Null fields are logged as empty strings or a length of 0.
                    if (id != 0) {
                        dialog.stopItemsActivityLog(
                            itemNumber ?: "",
                            poNumber ?: "",
                            coNumber ?: "",
                            length1 ?: 0,
                            weight,
                            pallets,
                            pieceCount,
                            commodity,
                            id,
                            dialog.loadDetails.wOId!!,
                            "updated"
                        )

                        MyToast.toastMessage("Updated")
                    } else {
                        MyToast.toastMessage("Added")
                        // A new item is logged with empty reference fields, length 0 and id 0,
                        // using the same "updated" action text as an edit.
                        dialog.stopItemsActivityLog(
                            "", "", "",
                            0,
                            weight,
                            pallets,
                            pieceCount,
                            commodity,
                            id,
                            dialog.loadDetails.wOId!!,
                            "updated"
                        )
                    }
                    // The popup is closed only after a successful response.
                    mAlertDialog.dismiss()
                    dialog.hideKeyboard()
                }

                override fun OnFailure(data: Any) {
                }
            })

    }
}
