package com.tornedex.dispatcher.logs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.github.pavlospt.CircleView
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.driverLogs.DriverSearchAdapter
import com.tornedex.dispatcher.ui.logs.hos_recap.HOSRecapFragment
import com.tornedex.dispatcher.ui.logs.lods_data.LogsDataFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections

/** The rules the driver-log jobs rest on, and the faults mended in them. */
class LogsRulesTest : LogsTestSupport() {

    @Test
    fun eachDriverSearchReplacesTheEarlierSuggestions() {
        val trucks = openTrucks()
        val field = trucks.mviewDataBinding.mSearchText
        field.setText("Sarah")
        waitUntil { (field.adapter as? DriverSearchAdapter)?.driverSearchList?.map { it.name } == listOf("Sarah Williams") }
        // a second search shows its own drivers only, not those of the first as well
        field.setText("Mike")
        waitUntil { (field.adapter as? DriverSearchAdapter)?.driverSearchList?.map { it.name } == listOf("Mike Johnson") }
        assertEquals(1, field.adapter.count)
    }

    @Test
    fun logsTabLabelsPersonalConveyanceAndYardMoveAsTheGraphRowsThem() {
        val log = openLog(openTrucks())
        log.mviewDataBinding.mPreviousButton.performClick()
        waitLoaded(log)
        tab(log, "Logs")
        val rows = rows((log.adapter.getFragemetAt(0) as LogsDataFragment).mRecyclerView!!)
        // yesterday 18:30 yard move (ELogstate 6) and 19:00 personal conveyance (ELogstate 5),
        // after the violation row
        assertEquals(listOf("06:30 PM" to "YM", "07:00 PM" to "PC"),
            listOf(rows[10], rows[12]).map { text(it, R.id.date) to (it.findViewById<View>(R.id.state) as CircleView).titleText })
        // the graph puts personal conveyance on the OFF row and yard move on the ON row
        val values = log.mviewDataBinding.mGraphView.values
        assertEquals(listOf(3, 0), listOf(values[10].dutyStatusId, values[12].dutyStatusId))
    }

    @Test
    fun headerGraphDrawsYardMoveAndPersonalConveyanceDashedOnTheirOwnSegmentsAndRedrawsTheSameLines() {
        val log = openLog(openTrucks())
        log.mviewDataBinding.mPreviousButton.performClick()
        waitLoaded(log)
        val graph = log.mviewDataBinding.mGraphView
        // the flag of a PC/YM segment is the dashed one, never the violation one
        assertEquals(listOf(10, 12), graph.values.indices.filter { graph.values[it].isDashLine })
        assertEquals(emptyList<Int>(), graph.values.indices.filter { graph.values[it].isViolations })

        graph.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        val canvas = Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888))
        graph.draw(canvas)
        // each drawn line takes its style from its own segment: the yard move (10th) and the
        // personal conveyance (12th), not the segments after them
        assertEquals(listOf(9, 11), graph.listCoOrdinates.indices.filter { graph.listCoOrdinates[it].isDashedLine })
        assertEquals(13, graph.listCoOrdinates.size)
        // drawing again draws the same thirteen lines
        graph.draw(canvas)
        graph.draw(canvas)
        assertEquals(13, graph.listCoOrdinates.size)
    }

    @Test
    fun theHeaderGraphFitsItsHourColumnsToADaylightSavingDay() {
        val log = openLog(openTrucks())
        val graph = log.mviewDataBinding.mGraphView
        assertTrue(graph.boxWidth > 0)
        assertEquals(graph.graphWidth - graph.padding, graph.boxWidth * 24, 0.01f)
        // the first Sunday of November has 25 hours in the driver's zone
        log.initGraphData(emptyList(), emptyList(), false, "2026-11-01")
        advance(100)
        assertEquals(25, graph.boxCount)
        assertEquals(graph.graphWidth - graph.padding, graph.boxWidth * 25, 0.01f)
    }

    @Test
    fun aFailedRecapCallLeavesTheAppRunningWithTheDaysItShowed() {
        val log = openLog(openTrucks())
        tab(log, "HOS Recap")
        val recap = log.adapter.getFragemetAt(3) as HOSRecapFragment
        waitUntil { recap.mRecyclerView?.adapter?.itemCount == 7 }
        val uncaught = Collections.synchronizedList(ArrayList<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        val url = System.getProperty("dispatcher.server")
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            fun logsAsked() = AppTest.server.requestLog().count { it.contains("getDriverElogState") }
            val asked = logsAsked()
            log.mviewDataBinding.mPreviousButton.performClick()
            // the day's log has reached the server; then the backend goes away before the recap
            // of the day is asked for (its answer is handled only when the main looper runs)
            val end = System.currentTimeMillis() + 10000
            while (logsAsked() == asked && System.currentTimeMillis() < end) Thread.sleep(10)
            System.setProperty("dispatcher.server", "http://127.0.0.1:1/")
            waitLoaded(log)
            val until = System.currentTimeMillis() + 1500
            while (System.currentTimeMillis() < until) {
                idle()
                Thread.sleep(20)
            }
            assertEquals(emptyList<Throwable>(), uncaught.toList())
            assertFalse(log.isFinishing)
            assertEquals(day(1, "dd MMM yyyy"), log.mviewDataBinding.mCurrentDate.text.toString())
            assertEquals(day(0, "MM-dd-yyyy"), text(rows(recap.mRecyclerView!!)[6], R.id.mDay))
        } finally {
            System.setProperty("dispatcher.server", url)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
