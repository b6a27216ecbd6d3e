/*
 * Backs a list view of log info rows through BaseAdapter: getView reuses recycled rows through a
 * holder kept in the view's tag, then writes name, a status whose color depends on whether it
 * equals Accepted, an optional reason and a reformatted accepted date. getCount follows the list
 * passed to the constructor, which the adapter keeps as the same object rather than a copy.
 */
package com.tornedex.dispatcher.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.model.LogInfoResponseData
import com.tornedex.dispatcher.utils.CommonUtils

class LogInfoAdapter(context: Context, logInfo: ArrayList<LogInfoResponseData>) : BaseAdapter()
{
    private lateinit var context : Context
    private val mInflator : LayoutInflater = LayoutInflater.from(context)
    private var logInfo: ArrayList<LogInfoResponseData> = logInfo

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val LogInfoHolder: LogInfoListRowHolder
        var convertView: View? = convertView
        // A new row gets its holder stored in the tag; a recycled row reads it back, so the tag
        // must be set here or the cast in the else branch fails.
        if(convertView==null) {
            convertView = mInflator.inflate(R.layout.log_info, parent, false)
            LogInfoHolder = LogInfoListRowHolder(convertView)
            convertView?.tag = LogInfoHolder

        } else{
            LogInfoHolder = convertView.tag as LogInfoListRowHolder
        }
        LogInfoHolder.name.text = logInfo[position].name ?: ""

        // The comparison is exact and case-sensitive; any other status, including null, gets the
        // second color.
        if (logInfo[position].status == "Accepted") {
            LogInfoHolder.status.setTextColor(Color.parseColor("#006400"))
        } else {
            LogInfoHolder.status.setTextColor(Color.parseColor("#D85A1B"))
        }
        LogInfoHolder.status.text = logInfo[position].status ?: ""
        // A null reason yields null == false, which is false, and an empty one yields true ==
        // false, so both hide the reason view.
        if(logInfo[position].reason?.isNullOrEmpty() == false){
            LogInfoHolder.reason.visibility = View.VISIBLE
            LogInfoHolder.reason.text = logInfo[position].reason
        } else{
            LogInfoHolder.reason.visibility = View.GONE
        }
        // A null or whitespace-only date shows an empty string; otherwise it is parsed as
        // yyyy-MM-dd HH:mm:ss and reformatted to the display pattern.
        LogInfoHolder.acceptedDate.text = if(logInfo[position].acceptedDate != null && logInfo[position].acceptedDate!!.trim().isNotEmpty()) CommonUtils.convertDateFormat(logInfo[position].acceptedDate!!,
            "yyyy-MM-dd HH:mm:ss", Dapplication.DATE_TIME_DISPLAY) else ""

        return convertView!!
    }

    /**
     * Returns the position index itself, not the LogInfoResponseData at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getCount(): Int {
        return logInfo.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each cast throws if the id is missing from the inflated layout.
     */
    private class LogInfoListRowHolder(row : View?) {
        lateinit var name : TextView
        lateinit var status : TextView
        lateinit var reason : TextView
        lateinit var acceptedDate : TextView
        init {
            this.name = row?.findViewById<TextView>(R.id.item_name) as TextView
            this.status = row?.findViewById<TextView>(R.id.item_status) as TextView
            this.reason = row?.findViewById<TextView>(R.id.item_reason) as TextView
            this.acceptedDate = row?.findViewById<TextView>(R.id.item_acceptedDate) as TextView
        }
    }
}
