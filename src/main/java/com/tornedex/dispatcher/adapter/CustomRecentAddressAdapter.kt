/*
 * Shows recent loads in a list with a checkbox per row and moves a single selection between rows
 * through each load's isSelected flag. The adapter marks the first load selected when built and
 * keeps the selected row index in prePosition. getView binds rows through a cached ListRowHolder.
 * A checkbox click updates the flags and calls notifyDataSetChanged, so rows are redrawn from the
 * flags.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.model.assign.GetRecentLoad
import com.tornedex.dispatcher.utils.CommonUtils

class CustomRecentAddressAdapter(private var context: Context, private var recentLoads: ArrayList<GetRecentLoad>) : BaseAdapter() {
    private val mInflator: LayoutInflater
    /**
     * Index of the row whose load was last marked selected; it starts at 0 to match the load
     * selected in init.
     */
    var prePosition = 0

    init {
        mInflator = LayoutInflater.from(context)
        // An empty list makes this index 0 access throw IndexOutOfBoundsException, so the adapter
        // needs at least one load when it is created.
        recentLoads[prePosition].isSelected = true
    }


    /**
     * Returns the position itself rather than the GetRecentLoad, so getItem callers receive an
     * Int.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ListRowHolder
        // A recycled row already carries its ListRowHolder in its tag, so findViewById runs only
        // when a new row is inflated.
        if (convertView == null) {
            convertView = mInflator.inflate(R.layout.custom_recent_address_view, parent, false)
            holder = ListRowHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ListRowHolder
        }
        holder.truckNo.text = recentLoads[position].dispatchNumber.toString()
        if (recentLoads[position].trailerNumber != null) {
            holder.trailerNo.text = recentLoads[position].trailerNumber
        } else {
            holder.trailerNo.text = ""
        }
        holder.fromCityState.text = recentLoads[position].pickupcitystate
        // A null or blank pickup date shows as empty text; otherwise it goes to
        // CommonUtils.convertDateFormat with an input pattern that ends in a space and the output
        // pattern MMM dd,yyyy.
        holder.fromDate.text = if (recentLoads[position].pickupDate != null) {
            if (recentLoads[position].pickupDate!!.trim().isNotEmpty()) {
                CommonUtils.convertDateFormat(recentLoads[position].pickupDate!!, "dd MMM yyyy ", "MMM dd,yyyy")
            } else ""
        } else ""

        holder.toCity.text = recentLoads[position].delCity
        holder.toState.text = recentLoads[position].delState
        holder.toDate.text = if (recentLoads[position].deliveryDate != null) {
            if (recentLoads[position].deliveryDate!!.trim().isNotEmpty()) {
                CommonUtils.convertDateFormat(recentLoads[position].deliveryDate!!, "dd MMM yyyy ", "MMM dd,yyyy")
            } else ""
        } else ""

        holder.selectedLoad.isChecked = recentLoads[position].isSelected
        // Checking a load moves the single selection from the previous row to this one
        holder.selectedLoad.setOnClickListener {
            // Only a click that leaves the box checked changes flags; unchecking leaves isSelected
            // true, so the redraw shows the box checked again. Example: with row 0 selected,
            // checking row 3 sets load 3 true, load 0 false and prePosition to 3.
            if (holder.selectedLoad.isChecked) {
                Log.e("Position ", "" + position)
                recentLoads[position].isSelected = true
                // prePosition may be left over from an earlier, longer list, so it is checked
                // against the current list size before use.
                if (prePosition > -1 && prePosition < recentLoads.size) {
                    recentLoads[prePosition].isSelected = false
                }
                prePosition = position
            }
            notifyDataSetChanged()
        }
        return convertView
    }

    override fun getCount(): Int {
        return recentLoads.size
    }

    private class ListRowHolder(row: View) {
        var truckNo: TextView = row.findViewById(R.id.recent_truckNo)
        var trailerNo: TextView = row.findViewById(R.id.recent_trailer)
        var fromCityState: TextView = row.findViewById(R.id.recent_fromCityState)
        var fromAddress1: TextView = row.findViewById(R.id.recent_fromaddress)
        var fromDate: TextView = row.findViewById(R.id.recent_fromDate)
        var toCity: TextView = row.findViewById(R.id.recent_toCity)
        var toState: TextView = row.findViewById(R.id.recent_toState)
        var toDate: TextView = row.findViewById(R.id.recent_toDate)
        var selectedLoad: CheckBox = row.findViewById(R.id.selected_load)
    }


    /**
     * Keeps the caller's list itself, so later selection changes write into it; prePosition is not
     * reset.
     */
    fun updateRecords(recentLoads: ArrayList<GetRecentLoad>) {
        this.recentLoads = recentLoads
        notifyDataSetChanged()
    }
}
