/*
 * Shows one RecyclerView row per HOSRecap entry: onCreateViewHolder inflates an item_hos_log data
 * binding, onBindViewHolder fills it from the entry at that position, and getItemCount follows the
 * list size. Because mHOSRecap is a public var, code that replaces or changes the list must notify
 * the adapter for rows to refresh.
 */
package com.tornedex.dispatcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ItemHosLogBinding
import com.tornedex.dispatcher.model.assign.HOSRecap

class DriverLogAdapter(var mHOSRecap: ArrayList<HOSRecap>) : RecyclerView.Adapter<DriverLogAdapter.HosLogViewHolder>() {

    /**
     * Created from the first parent's context and then reused for every later row inflation.
     */
    private var layoutInflater: LayoutInflater? = null



    class HosLogViewHolder(val binding: ItemHosLogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HosLogViewHolder {

        if (layoutInflater == null) {

            layoutInflater = LayoutInflater.from(parent.context)

        }

        val binding: ItemHosLogBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_hos_log

            , parent, false)
        return HosLogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HosLogViewHolder, position: Int) {

        // This local shadows the list property, so the rest of the method works on the single
        // entry for this position.
        val mHOSRecap = mHOSRecap[position]

        holder.binding.tvDate.text=mHOSRecap.logDate
        // Concatenating with an empty string turns the numeric count into text, e.g. 3 becomes
        // "3".
        holder.binding.tvViolationCount.text=""+mHOSRecap.violationsCount
        // Only a value of exactly 1 shows the checked icon; 0 or any other value shows the close
        // icon, and setting an image in both branches keeps a recycled holder from showing the
        // previous row's icon.
        if (mHOSRecap.logForm==1)
            holder.binding.imgLogForm.setImageResource(R.drawable.ic_checked)
        else
            holder.binding.imgLogForm.setImageResource(R.drawable.ic_close)

        if (mHOSRecap.certify==1)
            holder.binding.imgCertify.setImageResource(R.drawable.ic_checked)
        else
            holder.binding.imgCertify.setImageResource(R.drawable.ic_close)

       holder.binding.tvShiftTime.text=mHOSRecap.shiftTime

    }

    override fun getItemCount(): Int {

        return mHOSRecap.size
    }






}
