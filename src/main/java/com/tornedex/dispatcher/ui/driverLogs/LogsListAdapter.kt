/*
 * Shows one card per DriverLogs entry in a RecyclerView: driver name, speed, odometer, truck
 * number, location, last sync time, a coloured ELD duty-state badge, and ignition and motion icons
 * tinted red or green. onBindViewHolder reads the current driverList, a var shared with
 * getItemCount, and maps raw values, including the literal text "null", to display text and
 * colours. Card taps go to ApiCallback.onOptionClick, and binding the final position calls
 * ApiCallback.load so the owner can fetch or append more rows.
 */
package com.tornedex.dispatcher.ui.driverLogs

import android.app.Activity
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.logs.models.DriverLogs
import com.thekhaeng.pushdownanim.PushDownAnim

class LogsListAdapter(val context: Activity, var driverList: List<DriverLogs>, val mCallBack: ApiCallback) :
    RecyclerView.Adapter<LogsListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.driver_logs_list_view, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Text equal to "null", ignoring case, counts as missing and shows as blank; "NULL"
        // becomes "".
        holder.mDriverName.text = if ((driverList[position].driverName).equals("null", ignoreCase = true)) {
                       ""
                   }else{
                       driverList[position].driverName
                   }
        // Speed is shown with a unit suffix, e.g. 55 becomes "55 MPH".
        holder.mSpeed.text = driverList[position].speed.toString() + " MPH"
        holder.mOdometer.text =  driverList[position].odometer.toString()
        holder.mTruckNo.text =  driverList[position].truckNumber
        holder.mLocation.text =  if ((driverList[position].location).equals("null", ignoreCase = true)) {
            ""
        }else{
            driverList[position].location
        }
        // Truck number gets the same "null"-to-blank handling as name and location.
        holder.mTruckNo.text =  if ((driverList[position].truckNumber).equals("null", ignoreCase = true)) {
            ""
        }else{
            driverList[position].truckNumber
        }
        // A lastUpdateDate of "null" displays "Not Synced" rather than a blank.
        holder.mLastSync.text = if (driverList[position].lastUpdateDate.equals("null", ignoreCase = true)) "Not Synced" else driverList[position].lastUpdateDate

        // The badge is chosen from eldStatus ignoring case, so "dr" shows "DR"; "null" and any
        // unrecognised code fall back to the grey OFF styling.
        if ((driverList[position].eldStatus.equals("null", ignoreCase = true))){
            holder.mState.text = "OFF"
            holder.mState.setTextColor(ContextCompat.getColor(context,R.color.dark_gray))
            holder.mState.setBackgroundResource(R.drawable.state_button_off_shape)
        }
        else if ((driverList[position].eldStatus.equals("DR", ignoreCase = true))){
            holder.mState.text = "DR"
            holder.mState.setTextColor(ContextCompat.getColor(context,R.color.green))
            holder.mState.setBackgroundResource(R.drawable.state_button_driving_shape)
        }
        else if ((driverList[position].eldStatus.equals("OFF", ignoreCase = true))){
            holder.mState.text = "OFF"
            holder.mState.setTextColor(ContextCompat.getColor(context,R.color.dark_gray))
            holder.mState.setBackgroundResource(R.drawable.state_button_off_shape)
        }else if ((driverList[position].eldStatus.equals("SB", ignoreCase = true))){
            holder.mState.text = "SB"
            holder.mState.setTextColor(ContextCompat.getColor(context,R.color.cycle_log))
            holder.mState.setBackgroundResource(R.drawable.state_button_sleeper_shape)
        }else if ((driverList[position].eldStatus.equals("ON", ignoreCase = true))){
            holder.mState.text = "ON"
            holder.mState.setTextColor(ContextCompat.getColor(context,R.color.yellow))
            holder.mState.setBackgroundResource(R.drawable.state_button_on_shape)
        }else{
            holder.mState.text = "OFF"
            holder.mState.setTextColor(ContextCompat.getColor(context,R.color.dark_gray))
            holder.mState.setBackgroundResource(R.drawable.state_button_off_shape)
        }

        // Ignition 0 tints the icon red; any other value, negative included, tints it green.
        // MULTIPLY blends the colour with the icon's pixels.
        if (driverList[position].ignition == 0){
            holder.mIgnition.setColorFilter(ContextCompat.getColor(context, R.color.red),  PorterDuff.Mode.MULTIPLY);
        }else{
            holder.mIgnition.setColorFilter(ContextCompat.getColor(context, R.color.green),  PorterDuff.Mode.MULTIPLY);
        }
        // The device-status icon is green only for speed above 0; 0 or negative shows red.
        if (driverList[position].speed > 0){
            holder.mDeviceStatus.setColorFilter(ContextCompat.getColor(context, R.color.green),  PorterDuff.Mode.MULTIPLY);
        }else{
            holder.mDeviceStatus.setColorFilter(ContextCompat.getColor(context, R.color.red),  PorterDuff.Mode.MULTIPLY);
        }

        // The list is indexed when the tap happens, not at bind time, so it reads whatever
        // driverList holds at that moment.
        holder.mLayoutClick.setOnClickListener {
            mCallBack.onOptionClick(driverList[position])
        }
        // Reaching the last row asks the caller for more data
        if (position >= itemCount - 1){
            mCallBack.load(driverList)
        }
    }

    override fun getItemCount(): Int {
        return driverList.size
    }

    fun driversListData() {

    }

    /**
     * load receives the full current list on reaching the end; onOptionClick receives the tapped
     * entry.
     */
    interface  ApiCallback{
        fun load(driverList: List<DriverLogs>)
        fun onOptionClick(driversLogs: DriverLogs)
    }


    /**
     * Looks up each child view once per inflated card, so later binds only assign values.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLayoutClick = itemView.findViewById(R.id.mLayoutClick) as MaterialCardView
        var mState = itemView.findViewById(R.id.mState) as TextView
        var mDriverName = itemView.findViewById(R.id.mDriverName) as TextView
        var mTruckNo = itemView.findViewById(R.id.mTruckNo) as TextView
        var mOdometer = itemView.findViewById(R.id.mOdometer) as TextView
        var mSpeed = itemView.findViewById(R.id.mSpeed) as TextView
        var mLocation = itemView.findViewById(R.id.mLocation) as TextView
        var mLastSync = itemView.findViewById(R.id.mLastSync) as TextView
        var mDeviceStatus = itemView.findViewById(R.id.mDeviceStatus) as ImageView
        var mIgnition = itemView.findViewById(R.id.mIgnition) as ImageView

        init {
            // The press-down animation is attached once per holder, not on every bind.
            PushDownAnim.setPushDownAnimTo(mLayoutClick)
        }
    }
}
