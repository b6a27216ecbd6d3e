/*
 * Shows one card per driver summary with the driver's name, incident count, trip count, distance
 * and duration, with distance and duration formatted through DateUtils. Binding the last row
 * passes the whole current list to the callback's load. driversList is a var, so the list can be
 * replaced from outside. Tapping a card opens DriverDetailsActivity with the driver's id and name
 * as extras.
 */
package com.tornedex.dispatcher.ui.dashcam.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.models.reqres.AggregrateDriverTripsResponse
import com.tornedex.dispatcher.ui.dashcam.activity.DriverDetailsActivity
import com.tornedex.dispatcher.utils.DateUtils
import com.thekhaeng.pushdownanim.PushDownAnim

class DashCamDriversListAdapter(
        val context: Activity,
        var driversList: List<AggregrateDriverTripsResponse>,
        val mCallBack: ApiCallback) : RecyclerView.Adapter<DashCamDriversListAdapter.MyViewHolder>() {

    /**
     * Only load is invoked here, from onBindViewHolder, and it receives the list as it stands when
     * the last row is bound.
     */
    interface ApiCallback {
        fun load(driverList: List<AggregrateDriverTripsResponse>)
        fun onOptionClick(driver: AggregrateDriverTripsResponse)
    }

    /**
     * Each row view is looked up once, when the holder is created, so binding only sets text. Each
     * cast fails if the layout gives that id a view of another type.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLayoutClick = itemView.findViewById<View>(R.id.mLayoutClick) as MaterialCardView
        var driverName = itemView.findViewById<View>(R.id.driverName) as TextView
        var incidents = itemView.findViewById<View>(R.id.mIncidentsCount) as TextView
        var trips = itemView.findViewById<View>(R.id.mTripsCount) as TextView
        var distance = itemView.findViewById<View>(R.id.mDistance) as TextView
        var duration = itemView.findViewById<View>(R.id.mDuration) as TextView

        init {
            // The press-down animation is attached once per holder rather than on every bind.
            PushDownAnim.setPushDownAnimTo(mLayoutClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.dashcam_drivers_list_view, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return driversList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.driverName.text = driversList[position].driverName
        holder.incidents.text = driversList[position].eventCount?.total.toString()
        holder.trips.text = driversList[position].tripCount.toString()
        holder.distance.text = DateUtils.kilometersToMiles(driversList[position].tripDistance.toInt())
        holder.duration.text = DateUtils.millisecondsToHrsMinutes(driversList[position].tripDuration)

        // Reaching the last item asks the caller to load more
        if (position >= itemCount - 1) {
            // This runs on every bind of the final row, including rebinds after scrolling back,
            // and at once when the list holds a single item. So load can be called several times
            // for the same list.
            mCallBack.load(driversList)
        }

        // Click listener for item selected, and opens up the driver details screen
        holder.mLayoutClick.setOnClickListener { v ->

            val i = Intent(context, DriverDetailsActivity::class.java)

            // Whatever reads these extras must use the same key strings, DriverId and DriverName.
            i.putExtra("DriverId", driversList[position].driverId)
            i.putExtra("DriverName", driversList[position].driverName)
            context.startActivity(i)
        }
    }

}
