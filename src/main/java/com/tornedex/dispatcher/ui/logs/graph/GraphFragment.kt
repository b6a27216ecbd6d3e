package com.tornedex.dispatcher.ui.logs.graph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tornedex.dispatcher.databinding.FragmentGraphBinding
import com.tornedex.dispatcher.ui.logs.LogsActivity
import com.tornedex.dispatcher.ui.logs.models.LogBook
import com.tornedex.dispatcher.ui.logs.models.Violations
import com.tornedex.dispatcher.ui.views.DataUtils

/**
 * The landscape Graph tab: draws the day's duty statuses with Graph and marks in red the segments
 * during which a violation started. The host pushes data in through updateData.
 */
class GraphFragment : Fragment() {

    /**
     * Set in onCreateView; calling updateData before that throws, which the catch there swallows.
     */
    lateinit var mViewBinding: FragmentGraphBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentGraphBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    /**
     * The driver's time zone comes from the host LogsActivity.
     */
    fun updateData(logList: List<LogBook>, violations: List<Violations>, isToday: Boolean, selectedDate: String?) {
        // Any failure here, such as a call before onCreateView or a null selectedDate, is only
        // printed, and the graph may then be partly updated.
        try {
            val graph = mViewBinding.mGraphView
            // requireActivity throws when the fragment is detached, and the cast fails under any
            // host but LogsActivity; both end in the catch below.
            graph.renderGraph(logList, selectedDate!!, isToday, (requireActivity() as LogsActivity).timeZone)
            // Graph.values holds the running end minute of each segment, counted from the day's
            // midnight; a violation's start time ("yyyy-MM-dd HH:mm:ss" in the driver's time zone)
            // marks the segment it falls in. Form violations carry no time and are skipped.
            val dayStart = DataUtils.getDateToTimeStamp(selectedDate + "T00:00:00.000Z")
            for (violation in violations) {
                val start = try {
                    // A null or unparseable start time skips only that violation.
                    DataUtils.getDateFormatter(DataUtils.DATE_FORMAT_UNIDENFIED, null).parse(violation.startTimeStamp!!)!!.time / 1000
                } catch (e: Exception) {
                    continue
                }
                // The start is in seconds, so the difference is divided by 60. For example, a
                // start 9000 s after dayStart gives minute 150.0.
                val minute = (start - dayStart) / 60f
                // Segment i spans from the end of i-1 to its own end, so segment 0 is never
                // marked. With fewer than two values, nothing is marked.
                for (i in 1 until graph.values.size) {
                    if (minute >= graph.values[i - 1].xValue && minute < graph.values[i].xValue) {
                        graph.values[i].isViolations = true
                    }
                }
            }
            // Redraw so that the flags just set show.
            graph.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
