package com.tornedex.dispatcher.dialog

import android.view.MenuItem
import android.widget.PopupMenu

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.StopItemrowDetailBinding
import com.tornedex.dispatcher.model.StopItem
import com.tornedex.dispatcher.utils.Api

/**
 * Menu of one stop item row: update opens the item popup in edit mode for that row, delete asks
 * the server to drop the item and logs it as deleted once the server confirms.
 */
class StopItemMenuClickListener(
    private val dialog: LoadStopsDialog,
    private val stopItem: StopItem,
    private val index: Int,
    private val stopItemrowBinding: StopItemrowDetailBinding
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // true makes the popup edit the row at index instead of adding a new one.
            R.id.item_update -> dialog.addItems(stopItem, true, index, stopItemrowBinding)
            // The item's fields are copied into the listener now, so the log can describe the item
            // after it is gone. The !! throws if the stop has no id yet.
            R.id.item_delete -> Api().deleteItem(
                dialog.loadDetailStop.id!!, stopItem.id,
                DeleteStopItemListener(
                    dialog, stopItemrowBinding, stopItem.itemNumber, stopItem.pONumber,
                    stopItem.cONumber, stopItem.length, stopItem.weight, stopItem.pallets,
                    stopItem.pieceCount, stopItem.commodity, stopItem.id, "deleted"
                )
            )
        }
        // true consumes the click for every menu item, handled or not.
        return true
    }
}
