/*
 * Turns a day's list of LogBook duty-status events into back-to-back time segments for the log
 * graph, then shows them in a RecyclerView, or shows a no-data label when nothing results. The
 * host calls updateData, which runs getData and only prints any exception that escapes. getData
 * clears the newLogBook list, rebuilds it from scratch and then installs a new LogsAdapter built
 * from that list, the violations and the time zone. Each segment ends at the next event's time;
 * the last one ends at the present moment when the date is today, or at an end-of-day string that
 * getEndTime picks from Graph.timeCount. The views are looked up in onViewCreated, so data loaded
 * before that still fills newLogBook but reaches no view.
 */
package com.tornedex.dispatcher.ui.logs.lods_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.logs.models.LogBook
import com.tornedex.dispatcher.ui.logs.models.NewLogBook
import com.tornedex.dispatcher.ui.logs.models.Violations
import com.tornedex.dispatcher.ui.views.Graph
import com.tornedex.dispatcher.utils.DateUtils
import java.text.ParseException

class LogsDataFragment : Fragment() {
    /**
     * recyclerView to store the Graph log entries
     */
    var mRecyclerView: RecyclerView? = null
    /**
     * show No data text if logs is empty
     */
    var mNoData: TextView? = null
    /**
     * Rebuilt on every getData call. Each entry carries a graph state value, a start and an end
     * timestamp, a location description and an odometer reading, in the order the events arrive.
     */
    val newLogBook: MutableList<NewLogBook> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_logs_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Both views stay null until this runs. getData reaches them only through safe calls, so a
        // call made earlier changes no view.
        mNoData = view.findViewById<TextView>(R.id.mNoData)
    }

    /**
     * @param isToday whether the selected date is the current date
     * @param selectedDate for which the user want the logs
     * @param timeZone
     *
     *
     * load log entries for the selected date and timezone
     */
    fun updateData(logList: List<LogBook>, violationsList: List<Violations>, isToday: Boolean, selectedDate: String, timeZone: String) {
        // Any exception from getData is only printed. That covers a ParseException from the date
        // helpers, a NullPointerException from a null eventTime, timeZone or eLogstate_Id, and
        // requireActivity on a detached fragment. The list may then be left partly built with no
        // new adapter set.
        try {
            getData(logList, violationsList, selectedDate, isToday, timeZone)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * to create recyclerView Adapter with newLogBook to store log details for specified date
     * @param logBooks   contains logs for specified date
     * @param date       selected date
     * @param isToday    check if date is today or not ?
     * @param timeZone   current logged in driver timZone
     */
    @Throws(ParseException::class)
    fun getData(logBooks: List<LogBook>, violationsList: List<Violations>, date: String, isToday: Boolean, timeZone: String) {
        //This data creates for Graph list view
        newLogBook.clear()
        // The clear comes first, then any adapter set by an earlier call is told its data changed,
        // before the rebuild starts.
        mRecyclerView?.adapter?.notifyDataSetChanged()
        if (logBooks.isNotEmpty()) {
            var previousStartTime: Long = 0
            // Segments chain together: previousStartTime carries each segment's end forward, so
            // the next entry starts where the last one stopped. Example for a past date with
            // events at 06:00 (eLogstate_Id 1) and 14:00 (eLogstate_Id 3): i=0 adds a 0.0 filler
            // from midnight to 06:00 and a 0.0 segment from 06:00 to 14:00. Then i=1 adds a 2.0
            // segment from 14:00 to the getEndTime value.
            for (i in logBooks.indices) {

                //This timestamps declaration starting date of selected date 00:00:00 for all log entries according to logged in driver timezone
                //To convert UTC of start date according to driver time zone
                val startTimeStamp = DateUtils.getUtcToTimeStamp(DateUtils.getDriverTimeZoneToUTC(
                        date + "T00:00:00.000Z",
                        logBooks[0].timeZone!!))

                // Only the first entry is compared with midnight of the selected date
                // (startTimeStamp, taken in the first log's zone), which is the left edge of the
                // graph.
                if (i == 0) {
                    // The first event's own time, moved from UTC into its time zone and then
                    // turned into a timestamp.
                    val start_timeStamp = DateUtils.getDateToTimeStamp(DateUtils.getUtcToDriverTimezone(
                            logBooks[i].eventTime!!,
                            logBooks[i].timeZone!!),
                            logBooks[i].timeZone)
                    // The first event starts after midnight, so the gap before it gets a leading
                    // segment with state value 0.0.
                    if (start_timeStamp > startTimeStamp) {
                        newLogBook.add(
                                NewLogBook(
                                        0.0f,
                                        startTimeStamp,
                                        start_timeStamp,
                                        logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                        )

                        var end_timeStamp: Long = 0
                        // Without a following event this is the only entry, so its end falls back
                        // to the end of the day or to now.
                        val nextObject = if (logBooks.size > i + 1) logBooks[i + 1] else null

                        if (nextObject != null) {

                            end_timeStamp = (DateUtils.getDateToTimeStamp(DateUtils.getUtcToDriverTimezone(
                                    nextObject.eventTime!!,
                                    nextObject.timeZone!!),
                                    nextObject.timeZone)
                                    )
                            previousStartTime = end_timeStamp

                            // The state value is eLogstate_Id minus one, so id 1 gives 0.0, the
                            // same value the leading gap uses.
                            newLogBook.add(NewLogBook(
                                    logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                    start_timeStamp,
                                    end_timeStamp,
                                    logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                            )


                        } else {


                            // A past date ends at getEndTime(date), read in the first log's zone.
                            // Today ends at the current moment instead.
                            if (!isToday) {
                                end_timeStamp = (DateUtils.getUtcToTimeStamp(DateUtils.getDriverTimeZoneToUTC(
                                        getEndTime(date), logBooks[0].timeZone!!)))

                                newLogBook.add(NewLogBook(
                                        logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                        start_timeStamp,
                                        end_timeStamp,
                                        logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                                )

                            } else {
                                end_timeStamp = DateUtils.getCurrentUTCTimeStamp()
                                newLogBook.add(NewLogBook(
                                        logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                        start_timeStamp,
                                        end_timeStamp,
                                        logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                                )

                            }

                            // Nothing follows this entry, so this value is not read again.
                            previousStartTime = start_timeStamp
                        }
                    } else if (start_timeStamp <= startTimeStamp) {

                        // An event at or before midnight is clipped so that its segment starts at
                        // midnight, which keeps the graph inside the selected date.
                        var end_timeStamp: Long = 0
                        val nextObject: LogBook? = if (logBooks.size > i + 1) logBooks[i + 1] else null

                        if (nextObject != null) {

                            end_timeStamp = (DateUtils.getDateToTimeStamp(DateUtils.getUtcToDriverTimezone(
                                    (nextObject.eventTime)!!,
                                    nextObject.timeZone!!),
                                    nextObject.timeZone))
                            previousStartTime = end_timeStamp

                            newLogBook.add(NewLogBook(
                                    logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                    startTimeStamp,
                                    end_timeStamp,
                                    logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                            )

                        } else {

                            if (!isToday) {
                                end_timeStamp = DateUtils.getUtcToTimeStamp(DateUtils.getDriverTimeZoneToUTC(
                                        getEndTime(date), logBooks[0].timeZone!!))


                                newLogBook.add(NewLogBook(
                                        logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                        startTimeStamp,
                                        end_timeStamp,
                                        logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                                )

                            } else {
                                end_timeStamp = DateUtils.getCurrentUTCTimeStamp()
                                newLogBook.add(NewLogBook(
                                        logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                        startTimeStamp,
                                        end_timeStamp,
                                        logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                                )

                            }

                            previousStartTime = startTimeStamp
                        }
                    }
                }

                // Later entries start at previousStartTime rather than at their own eventTime. The
                // previous segment ended at this entry's eventTime, so the two values match.
                if (i > 0) {
                    var end_timeStamp: Long = 0
                    var nextObject: LogBook? = null

                    if (logBooks.size > i + 1) {
                        nextObject = logBooks[i + 1]
                    }
                    if (nextObject != null) {

                        end_timeStamp = (DateUtils.getDateToTimeStamp(DateUtils.getUtcToDriverTimezone(
                                (nextObject.eventTime!!),
                                nextObject.timeZone!!),
                                nextObject.timeZone)
                                )

                        newLogBook.add(
                                NewLogBook(
                                        logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                        previousStartTime,
                                        end_timeStamp,
                                        logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                        )
                    } else {

                        // The last entry of today runs up to the current moment.
                        if (isToday) {

                            end_timeStamp = DateUtils.getCurrentUTCTimeStamp()
                            newLogBook.add(
                                    NewLogBook(
                                            logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                            previousStartTime,
                                            end_timeStamp,
                                            logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                            )

                            // The previousStartTime update below is skipped. This is the last
                            // entry, so that value would not be read.
                            continue
                        }

                        // The last entry of a past date runs to the end of the day, converted with
                        // the first log's zone like the midnight start.
                        end_timeStamp = DateUtils.getUtcToTimeStamp(DateUtils.getDriverTimeZoneToUTC(
                                getEndTime(date),
                                logBooks[0].timeZone!!))

                        newLogBook.add(
                                NewLogBook(
                                        logBooks[i].eLogstate_Id!!.toFloat() - 1,
                                        previousStartTime,
                                        end_timeStamp,
                                        logBooks[i].locationDescription, logBooks[i].odometer.toLong())
                        )

                    }


                    // This end becomes the start of the next entry's segment.
                    previousStartTime = end_timeStamp

                }


            }


        }



        // The list is empty only when logBooks is empty, because the first entry always adds at
        // least one segment. In that case the label is shown and the earlier adapter is left
        // attached.
        if (newLogBook.isEmpty()) {
            mNoData?.visibility = View.VISIBLE
            return
        } else {
            mNoData?.visibility = View.GONE
        }
        // A new layout manager and a new adapter are created on every load.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mRecyclerView?.layoutManager = layoutManager


        // requireActivity throws if the fragment is not attached. updateData catches that, and the
        // list stays built but unshown.
        val logsAdapter = LogsAdapter(requireActivity(), violationsList, newLogBook, timeZone)
        mRecyclerView?.adapter = logsAdapter


    }

    /**
     * Chooses the end-of-day string from Graph.timeCount: 1380 gives T23:00, 1500 gives T25:00,
     * and any other value gives T24:00. getData reads the result as a time in the first log's
     * zone.
     */
    fun getEndTime(date: String): String {

        return when (Graph.timeCount) {
            1380 -> // 23 hour etc
                date + "T23:00:00.000Z"
            1500 -> // 25 hour etc
                date + "T25:00:00.000Z"
            else -> date + "T24:00:00.000Z"
        }

    }
}
