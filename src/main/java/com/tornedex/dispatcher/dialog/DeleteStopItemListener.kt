/*
 * Receives the result of a stop item delete request and holds the deleted item's fields so they
 * can be logged once the server confirms.
 */
package com.tornedex.dispatcher.dialog

import android.widget.Toast

import com.tornedex.dispatcher.databinding.StopItemrowDetailBinding
import com.tornedex.dispatcher.model.StopItemBody
import com.tornedex.dispatcher.utils.Api

class DeleteStopItemListener(private val dialog: LoadStopsDialog, private val stopItemrowBinding: StopItemrowDetailBinding,private val itemNumber:
String, private val poNumber: String, private val coNumber: String, private val length: Int, private val weight: Double, private val pallets: Int,
                             private val pieceCount: Double, private val commodity:String, private val id : Int,private val fromType: String) :
    Api.onCallBack {

    override fun onSuccess(data: Any) {

        // The first entry of deleteStopItems is taken as the removed item's id and passed with a
        // null body, so that list must not be empty.
        dialog.reloadstopitems(
            (data as StopItemBody).deleteStopItems[0].toInt(), null,
            stopItemrowBinding
        )

        // fromType becomes the log's action text, so the caller chooses it. loadDetails.wOId must
        // be set.
        dialog.stopItemsActivityLog(
            itemNumber,

            poNumber,

            coNumber,

            length,

            weight,

            pallets,

            pieceCount,

            commodity,

            id,

            dialog.loadDetails.wOId!!,
            fromType
        )

        Toast.makeText(dialog.context, "deleted", Toast.LENGTH_SHORT).show()

    }

    /**
     * Errors are ignored: no reload, log or toast happens.
     */
    override fun OnFailure(data: Any) {
    }
}
