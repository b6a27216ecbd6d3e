/*
 * Binds a list of Dvir records to cards in a RecyclerView. Each card shows the inspection type,
 * the truck and trailer numbers with their defect counts, a short time, the odometer and the
 * location. The view holder looks up its views once at creation and adds a press animation to the
 * card. Taps are reported to the host through Callback with the row position, which the host uses
 * to open the full record.
 */
package com.tornedex.dispatcher.ui.logs.dvir

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.logs.models.Dvir
import com.tornedex.dispatcher.utils.DateUtils
import com.thekhaeng.pushdownanim.PushDownAnim

class DvirAdapter(val dvirList: List<Dvir>, val mContext: Context, val mCallBack: Callback) : RecyclerView.Adapter<DvirAdapter.DvirViewHolder>() {

    /**
     * Implemented by the host, such as DvirFragment, which maps the position back into the list it
     * passed in.
     */
    interface Callback { fun onOptionClick(position: Int) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DvirViewHolder {
        return DvirViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_dvir_list, parent, false))
    }

    override fun onBindViewHolder(holder: DvirViewHolder, position: Int) {

        holder.mInspectionType.setText(dvirList[position].inspectionType)

        holder.mTruck.setText(dvirList[position].truckNo)
        // Only the number of defects is shown, so three truck defects display "3". The names
        // appear on the detail screen.
        holder.mTruckDefects.setText(dvirList[position].truckDefects.size.toString())

        holder.mTrailer.setText(dvirList[position].trailerNo)
        holder.mTrailerDefects.setText(dvirList[position].trailerDefects.size.toString())

        // dvirTime must be non-null, or binding this row throws.
        holder.mTime.setText(DateUtils.getDateToTime(dvirList[position].dvirTime!!))
        holder.mOdometer.setText(dvirList[position].odometer.toString())
        holder.mLocation.setText(dvirList[position].location)

        // The listener captures the position given at bind time and replaces any listener set by
        // an earlier bind of this recycled holder.
        holder.mLayoutClick.setOnClickListener { mCallBack.onOptionClick(position)
        }
    }

    override fun getItemCount(): Int {
        return dvirList.size
    }

    inner class DvirViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var mLayoutClick : CardView
        lateinit var mInspectionType : TextView
        lateinit var mTruck : TextView
        lateinit var mTruckDefects : TextView
        lateinit var mTrailer : TextView
        lateinit var mTrailerDefects : TextView
        lateinit var mTime : TextView
        lateinit var mOdometer : TextView
        lateinit var mLocation : TextView

        init {

            mLayoutClick = itemView.findViewById(R.id.mLayoutClick)
            mInspectionType = itemView.findViewById(R.id.mInspectionType)
            mTruck = itemView.findViewById(R.id.mTruck)
            mTruckDefects = itemView.findViewById(R.id.mTruckDefects)
            mTrailer = itemView.findViewById(R.id.mTrailer)
            mTrailerDefects = itemView.findViewById(R.id.mTrailerDefects)
            mTime = itemView.findViewById(R.id.mTime)
            mOdometer = itemView.findViewById(R.id.mOdometer)
            mLocation = itemView.findViewById(R.id.mLocation)

            PushDownAnim.setPushDownAnimTo(mLayoutClick);
        }
    }

}
