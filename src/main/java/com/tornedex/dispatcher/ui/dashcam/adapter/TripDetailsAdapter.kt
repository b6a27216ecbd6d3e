/*
 * Shows driver trips as clickable cards in a RecyclerView, one row per entry of tripsList. Each
 * row reads its trip from tripsList and its start and end places from the two location lists at
 * the same position. The location lists are read only when they are non-empty. An icon is tinted
 * green or orange by upload state.
 */
package com.tornedex.dispatcher.ui.dashcam.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.models.reqres.DriverTripRows
import com.tornedex.dispatcher.models.reqres.LatLongData
import com.tornedex.dispatcher.utils.DateUtils
import com.thekhaeng.pushdownanim.PushDownAnim

class TripDetailsAdapter(
    val context: Activity,
    var tripsList: MutableList<DriverTripRows>,
    var startLocLatLongsList: ArrayList<LatLongData>,
    var lastLocLatLongsList: ArrayList<LatLongData>,
    mCallBack: ApiCallback
) : RecyclerView.Adapter<TripDetailsAdapter.MyViewHolder>() {
    interface ApiCallback {
        fun load(driverList: MutableList<DriverTripRows>)
        fun onOptionClick(trips: DriverTripRows)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLayoutClick: MaterialCardView = itemView.findViewById(R.id.mLayoutClick)
        var startDateTime: TextView = itemView.findViewById(R.id.mStartDateTime)
        var startLocation: TextView = itemView.findViewById(R.id.mStartLocation)
        var lastLocation: TextView = itemView.findViewById(R.id.mLastLocation)
        var truckNum: TextView = itemView.findViewById(R.id.mTruckNum)
        var incidents: TextView = itemView.findViewById(R.id.mIncidents)
        var distance: TextView = itemView.findViewById(R.id.mDistance)
        var duration: TextView = itemView.findViewById(R.id.mDuration)
        var uploadStatus: ImageView = itemView.findViewById(R.id.upload_status)

        init {
            // Runs once per holder when it is created, so recycled rows keep the press animation
            // without setting it up again.
            PushDownAnim.setPushDownAnimTo(mLayoutClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.trip_list_view, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // startTime is force-unwrapped, so a trip without a start time throws here.
        holder.startDateTime.text = DateUtils.getDateToDateTime(tripsList[position].startTime!!)
        // Resolves to the asset metadata's truckNumber, or null when the asset or its metadata is
        // missing.
        holder.truckNum.text = tripsList[position].asset?.let {
            tripsList[position].asset?.metadata?.let { it1 ->
                it.metadata?.truckNumber
            }
        }
        // toInt drops any fraction before conversion, so 12.9 becomes 12.
        holder.distance.text = DateUtils.kilometersToMiles(tripsList[position].tripDistance.toInt())

        holder.duration.text =
            DateUtils.millisecondsToHrsMinutes(tripsList[position].duration)

        // Shows the total event count, a slash, then the same converted distance. A null
        // eventCount or total prints the text "null".
        holder.incidents.text =
            "${tripsList[position].eventCount?.total}/${
                DateUtils.kilometersToMiles(
                    tripsList[position].tripDistance.toInt()
                )
            }"

        // Both branches set the tint, so a recycled holder never keeps the previous trip's colour.
        if (tripsList[position].tripDataUploaded) {
            holder.uploadStatus.backgroundTintList =
                context.resources.getColorStateList(R.color.green)
        } else {
            holder.uploadStatus.backgroundTintList =
                context.resources.getColorStateList(R.color.orange)
        }

        // A non-empty list must hold an entry at every position of tripsList, or indexing throws.
        if (startLocLatLongsList.size > 0) {
            holder.startLocation.text =
                "${startLocLatLongsList[position].city}, ${startLocLatLongsList[position].state}"
        }

        if (lastLocLatLongsList.size > 0) {
            holder.lastLocation.text =
                "${lastLocLatLongsList[position].city}, ${lastLocLatLongsList[position].state}"
        }
    }

    /**
     * The count follows tripsList alone; the location lists do not limit it.
     */
    override fun getItemCount(): Int {
        return tripsList.size
    }
}
