/*
 * Lists a driver's incidents as cards showing the event type label, time, severity band and city
 * and state. Each row reads incidentsList and, when latLongsList has entries, latLongsList at the
 * same position, so the two lists must stay index-aligned. calculateSeverity sets both the
 * severity label and the badge's stroke colour. Tapping a card that has media copies the row into
 * a PracableIncidentDetails, serializes it to JSON and opens IncidentPlayerViewActivity. A row
 * without media only shows a toast.
 */
package com.tornedex.dispatcher.ui.dashcam.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.models.reqres.DriverIncidentRows
import com.tornedex.dispatcher.models.reqres.LatLongData
import com.tornedex.dispatcher.models.reqres.LatLongRequest
import com.tornedex.dispatcher.models.reqres.PracableIncidentDetails
import com.tornedex.dispatcher.ui.dashcam.activity.IncidentPlayerViewActivity
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.DateUtils
import com.thekhaeng.pushdownanim.PushDownAnim

import java.util.ArrayList

class IncidentDetailsAdapter(val context: Activity, var incidentsList: ArrayList<DriverIncidentRows>, var latLongsList: ArrayList<LatLongData>, val mCallBack: ApiCallback) : RecyclerView.Adapter<IncidentDetailsAdapter.MyViewHolder>() {

    interface ApiCallback {
        fun load(driverList: ArrayList<LatLongRequest>)
        fun onOptionClick(trips: DriverIncidentRows)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLayoutClick = itemView.findViewById<View>(R.id.mLayoutClick) as MaterialCardView
        var type = itemView.findViewById<View>(R.id.mType) as TextView
        var severity = itemView.findViewById<View>(R.id.mSeverity) as TextView
        var dateTime = itemView.findViewById<View>(R.id.mDateTime) as TextView
        var location = itemView.findViewById<View>(R.id.mLocation) as TextView
        var truck = itemView.findViewById<View>(R.id.mTruck) as TextView

        init {
            PushDownAnim.setPushDownAnimTo(mLayoutClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.incident_list_view, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The raw eventType is mapped through CommonUtils.eventDetails to its display label. A
        // type missing from the map yields null, which leaves the text empty.
        holder.type.text = CommonUtils.eventDetails[incidentsList[position].eventType]?.displayName
        // The !! makes a null timestamp throw here, so every row needs one.
        holder.dateTime.text = DateUtils.getDateToDateTime(incidentsList[position].timestamp!!)
        holder.severity.text = calculateSeverity(incidentsList[position].severity)

        // mutate() gives this view its own drawable state, so setting the stroke does not alter
        // other views that share the background. The cast requires the badge background to be a
        // shape drawable.
        var backgroundShape = holder.severity.background.mutate() as GradientDrawable

        // Each band gets a 2dp stroke: red for HIGH, orange for MEDIUM and gray for LOW.
        // calculateSeverity returns only these three strings, so one branch always runs.
        if (calculateSeverity(incidentsList[position].severity).equals("HIGH"))
            backgroundShape.setStroke(CommonUtils.convertDpToPx(2), context.getResources().getColorStateList(R.color.red))
        else if (calculateSeverity(incidentsList[position].severity).equals("MEDIUM"))
            backgroundShape.setStroke(CommonUtils.convertDpToPx(2), context.getResources().getColorStateList(R.color.orange))
        else if (calculateSeverity(incidentsList[position].severity).equals("LOW"))
            backgroundShape.setStroke(CommonUtils.convertDpToPx(2), context.getResources().getColorStateList(R.color.gray))

        // An empty latLongsList skips the location. A non-empty one needs at least as many entries
        // as incidentsList, because it is read at the same position.
        if(latLongsList.size > 0){
            holder.location.text = latLongsList[position].city + ", " + latLongsList[position].state
        }

        // Click listener for item selected, and opens up the incident player screen
        holder.mLayoutClick.setOnClickListener { v ->

            if (incidentsList[position].mediaFiles.isNullOrEmpty()) {
                Toast.makeText(context, "No Media File", Toast.LENGTH_SHORT).show()
            } else {
                var incidentDetails = PracableIncidentDetails();
                incidentDetails.accuracy = incidentsList[position].accuracy;
                incidentDetails.speed = incidentsList[position].speed;
                incidentDetails.latitude = incidentsList[position].latitude;
                incidentDetails.longitude = incidentsList[position].longitude;
                incidentDetails.driverId = incidentsList[position].driverId;
                incidentDetails.driverName = incidentsList[position].driverName;
                incidentDetails.tripId = incidentsList[position].tripId;
                incidentDetails.timestamp = incidentsList[position].timestamp;
                incidentDetails.eventIndex = incidentsList[position].eventIndex.toInt()
                incidentDetails.eventType = incidentsList[position].eventType;
                incidentDetails.mediaFiles = incidentsList[position].mediaFiles;
                incidentDetails.tags = incidentsList[position].tags;
                incidentDetails.bookmark = incidentsList[position].bookmark;
                incidentDetails.coachingCompleted = incidentsList[position].coachingCompleted;

                // The details reach the player screen as a JSON string under
                // AppConstants.KEY_PARCEL, so that screen receives a serialized copy, not the row
                // object.
                val json = CommonUtils.objectMapper.writeValueAsString(incidentDetails)

                val i = Intent(context, IncidentPlayerViewActivity::class.java)
                i.putExtra(AppConstants.KEY_PARCEL, json);
                context.startActivity(i)
            }
        }
    }

    override fun getItemCount(): Int {
        return incidentsList.size
    }

    /**
     * Each band excludes its lower edge. For example, 501.0 gives HIGH, 500.0 and 200.5 give
     * MEDIUM, and 200.0 gives LOW. NaN fails both comparisons and falls to LOW.
     */
    fun calculateSeverity(severity: Double): String {
        return if (severity > 500)
            "HIGH"
        else if (severity <= 500 && severity > 200)
            "MEDIUM"
        else
            "LOW"
    }
}
