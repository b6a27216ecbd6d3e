/*
 * Turns a list of DriverSearch entries into rows for an ArrayAdapter-backed list, showing name,
 * phone, medical expiry and licence expiry for each driver. Each getView call builds its row and
 * passes taps on the row layout to the Callback supplied by the owner, which receives that row's
 * DriverSearch.
 */
package com.tornedex.dispatcher.ui.driverLogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.tornedex.dispatcher.R

class DriverSearchAdapter (
    context: Context,
    resource: Int,
    val driverSearchList: List<DriverSearch>,
    val mCallBack: Callback
) :
    ArrayAdapter<DriverSearch>(context, resource, driverSearchList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so a new row is inflated on every call and mView on rows other
        // than the last keeps its layout visibility.
        val rowView = LayoutInflater.from(parent.context).inflate(R.layout.row_driver_search, parent, false)
        val driverObj = driverSearchList[position]
        val mDriverName = rowView.findViewById(R.id.mDriverName) as TextView
        val mPhoneNo =  rowView.findViewById(R.id.mPhoneNo) as TextView
        val mLayoutClick = rowView.findViewById(R.id.mLayout) as LinearLayout
        val mView = rowView.findViewById(R.id.mView) as View
        val mdExp =  rowView.findViewById(R.id.mdExp) as TextView
        val dlExp =  rowView.findViewById(R.id.dlExp) as TextView


        mdExp.text = driverObj.medicalExpDate
        dlExp.text = driverObj.drivingLicenseExpirationDate

        mDriverName.text = driverObj.name
        mPhoneNo.text = driverObj.phone

        // Only the last row shows the trailing view
        if (position ==(driverSearchList.size)-1){
            mView.visibility = View.VISIBLE
        }

        // The lambda captures driverObj, so the callback gets the entry this row was built from.
        mLayoutClick.setOnClickListener {
            mCallBack.onOptionClick(driverObj)
        }
        return rowView
    }

    /**
     * The owner implements this to react when a driver row is tapped.
     */
    interface Callback {
        fun onOptionClick(mDriverSearch: DriverSearch)
    }
}
