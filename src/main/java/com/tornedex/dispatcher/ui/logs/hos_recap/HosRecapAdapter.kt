/*
 * Binds a list of HosRecap entries to rows inflated from row_hos_recap, with one row per list
 * element. Each row shows the log date, shift time and violation count as text, and shows the form
 * and certify states as icons. The value 1 gives a green-tinted check; any other value gives a
 * red-tinted clear icon. The view holder looks up its views once, when it is created, and gives
 * the row a push-down press animation; no click listener is set here.
 */
package com.tornedex.dispatcher.ui.logs.hos_recap

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.logs.models.HosRecap
import com.thekhaeng.pushdownanim.PushDownAnim

class HosRecapAdapter(val hosRecapList: List<HosRecap>, val mContext: Context) :
    RecyclerView.Adapter<HosRecapAdapter.HosRecapViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HosRecapViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_hos_recap, parent, false)
        return HosRecapViewHolder(view)
    }

    /**
     * Every view in the row is set on each bind, so a recycled holder never keeps the previous
     * item's text or icons. position must be below getItemCount.
     */
    override fun onBindViewHolder(holder: HosRecapViewHolder, position: Int) {
        holder.mDay.text = hosRecapList[position].logDate
        holder.mShiftTime.text = hosRecapList[position].shiftTime
        // The count is turned into a string so the number itself is shown as text.
        holder.mViolations.text = hosRecapList[position].violationsCount.toString()
        // Only the exact value 1 counts as done, so 0, 2 or any other number takes the red clear
        // branch. Both branches set the icon and the tint together.
        if (hosRecapList[position].logForm == 1) {
            holder.mForm.setBackgroundResource(R.drawable.ic_check)
            holder.mForm.setColorFilter(ContextCompat.getColor(mContext, R.color.green), android.graphics.PorterDuff.Mode.MULTIPLY)
        } else {
            holder.mForm.setBackgroundResource(R.drawable.ic_clear)
            holder.mForm.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.MULTIPLY)
        }

        // Certify follows the same rule as logForm: only 1 shows the green check.
        if (hosRecapList[position].certify == 1) {
            holder.mCertify.setBackgroundResource(R.drawable.ic_check)
            holder.mCertify.setColorFilter(ContextCompat.getColor(mContext, R.color.green), android.graphics.PorterDuff.Mode.MULTIPLY)
        } else {
            holder.mCertify.setBackgroundResource(R.drawable.ic_clear)
            holder.mCertify.setColorFilter(ContextCompat.getColor(mContext, R.color.red), android.graphics.PorterDuff.Mode.MULTIPLY)
        }
    }

    override fun getItemCount(): Int {
        return hosRecapList.size
    }

    /**
     * The views are found once per holder, not on every bind, and the holder is reused across many
     * positions.
     */
    inner class HosRecapViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var mDay: TextView
        var mShiftTime: TextView
        var mViolations: TextView
        var mForm: ImageView
        var mCertify: ImageView
        var mLayoutClick: LinearLayout

        init {
            mLayoutClick = itemView.findViewById(R.id.mLayoutClick)
            mDay = itemView.findViewById(R.id.mDay)
            mViolations = itemView.findViewById(R.id.mViolations)
            mShiftTime = itemView.findViewById(R.id.mShiftTime)
            mCertify = itemView.findViewById(R.id.mCertify)
            mForm = itemView.findViewById(R.id.mForm)
            // This gives only the visual press effect on the row's click layout.
            PushDownAnim.setPushDownAnimTo(mLayoutClick)
        }
    }

}
