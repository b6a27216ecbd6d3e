/*
 * Shows one combined list in which all violation rows come first, followed by one row per log book
 * entry. getItemViewType splits positions at violationsList.size, so onCreateViewHolder picks the
 * layout and onBindViewHolder dispatches on the holder class. updateEvents subtracts the violation
 * count to index logBooks. Log rows show the duty status as a colored circle with a short label,
 * plus the odometer and location. They also show the start time converted into the driver's
 * timeZone and the length of the span between the start and end timestamps. Both lists and
 * timeZone are fixed when the adapter is built.
 */
package com.tornedex.dispatcher.ui.logs.lods_data

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.pavlospt.CircleView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.logs.models.NewLogBook
import com.tornedex.dispatcher.ui.logs.models.Violations
import com.tornedex.dispatcher.utils.DateUtils

class LogsAdapter(val context: Activity, val violationsList: List<Violations>, val logBooks:List<NewLogBook>,val timeZone:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view type codes returned by getItemViewType; any code other than VIOLATIONS is
     * treated as a log row.
     */
    val VIOLATIONS = 1
    val LOGS = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder
        viewHolder = if (viewType == VIOLATIONS) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_violation, parent, false)
            ViolationViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.lobook_item, parent, false)
            LogsViewHolder(v)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the two holder classes made in onCreateViewHolder can arrive here, so exactly one
        // branch runs.
        when (holder) {
            is ViolationViewHolder -> {
                updateViolations(position, holder)
            }
            is LogsViewHolder -> {
                updateEvents(position, holder)
            }
        }
    }

    fun updateViolations(position: Int, violationsViewHolder: ViolationViewHolder) {
        if (!violationsList.isEmpty()) {
            val violations = violationsList[position]
            violationsViewHolder.type.text = violations.code
            violationsViewHolder.time.text = violations.startTimeStamp
            // The codes are compared ignoring case, so "logform" or "DvirForm" also hide the time
            // row. Every other code shows it. The visibility is set explicitly because the holder
            // may have been hidden by an earlier item.
            if (violations.code.equals("LOGFORM",true) || violations.code.equals("DVIRFORM",true)) {
                violationsViewHolder.time_layout.visibility = View.GONE
            } else {
                violationsViewHolder.time_layout.visibility = View.VISIBLE
            }
        } else
            violationsViewHolder.time_layout.visibility = View.GONE
    }


    fun updateEvents(position: Int, holder: LogsViewHolder) {
        // Log rows come after all violation rows
        val index = position-violationsList.size
        // For example, with 3 violations, position 3 maps to logBooks[0] and position 5 maps to
        // logBooks[2].
        val log = logBooks[index]
        // Statuses 0 to 5 map to OFF, SB, DR, ON, PC and YM. Status 4 reuses status 0's color and
        // status 5 reuses status 2's. A value outside 0 to 5 matches no branch and leaves the
        // circle's color and title as they were.
        val status = log.dutyStatus.toInt()
        if (status == 0){
            holder.state.setTitleColor(ContextCompat.getColor(context, R.color.off_red))
            holder.state.setStrokeColor(ContextCompat.getColor(context, R.color.off_red))
            holder.state.setTitleText("OFF")
        }
        if (status == 1){
            holder.state.setTitleColor(ContextCompat.getColor(context, R.color.sb_violet))
            holder.state.setStrokeColor(ContextCompat.getColor(context, R.color.sb_violet))
            holder.state.setTitleText("SB")
        }
        if (status == 2){
            holder.state.setTitleColor(ContextCompat.getColor(context, R.color.on_yellow))
            holder.state.setStrokeColor(ContextCompat.getColor(context, R.color.on_yellow))
            holder.state.setTitleText("DR")
        }
        if (status == 3){
            holder.state.setTitleColor(ContextCompat.getColor(context, R.color.dr_green))
            holder.state.setStrokeColor(ContextCompat.getColor(context, R.color.dr_green))
            holder.state.setTitleText("ON")
        }
        if (status == 4){
            holder.state.setTitleColor(ContextCompat.getColor(context, R.color.off_red))
            holder.state.setStrokeColor(ContextCompat.getColor(context, R.color.off_red))
            holder.state.setTitleText("PC")
        }
        if (status == 5){
            holder.state.setTitleColor(ContextCompat.getColor(context, R.color.on_yellow))
            holder.state.setStrokeColor(ContextCompat.getColor(context, R.color.on_yellow))
            holder.state.setTitleText("YM")
        }
        holder.odoMeter.text =log.odometer.toString()
        // A null or empty location is shown as a single space.
        holder.location.text = if (log.locationDescription != null && log.locationDescription!!.isNotEmpty()){ log.locationDescription  } else {" "}
        // The timestamp difference is multiplied by 1000 before formatting. For example, start
        // 1000 and end 4600 give 3600, which is passed on as 3,600,000.
        val time = (log.endTimeStamp - log.startTimeStamp)*1000
        val dateTime = DateUtils.formateTimeinHoursandMin(time)
        // The start timestamp is first passed through getTimeStampToUTC, then shifted into
        // timeZone, and the result is formatted as a time of day.
        val d=DateUtils.getUtcToDriverTimezone(DateUtils.getTimeStampToUTC(log.startTimeStamp),timeZone)
        holder.todayInfo.text = DateUtils.timeStampToTime(d)
        holder.todayInfoTime.text = dateTime
    }
    override fun getItemCount(): Int {
        // The count covers both sections, for example 2 violations and 5 logs give 7 rows.
        return violationsList.size + logBooks.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // For example, with 2 violations, positions 0 and 1 are violation rows and position 2
            // onward are log rows. With no violations, every position is a log row.
            position >= 0 && position < violationsList.size -> VIOLATIONS
            else -> LOGS
        }
    }



    inner class ViolationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var type: TextView = itemView.findViewById(R.id.violation_txt)
        var time: TextView = itemView.findViewById(R.id.tv_time)
        var time_layout: LinearLayout = itemView.findViewById(R.id.time_layout)
    }

    /**
     * The five views are looked up once when the holder is created and are rewritten on each bind
     * by updateEvents.
     */
    inner class LogsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        var state: CircleView = itemView.findViewById(R.id.state)
        var todayInfo: TextView = itemView.findViewById(R.id.date)
        var todayInfoTime: TextView = itemView.findViewById(R.id.dateTime)
        var location: TextView = itemView.findViewById(R.id.location)
        var odoMeter: TextView = itemView.findViewById(R.id.odo_meter)


    }


}
