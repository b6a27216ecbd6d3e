package com.tornedex.dispatcher.ui.chat.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.models.reqres.DriversResponse
import com.tornedex.dispatcher.ui.chat.activity.ChatActivity
import com.thekhaeng.pushdownanim.PushDownAnim

class DriversListAdapter(
    val context: Activity,
    private val driversList: List<DriversResponse>,
    val mCallBack: ApiCallback,
) :
    RecyclerView.Adapter<DriversListAdapter.MyViewHolder>() {
    /**
     * Starts as the full list; filterList narrows it and clearList restores it, and every bind and
     * count reads this, not driversList.
     */
    private var filteredList: List<DriversResponse> = driversList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.drivers_list_view, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A name stored as the text "null", in any case, is shown blank.
        holder.driverName.text = if (filteredList[position].driverName.equals("null", true))
            ""
        else filteredList[position].driverName
        // Only status 1 counts as online; any other value shows offline.
        if (filteredList[position].status == 1) {
            holder.driverOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.online_status, 0, 0, 0
            )
            holder.driverOnlineStatus.text = "Online"
        } else {
            holder.driverOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.offline_status, 0, 0, 0
            )
            holder.driverOnlineStatus.text = "Offline"
        }

        if (filteredList[position].unreadMessage != 0) {
            holder.unReadMsgCount.visibility = View.VISIBLE
            holder.unReadMsgCount.text = filteredList[position].unreadMessage.toString()
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // they have unread messages.
            holder.unReadMsgCount.visibility = View.INVISIBLE

        }
        // The listener captures this bind's position; if filteredList changes without a notify, a
        // click can open the wrong driver or go out of range.
        holder.mLayoutClick.setOnClickListener {

            // The extra keys must match what ChatActivity reads; the status is passed as the same
            // Int tested above.
            var intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("UserId", filteredList[position].user_Id)
            intent.putExtra("DriverName", filteredList[position].driverName)
            intent.putExtra("OnlineStatus", filteredList[position].status)
            intent.putExtra("DriverToken", filteredList[position].token)
            intent.putExtra("DeviceType", filteredList[position].type)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLayoutClick: MaterialCardView = itemView.findViewById(R.id.mLayoutClick)
        var driverName: TextView = itemView.findViewById(R.id.driver_name)
        var driverOnlineStatus: TextView = itemView.findViewById(R.id.driverOnline_status)
        var unReadMsgCount: TextView = itemView.findViewById(R.id.unReadMsg_count)

        init {
            PushDownAnim.setPushDownAnimTo(mLayoutClick)
        }
    }

    /**
     * Replaces filteredList but sends no notify, so the caller must refresh the view. An empty
     * query matches every named driver.
     */
    fun filterList(query: String): List<DriversResponse> {
        // Drivers without a name never match
        filteredList = driversList.filter {
            it.driverName?.contains(
                query, ignoreCase = true
            ) == true
        }
        return filteredList
    }

    interface ApiCallback {

        fun load(driverList: List<DriversResponse>)
        fun onOptionClick(driver: DriversResponse)
    }

    /**
     * Restores the full list and redraws every row, since the whole content may change.
     */
    fun clearList() {
        filteredList = driversList
        notifyDataSetChanged()
    }
}
