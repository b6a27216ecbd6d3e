/*
 * Draws a day's duty-status chart. It has a four-row grid (OFF, SB, DR, ON) with one column per
 * hour, hour labels along the top, per-status totals on the right and a stepped line showing which
 * status held at each moment. renderGraph is the entry point. It calls setData to choose 23, 24 or
 * 25 columns from the DataUtils DST result, turns the log list into NewLogBook segments clipped to
 * the selected day, converts them into cumulative GraphData points in values and fills graphHours
 * and totalCalculationTime through graphTimings. onDraw draws the grid and labels, then calls
 * drawDutyStatusLine, which turns values into LineData in listCoOrdinates for drawLine to paint.
 * boxCount, the label array and the shared companion timeCount must stay in step, and onMeasure
 * must rerun after they change so boxWidth matches the new column count.
 */
package com.tornedex.dispatcher.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.logs.models.LogBook
import com.tornedex.dispatcher.ui.logs.models.NewLogBook
import com.tornedex.dispatcher.utils.DateUtils
import java.text.ParseException

/**
 * Takes both a Context and an AttributeSet, so it is created through this two-argument
 * constructor. All drawing state lives in the mutable fields below and is rebuilt by onMeasure,
 * renderGraph and onDraw.
 */
class Graph(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var parentWidth = 0f
    var parentHeight = 0f
    /**
     * Set by onMeasure to 5% of the measured width; used as both the left and top margin of the
     * grid.
     */
    var padding = 0f
    var graphWidth = 0f
    var graphHeight = 0f
    /**
     * Width of one hour column and also the height of one status row, so grid cells are square.
     */
    var boxWidth = 0f
    /**
     * setData changes this to 23, 24 or 25. onDraw reads labels 0..boxCount, so the label array
     * must hold boxCount + 1 entries.
     */
    var boxCount = 24
    var paint: Paint = Paint()
    var paintMiddleLine: Paint = Paint()
    var paintMiddleLineRed: Paint = Paint()
    var paintForText: Paint = Paint()
    var paintForTextRight: Paint = Paint()
    var paintForTextLeft: Paint = Paint()
    var paintDashedLines: Paint = Paint()
    var paintDashedLinesRed: Paint = Paint()
    /**
     * Read in pairs by drawDutyStatusLine. The first point sits at x 0 with the first status; each
     * later point holds the running end position of a segment and that segment's row.
     */
    val values: MutableList<GraphData> =
        ArrayList()
    /**
     * Cleared and refilled on every draw from values.
     */
    val listCoOrdinates: MutableList<LineData> =
        ArrayList()

    /**
     * Row labels from top to bottom; the index matches dutyStatusId 0..3.
     */
    var yAxisData = arrayOf("OFF ", "SB ", "DR ", "ON ")
    /**
     * Assigned in onDraw as four tick marks per column.
     */
    var scaleLines = 0
    /**
     * Default 24-column labels; setData replaces them to match the detected column count.
     */
    var xAxisDataDayLightTypeZero = arrayOf(
        "M",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "N",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "M"
    )
    /**
     * Declared before the init block, so it is loaded by the time init assigns it to the text
     * paints; the !! throws if the font cannot be loaded.
     */
    val typeface: Typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)!!
    /**
     * Drawn below the four per-status totals.
     */
    var totalCalculationTime: String = "00:00"
    /**
     * Either empty or exactly four formatted durations, one per row; onDraw reads indices 0..3
     * when it is not empty.
     */
    var graphHours: List<String> = ArrayList()

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        parentWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        parentHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        // The second setMeasuredDimension call below overrides this one, so only the later size
        // takes effect.
        setMeasuredDimension(parentWidth.toInt(), 500)
        // Worked example: a width of 1000 gives padding 50, graphWidth 930 and, with 24 boxes,
        // boxWidth (930 - 50) / 24 ≈ 36.67.
        padding = getPercentOf(parentWidth, 5)
        graphWidth = parentWidth - padding - 20
        graphHeight = parentHeight - padding
        boxWidth = (graphWidth - padding) / boxCount
        // The width works out to parentWidth again. The height is the top and bottom padding plus
        // four square rows, about 100 + 146.7 ≈ 246 in the example above.
        setMeasuredDimension(
            (graphWidth + 20 + padding).toInt(),
            (padding * 2 + boxWidth * 4).toInt()
        )
    }

    /**
     * Paint/Draw the view with available canvas instance paint object
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //Draw outer line
        var lineY = padding
        var outerLineLast = 0f
        var dotY = padding

        //Draw inner horizontal line
        for (j in 1..5) {
            // The fifth line is the bottom edge. It extends 50 past graphWidth so it also
            // underlines the right-hand totals column.
            if (j == 5) canvas.drawLine(
                padding,
                lineY,
                graphWidth + 50,
                lineY,
                paint
            ) else canvas.drawLine(
                padding,
                lineY,
                graphWidth,
                lineY,
                paint
            )
            // lineY stops advancing on the last pass, so outerLineLast ends at padding + 4 *
            // boxWidth, the bottom edge, which is where the vertical lines stop.
            if (j != 5) lineY = lineY + boxWidth
            outerLineLast = lineY
        }

        //Draw inner vertical line
        var lineX = padding
        // boxCount + 1 lines bound boxCount columns. After the loop lineX sits one box past the
        // last line, which is why the right-hand text uses lineX - boxWidth.
        for (i in 1..boxCount + 1) {
            canvas.drawLine(
                lineX,
                padding,
                lineX,
                outerLineLast,
                paint
            )
            lineX += boxWidth
        }

        // Ticks are a quarter box apart. Even-numbered ticks are half a box tall and odd-numbered
        // ones are boxWidth / 3 tall, both hanging from the top of each row.
        val quarter1 = boxWidth / 4
        val quarter2 = boxWidth / 2
        val quarter3 = boxWidth / 3
        var verticalPixelLine = padding + quarter1
        // With 24 boxes this gives 96 ticks per row. The last one lands on padding + boxCount *
        // boxWidth, the right edge.
        scaleLines = 4 * boxCount
        for (k in 1..4) {

            if (1 <= scaleLines) {
                for (i in 1..scaleLines) {
                    if (i % 2 == 0) {
                        canvas.drawLine(
                            verticalPixelLine,
                            dotY,
                            verticalPixelLine,
                            dotY + quarter2,
                            paint
                        )
                    } else {
                        canvas.drawLine(
                            verticalPixelLine,
                            dotY,
                            verticalPixelLine,
                            dotY + quarter3,
                            paint
                        )
                    }
                    verticalPixelLine += quarter1
                }
            }
            // Moves to the next row and restarts at the first tick position.
            dotY += boxWidth
            verticalPixelLine = padding + quarter1
        }

        //Draw x-axis LABELS for the hours of the day
        var xAxisLabelX = padding
        // Draws one label per vertical line, shifted 5 left of the line and 5 above the top edge.
        for (i in 0..boxCount) {
            canvas.drawText(
                xAxisDataDayLightTypeZero[i],
                xAxisLabelX - 5,
                padding - 5,
                paintForText
            )
            xAxisLabelX += boxWidth
        }

        // Draw y-axis LABELS for the duty statuses
        var yAxisLabelY = padding + boxWidth / 2 + 5
        for (i in 0..3) {
            canvas.drawText(yAxisData[i], padding, yAxisLabelY, paintForTextLeft)
            yAxisLabelY += boxWidth
        }
        if (graphHours.isNotEmpty()) {
            // Draw hours of each duty status on right side
            yAxisLabelY = padding + boxWidth / 2 + 5
            for (i in 0..3) {
                // lineX - boxWidth is the x of the last vertical line, so the totals start 3 to
                // the right of the grid.
                canvas.drawText(graphHours[i], lineX - boxWidth + 3, yAxisLabelY, paintForTextRight)
                yAxisLabelY += boxWidth
            }
        } else {
            // Draw hours equals to 00:00 on right side
            yAxisLabelY = padding + boxWidth / 2 + 5
            for (i in 0..3) {
                canvas.drawText("00:00", lineX - boxWidth + 3, yAxisLabelY, paintForTextRight)
                yAxisLabelY += boxWidth
            }
        }

        // Draw total hours on right side
        canvas.drawText(
            totalCalculationTime,
            lineX - boxWidth + 3,
            yAxisLabelY,
            paintForTextRight
        )


        //start drawing the line (Horizontal + vertical + dotted)
        drawDutyStatusLine(canvas)
    }

    /**
     * Draw the graph depending upon the selected Date
     * @param logList
     * @param selectedDate
     * @param isToday
     * @param timeZone
     * @throws ParseException
     */
    @Throws(ParseException::class)
    fun renderGraph(
        logList: List<LogBook>,
        selectedDate: String,
        isToday: Boolean,
        timeZone: String
    ) {
        // Must run before the segments are built, because getEndTime depends on the timeCount set
        // here. The boxCount it sets takes effect at the next measure.
        setData(selectedDate, timeZone)
        // requestLayout makes onMeasure recompute boxWidth for the boxCount that setData just
        // chose.
        requestLayout()
        postInvalidate()
        val newLogBookList: MutableList<NewLogBook> =
            ArrayList()
        // All three lists are emptied so a repeated call replaces the chart rather than adding to
        // it.
        values.clear()
        newLogBookList.clear()
        listCoOrdinates.clear()

        if (logList.isNotEmpty()) {
            // endEventTimeStamp carries the previous segment's end into the next iteration, where
            // it becomes that segment's start.
            var eventTime: String?
            var endEventTimeStamp = 0L
            val count = logList.size
            for (i in 0 until count) {
                // Only read in the i == 0 branch, where logList[0] is the current event.
                val mobileLogBooks: LogBook = logList[0]
                // Start of the selected day, formed by appending midnight to the date string.
                val dayStartTimeStamp: Long =
                    DataUtils.getDateToTimeStamp(selectedDate + "T00:00:00.000Z")
                if (i == 0) {
                    eventTime = DataUtils.getUtcToDriverTimezone(
                        mobileLogBooks.eventTime!!,
                        mobileLogBooks.timeZone!!
                    )
                    val firstEventTimeStamp: Long =
                        DataUtils.getDateToTimeStamp(eventTime)
                    // If the first event comes after midnight, the gap before it becomes a status
                    // 0 (OFF row) segment, followed by the first event's own segment.
                    if (firstEventTimeStamp > dayStartTimeStamp) {
                        val locationDescription: String? =
                            mobileLogBooks.locationDescription
                        val odometer = mobileLogBooks.odometer
                        newLogBookList.add(
                            NewLogBook(
                                0f,
                                dayStartTimeStamp,
                                firstEventTimeStamp,
                                locationDescription,
                                odometer.toLong()
                            )
                        )
                        // A segment ends at the next event's time, converted to the driver's
                        // timezone. The last event ends at getEndTime for past dates or at the
                        // current time for today.
                        endEventTimeStamp = if (logList.size > i + 1) {
                            val endDateLogBooks = logList[i + 1]
                            eventTime = DataUtils.getUtcToDriverTimezone(
                                endDateLogBooks.eventTime!!,
                                endDateLogBooks.timeZone!!
                            )
                            DataUtils.getDateToTimeStamp(eventTime)
                        } else {
                            if (!isToday) DataUtils.getDateToTimeStamp(
                                getEndTime(
                                    selectedDate
                                )
                            ) else DataUtils.getCurrentTimeStamp(
                                timeZone
                            )
                        }
                        // Description and odometer come from the next event when there is one
                        val segmentLogBook = if (logList.size > i + 1) logList[i + 1] else logList[i]
                        // eLogstate_Id minus 1 is the row index; for example, id 3 becomes 2, the
                        // DR row.
                        newLogBookList.add(
                            NewLogBook(
                                logList[i].eLogstate_Id!!.toFloat() - 1f,
                                firstEventTimeStamp,
                                endEventTimeStamp,
                                segmentLogBook.locationDescription,
                                segmentLogBook.odometer.toLong()
                            )
                        )
                    } else if (firstEventTimeStamp <= dayStartTimeStamp) {
                        endEventTimeStamp = if (logList.size > i + 1) {
                            val endDateLogBooks = logList[i + 1]
                            eventTime = DataUtils.getUtcToDriverTimezone(
                                endDateLogBooks.eventTime!!,
                                endDateLogBooks.timeZone!!
                            )
                            DataUtils.getDateToTimeStamp(eventTime)
                        } else {
                            if (!isToday) DataUtils.getDateToTimeStamp(
                                getEndTime(
                                    selectedDate
                                )
                            ) else DataUtils.getCurrentTimeStamp(
                                timeZone
                            )
                        }
                        newLogBookList.add(
                            NewLogBook(
                                logList[i].eLogstate_Id!!.toFloat() - 1f,
                                dayStartTimeStamp,
                                endEventTimeStamp,
                                logList[i].locationDescription,
                                logList[i].odometer.toLong()
                            )
                        )
                    }
                }
                // Every later event starts exactly where the previous segment ended, leaving no
                // gaps between segments.
                if (i > 0) {
                    val startEventTimeStamp = endEventTimeStamp
                    endEventTimeStamp = if (logList.size > i + 1) {
                        val endDateLogBooks = logList[i + 1]
                        eventTime = DataUtils.getUtcToDriverTimezone(
                            endDateLogBooks.eventTime!!,
                            endDateLogBooks.timeZone!!
                        )
                        DataUtils.getDateToTimeStamp(eventTime)
                    } else {
                        if (!isToday) {
                            DataUtils.getDateToTimeStamp(getEndTime(selectedDate))
                        } else {
                            // For today the last segment ends now. It is added here, and continue
                            // skips the shared add below so it is not recorded twice.
                            val currentTimeStamp = DataUtils.getCurrentTimeStamp(timeZone)
                            newLogBookList.add(
                                NewLogBook(
                                    logList[i].eLogstate_Id!!.toFloat() - 1f,
                                    startEventTimeStamp,
                                    currentTimeStamp,
                                    logList[i].locationDescription,
                                    logList[i].odometer.toLong()
                                )
                            )
                            continue
                        }
                    }
                    newLogBookList.add(
                        NewLogBook(
                            logList[i].eLogstate_Id!!.toFloat() - 1f,
                            startEventTimeStamp,
                            endEventTimeStamp,
                            logList[i].locationDescription,
                            logList[i].odometer.toLong()
                        )
                    )
                }
            }
            // Worked example: two segments with timestamp differences of 21600 each, statuses 0
            // then 2, produce values (0, 0), (0, 360), (2, 720).
            var totalTime = 0f
            val size: Int = newLogBookList.size
            for (i in 0 until size) {
                // Status 4 is drawn on the OFF row and status 5 on the ON row. Both are flagged as
                // dashed by the third GraphData argument.
                val dutyState: Float = if (newLogBookList[i].dutyStatus == 4f) {
                    0f
                } else if (newLogBookList[i].dutyStatus == 5f) {
                    3f
                } else {
                    newLogBookList[i].dutyStatus
                }
                // This extra leading point at x 0 carries the first status, giving
                // drawDutyStatusLine a starting point for the first segment.
                if (i == 0) {
                    values.add(
                        GraphData(
                            dutyState.toInt(),
                            0f,
                            newLogBookList[i].dutyStatus == 4f || newLogBookList[i].dutyStatus == 5f,
                            false
                        )
                    )
                }

                // The Long difference is integer-divided by 60 and added to a running sum.
                // drawDutyStatusLine later scales that sum against timeCount.
                totalTime += ((newLogBookList[i].endTimeStamp - newLogBookList[i].startTimeStamp) / 60).toFloat()
                values.add(
                    GraphData(
                        dutyState.toInt(),
                        totalTime,
                        newLogBookList[i].dutyStatus == 4f || newLogBookList[i].dutyStatus == 5f,
                        false
                    )
                )
            }
        } else {
            // With no logs there is a single point. drawDutyStatusLine needs a following point to
            // make a segment, so no status line is drawn.
            values.add(GraphData(0, 0f, false, false))
        }
        // The totals come from newLogBookList, so an empty log list gives four sums of zero.
        graphTimings(newLogBookList, selectedDate, isToday)
        postInvalidate()
    }

    /**
     * Calculate the graph hours depending upon the passed log list
     * @param logBooks
     * @param date
     */
    fun graphTimings(
        logBooks: List<NewLogBook>,
        date: String, isToday: Boolean
    ) {
        // The total is the sum of the four rows only. Statuses 4 and 5 are included through
        // getCurrentDay's folding into rows 0 and 3.
        var totalTime: Long = 0
        val hours: MutableList<String> =
            ArrayList()
        for (i in 0..3) {
            val tempTime = getCurrentDay(logBooks, i, date, isToday)
            // Formats the raw timestamp difference, not the value divided by 60 that the line
            // drawing uses.
            hours.add(DateUtils.formateTime(tempTime.toLong()))
            totalTime += tempTime.toLong()
        }
        totalCalculationTime = DateUtils.formateTime(totalTime)
        // Assigned only after the loop, so graphHours always holds four entries once it is
        // non-empty.
        graphHours = hours
    }

    /**
     * Detect daylight saving for the date and set the graph accordingly
     */
    @Throws(ParseException::class)
    private fun setData(date: String, timeZone: String) {
        // Result 0 gives 23 columns and drops the first "2" label; 1 gives the standard 24; 2
        // gives 25 with an extra "DS" label after "2". Any other result leaves boxCount, the
        // labels and timeCount as they were.
        when (DataUtils.getDSTDetection(date, timeZone)) {
            0 -> {
                boxCount = 23
                xAxisDataDayLightTypeZero = arrayOf(
                    "M",
                    "1",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8",
                    "9",
                    "10",
                    "11",
                    "N",
                    "1",
                    "2",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8",
                    "9",
                    "10",
                    "11",
                    "M"
                )
                // timeCount is always boxCount * 60, here 23 * 60 = 1380. getEndTime and
                // drawDutyStatusLine both read it.
                timeCount = 1380
            }
            1 -> {
                boxCount = 24
                xAxisDataDayLightTypeZero = arrayOf(
                    "M",
                    "1",
                    "2",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8",
                    "9",
                    "10",
                    "11",
                    "N",
                    "1",
                    "2",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8",
                    "9",
                    "10",
                    "11",
                    "M"
                )
                timeCount = 1440
            }
            2 -> {
                boxCount = 25
                xAxisDataDayLightTypeZero = arrayOf(
                    "M",
                    "1",
                    "2",
                    "DS",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8",
                    "9",
                    "10",
                    "11",
                    "N",
                    "1",
                    "2",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8",
                    "9",
                    "10",
                    "11",
                    "M"
                )
                timeCount = 1500
            }
        }
    }

    /**
     * Calculate the end time and return it.
     */
    fun getEndTime(date: String): String {
        // The suffix depends on the shared timeCount, so setData must run for the same date first.
        // For example, 1500 gives date + "T25:00:00.000Z".
        val endDate: String
        endDate =
            if (timeCount == 1380) date + "T23:00:00.000Z" else if (timeCount == 1500) date + "T25:00:00.000Z" else date + "T24:00:00.000Z"
        return endDate
    }

    /**
     * Build the line coordinates from the duty status values and draw them
     * @param canvas
     */
    @Synchronized
    private fun drawDutyStatusLine(canvas: Canvas) {
        // The method is synchronized on the view instance. Each pair values[i], values[i + 1]
        // becomes a horizontal segment from the previous end x to values[i + 1].xValue, on the row
        // of values[i + 1].
        var y1 = padding + boxWidth / 2
        var lastX = 0f
        listCoOrdinates.clear()
        if (values.size > 0) {
            for (i in values.indices) {
                if (i != values.size - 1) {
                    // Worked example: graphWidth 930, padding 50, xValue 720 and timeCount 1440
                    // give 880 * 720 / 1440 = 440, so the segment ends at x 490.
                    val fixValue = (graphWidth - padding) * values[i + 1].xValue / timeCount

                    // Row of the next duty status
                    if (values[i + 1].dutyStatusId == 0) {
                        y1 = padding + boxWidth / 2
                    } else if (values[i + 1].dutyStatusId == 1) {
                        y1 = padding + boxWidth + boxWidth / 2
                    } else if (values[i + 1].dutyStatusId == 2) {
                        y1 = padding + boxWidth * 2 + boxWidth / 2
                    } else if (values[i + 1].dutyStatusId == 3) {
                        y1 = padding + 3 * boxWidth + boxWidth / 2
                    }
                    val isViolations: Boolean = values[i + 1].isViolations
                    val isDashedLine: Boolean = values[i + 1].isDashLine
                    // Stores values[i]'s status, the row of the previous segment, which drawLine
                    // uses as the upper or lower end of the vertical connector.
                    listCoOrdinates.add(
                        LineData(
                            values[i].dutyStatusId,
                            lastX + padding,
                            y1,
                            fixValue + padding,
                            y1,
                            isDashedLine,
                            isViolations
                        )
                    )
                    // The next segment starts where this one ends.
                    lastX = fixValue
                }
            }
        }
        drawLine(canvas)
    }

    /**
     * This will draw the list of lines on canvas object.
     * @param canvas
     */
    private fun drawLine(canvas: Canvas) {
        for (i in 0 until listCoOrdinates.size) {
            val isViolations: Boolean = listCoOrdinates[i].isViolations
            val isDashedLine: Boolean = listCoOrdinates[i].isDashedLine
            // The dashed flag takes precedence; otherwise violations use red and all other
            // segments use the normal line paint.
            canvas.drawLine(
                listCoOrdinates[i].xStart,
                listCoOrdinates[i].yStart,
                listCoOrdinates[i].xEnd,
                listCoOrdinates[i].yEnd,
                if (isDashedLine) paintDashedLines else if (isViolations) paintMiddleLineRed else paintMiddleLine
            )
            // Connectors are drawn only from the second segment on, because the first has no
            // earlier row to join.
            if (i > 0 && i < listCoOrdinates.size) {
                var yStartUpDown = 0f
                // A status outside 0..3 leaves yStartUpDown at 0, the top of the view.
                if (listCoOrdinates[i].dutyStatusId == 0) {
                    yStartUpDown = padding + boxWidth / 2
                } else if (listCoOrdinates[i].dutyStatusId == 1) {
                    yStartUpDown = padding + boxWidth + boxWidth / 2
                } else if (listCoOrdinates[i].dutyStatusId == 2) {
                    yStartUpDown = padding + boxWidth * 2 + boxWidth / 2
                } else if (listCoOrdinates[i].dutyStatusId == 3) {
                    yStartUpDown = padding + 3 * boxWidth + boxWidth / 2
                }
                // xEnd - (xEnd - xStart) equals xStart, so the connector is vertical at the
                // segment's start. It runs from the previous row to this segment's row and uses
                // the segment's paint.
                canvas.drawLine(
                    listCoOrdinates[i].xEnd - (listCoOrdinates[i].xEnd - listCoOrdinates[i].xStart),
                    yStartUpDown,
                    listCoOrdinates[i].xEnd - (listCoOrdinates[i].xEnd - listCoOrdinates[i].xStart),
                    listCoOrdinates[i].yStart,
                    if (isDashedLine) paintDashedLines else if (isViolations) paintMiddleLineRed else paintMiddleLine
                )
            }
        }
    }

    /**
     * Sum the time spent in the given duty status mode
     * @param logBooks
     * @param mode
     * @param date
     * @param isToday
     * @return
     */
    fun getCurrentDay(
        logBooks: List<NewLogBook>,
        mode: Int,
        date: String,
        isToday: Boolean
    ): Int {
        var sum = 0
        var mobileLogBooks: NewLogBook
        val size: Int = logBooks.size
        for (i in 0 until size) {
            mobileLogBooks = logBooks[i]
            // Mode 0 also counts status 4 and mode 3 also counts status 5, matching how
            // renderGraph draws those statuses on the OFF and ON rows.
            if (mobileLogBooks.dutyStatus.toInt() == mode ||
                mode == 0 && mobileLogBooks.dutyStatus.toInt() == 4 || mode == 3 && mobileLogBooks.dutyStatus.toInt() == 5
            ) {
                // Adds the raw timestamp difference, truncated to Int, for every matching segment
                // in the list.
                sum += (mobileLogBooks.endTimeStamp - mobileLogBooks.startTimeStamp).toInt()
            }
        }
        return sum
    }

    private fun getPercentOf(value: Float, percent: Int): Float {
        // For example, 5 percent of 1000 gives 50.
        return percent / 100.0f * value
    }


    /**
     * Runs after the field initializers above, so typeface is already loaded. Text sizes are 15
     * for hour labels, 16 for right-hand totals and 17 for row labels.
     */
    init {
        paint.color = Color.parseColor("#CCCCCC")
        paint.strokeWidth = 1f
        paintMiddleLine.color = Color.parseColor("#3AA4DD")
        paintMiddleLine.strokeWidth = 2f
        paintMiddleLineRed.color = Color.RED
        paintMiddleLineRed.strokeWidth = 2f
        paintForText.color = Color.parseColor("#000000")
        paintForText.textSize = 15f
        paintForText.typeface = typeface
        paintForTextRight.color = Color.parseColor("#000000")
        paintForTextRight.textSize = 16f
        paintForTextRight.typeface = typeface
        paintForTextLeft.color = Color.parseColor("#000000")
        paintForTextLeft.textSize = 17f
        paintForTextLeft.textAlign = Paint.Align.RIGHT
        paintForTextLeft.typeface = typeface
        paintDashedLines.color = Color.BLUE
        paintDashedLines.strokeWidth = 2f
        paintDashedLines.style = Paint.Style.STROKE
        // Dashes are 3 on and 3 off, with no phase offset.
        paintDashedLines.pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
        paintDashedLinesRed.color = Color.BLUE
        paintDashedLinesRed.strokeWidth = 2f
        paintDashedLinesRed.style = Paint.Style.STROKE
        paintDashedLinesRed.pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
    }

    companion object {
        /**
         * Shared by every Graph instance, so the most recent setData call on any instance decides
         * the day length used by all of them.
         */
        var timeCount = 1440
    }
}
