/*
 * Shows the facility names of a list of stops in a ListView-style BaseAdapter, reusing recycled
 * rows when the list view passes them in.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.loadDetails.Stop

class StopsAdapter(var context: Context, var mlistData: ArrayList<Stop>): BaseAdapter() {

    override fun getCount(): Int {
        // The reported count is one less than the list size, so the last stop in mlistData never
        // gets a row.
        return mlistData.size - 1
    }

    override fun getItem(position: Int): Stop {
        return mlistData[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row : View
        // The stop is read before the row is inflated; any position below getCount is a valid
        // index.
        val stop = mlistData[position]

        row = if(convertView == null){
            val inflator = LayoutInflater.from(context)
            inflator.inflate(R.layout.filter_row_layout, parent, false)
        }else
            convertView

        val tvName = row.findViewById<TextView>(R.id.lbl_name)
        val tvAddress = row.findViewById<TextView>(R.id.tv_address)
        // Only the facility name is written to the row; a recycled row keeps its other views
        // unchanged.
        if(position != (mlistData.size - 1))
            tvName.text = stop.facilityName

        return row
    }
}
