/*
 * Follows the driver-log screens from the trucks list into one driver's log. It covers searching
 * and narrowing the trucks, stepping between days, and reading the Logs, Form, DVIR, HOS Recap and
 * landscape Graph tabs. openTrucks, openLog, tab, waitLoaded, rows, truckRow and day come from
 * LogsTestSupport, and the tests chain them so each screen is reached as a user would reach it.
 * Day-dependent values go through day(n, pattern), which its uses show to be the date n days
 * before today. That way the expected dates move with the clock while the server's times of day
 * stay fixed.
 */
package com.tornedex.dispatcher.logs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.driverLogs.DriverSearchAdapter
import com.tornedex.dispatcher.ui.driverLogs.LogsListAdapter
import com.tornedex.dispatcher.ui.logs.dvir.DvirActivity
import com.tornedex.dispatcher.ui.logs.dvir.DvirFragment
import com.tornedex.dispatcher.ui.logs.form.FormFragment
import com.tornedex.dispatcher.ui.logs.graph.GraphFragment
import com.tornedex.dispatcher.ui.logs.hos_recap.HOSRecapFragment
import com.tornedex.dispatcher.ui.logs.lods_data.LogsDataFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay

/** The five jobs of the driver logs, each from the program's start. */
class LogsJobsTest : LogsTestSupport() {

    /**
     * Types the text and waits until the adapter on the box lists exactly the expected names, in
     * order. While the box has no DriverSearchAdapter yet, the as? cast gives null and the wait
     * goes on.
     */
    private fun search(trucks: com.tornedex.dispatcher.ui.driverLogs.DriverLogsActivity, typed: String, expected: List<String>): DriverSearchAdapter {
        trucks.mviewDataBinding.mSearchText.setText(typed)
        waitUntil { (trucks.mviewDataBinding.mSearchText.adapter as? DriverSearchAdapter)?.driverSearchList?.map { it.name } == expected }
        return trucks.mviewDataBinding.mSearchText.adapter as DriverSearchAdapter
    }

    /** Picks a suggestion as the user taps its row in the drop-down. */
    private fun pick(trucks: com.tornedex.dispatcher.ui.driverLogs.DriverLogsActivity, adapter: DriverSearchAdapter, position: Int) {
        // Builds the suggestion's row view straight from the adapter and clicks its mLayout,
        // without opening the drop-down popup.
        adapter.getView(position, null, FrameLayout(trucks)).findViewById<View>(R.id.mLayout).performClick()
        idle()
    }

    @Test
    fun trucksOnTheRoadListSearchNarrowsNotSyncedDriverSnackbarAndClear() {
        val trucks = openTrucks()
        // company 1's twelve trucks, by truck number
        val all = rows(trucks.mviewDataBinding.mDriversList)
        // All twelve trucks of company 1 are listed before any search.
        assertEquals(12, all.size)
        val t102 = truckRow(trucks, "T-102")
        assertEquals("Sarah Williams", text(t102, R.id.mDriverName))
        assertEquals("DR", text(t102, R.id.mState))
        assertEquals("4 mi N of Oklahoma City, OK", text(t102, R.id.mLocation))
        // The last sync shows the server's timestamp as sent, and speed shows one decimal followed
        // by MPH.
        assertEquals("2026-12-13T10:05:00.000Z", text(t102, R.id.mLastSync))
        assertEquals("62.0 MPH", text(t102, R.id.mSpeed))

        // three letters suggest drivers; picking one narrows the list to her truck
        val found = search(trucks, "Sar", listOf("Sarah Williams"))
        pick(trucks, found, 0)
        // Narrowing is done when the progress view is gone and the list holds a single driver,
        // T-102.
        waitUntil { trucks.mviewDataBinding.mProgressDialog.visibility == View.GONE && (trucks.mviewDataBinding.mDriversList.adapter as LogsListAdapter).driverList.size == 1 }
        assertEquals(listOf("T-102"), rows(trucks.mviewDataBinding.mDriversList).map { text(it, R.id.mTruckNo) })
        assertEquals(View.VISIBLE, trucks.mviewDataBinding.mClearIcon.visibility)

        // a carrier's driver has no truck on the ELD: the app's snackbar, the list stays
        val tony = search(trucks, "Tony", listOf("Tony Reyes"))
        pick(trucks, tony, 0)
        // The snackbar is looked for by its text anywhere in the window's decor view.
        assertTrue(shows(trucks.window.decorView, "Driver Not Synced with Truck"))
        // The list keeps the single row from the earlier pick, since Tony Reyes brings no truck to
        // show.
        assertEquals(1, (trucks.mviewDataBinding.mDriversList.adapter as LogsListAdapter).driverList.size)

        // clearing the search lists every truck again
        trucks.mviewDataBinding.mClearIcon.performClick()
        // Clearing must bring back all twelve trucks, empty the search text, and show the search
        // icon again.
        waitUntil { trucks.mviewDataBinding.mProgressDialog.visibility == View.GONE && (trucks.mviewDataBinding.mDriversList.adapter as LogsListAdapter).driverList.size == 12 }
        assertEquals("", trucks.mviewDataBinding.mSearchText.text.toString())
        assertEquals(View.VISIBLE, trucks.mviewDataBinding.mSearchIcon.visibility)
    }

    @Test
    fun aDriversLogShowsTodayThenPreviousNextAndPickedDays() {
        val log = openLog(openTrucks())
        with(log.mviewDataBinding) {
            assertEquals("Sarah Williams - Logs", mDriverName.text.toString())
            assertEquals("USA 70 hour / 8 day", mCycleType.text.toString())
            assertEquals(day(0, "dd MMM yyyy"), mCurrentDate.text.toString())
            // On today's date the next-day button is hidden, as there is no later day to show.
            assertEquals(View.GONE, mNextButton.visibility)
            // the header graph holds today's statuses: a seed point plus one per segment
            assertTrue(mGraphView.values.size >= 2)
        }
        tab(log, "Logs")
        // Index 0 is the Logs tab in portrait. In the landscape test a Graph tab comes first, and
        // index 0 holds the GraphFragment instead.
        val logs = log.adapter.getFragemetAt(0) as LogsDataFragment
        var rows = rows(logs.mRecyclerView!!)
        // violations first: today's form violation has no time
        assertEquals("LOGFORM", text(rows[0], R.id.violation_txt))
        // A form violation carries no time, so its time area is hidden.
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.time_layout).visibility)
        // then the duty segments: sleeper berth since midnight, in the driver's time zone
        assertEquals("SB", (rows[1].findViewById<View>(R.id.state) as com.github.pavlospt.CircleView).titleText)
        assertEquals("12:00 AM", text(rows[1], R.id.date))
        assertEquals("238400", text(rows[1], R.id.odo_meter))
        assertEquals("Oklahoma City, OK", text(rows[1], R.id.location))

        // the previous day: a whole day, with its timed violation
        log.mviewDataBinding.mPreviousButton.performClick()
        waitLoaded(log)
        assertEquals(day(1, "dd MMM yyyy"), log.mviewDataBinding.mCurrentDate.text.toString())
        assertEquals(View.VISIBLE, log.mviewDataBinding.mNextButton.visibility)
        rows = rows(logs.mRecyclerView!!)
        // One violation row is followed by thirteen duty segments, the same thirteen the landscape
        // graph draws for this day.
        assertEquals(1 + 13, rows.size)
        assertEquals("DRIVE11", text(rows[0], R.id.violation_txt))
        // The timed violation shows the previous day's date followed by 17:30:00.
        assertEquals(day(1) + " 17:30:00", text(rows[0], R.id.tv_time))
        // The day opens with an OFF segment from midnight lasting 4 hr 30 min, so it ends at
        // 04:30.
        assertEquals(listOf("OFF", "12:00 AM", "4 hr 30 min", "237700", "Dallas, TX"),
            listOf((rows[1].findViewById<View>(R.id.state) as com.github.pavlospt.CircleView).titleText,
                text(rows[1], R.id.date), text(rows[1], R.id.dateTime), text(rows[1], R.id.odo_meter), text(rows[1], R.id.location)))
        // rows[9] is the ninth segment, a drive from 03:00 PM lasting 3 hr 30 min that ends at
        // 18:30 and contains the 17:30 violation.
        assertEquals(listOf("DR", "03:00 PM", "3 hr 30 min"),
            listOf((rows[9].findViewById<View>(R.id.state) as com.github.pavlospt.CircleView).titleText, text(rows[9], R.id.date), text(rows[9], R.id.dateTime)))
        // The last segment starts at 07:30 PM and lasts 4 hr 30 min, so it runs to midnight and
        // the day is fully covered.
        assertEquals(listOf("SB", "07:30 PM", "4 hr 30 min"),
            listOf((rows[13].findViewById<View>(R.id.state) as com.github.pavlospt.CircleView).titleText, text(rows[13], R.id.date), text(rows[13], R.id.dateTime)))

        // next comes back to today and hides itself
        log.mviewDataBinding.mNextButton.performClick()
        waitLoaded(log)
        assertEquals(day(0, "dd MMM yyyy"), log.mviewDataBinding.mCurrentDate.text.toString())
        assertEquals(View.GONE, log.mviewDataBinding.mNextButton.visibility)

        // the date picker loads the day picked: two days ago, six segments and no violation
        log.mviewDataBinding.mCurrentDate.performClick()
        idle()
        // The picker is found under the tag "Datepickerdialog" after idle() lets the click show
        // it.
        val picker = log.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        val picked = java.time.LocalDate.parse(day(2))
        // The picker counts months from 0, while LocalDate counts from 1, hence monthValue - 1.
        picker.onDayOfMonthSelected(picked.year, picked.monthValue - 1, picked.dayOfMonth)
        // The picked day loads only when the picker's OK button is pressed.
        picker.dialog!!.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        waitLoaded(log)
        assertEquals(day(2, "dd MMM yyyy"), log.mviewDataBinding.mCurrentDate.text.toString())
        assertEquals(View.VISIBLE, log.mviewDataBinding.mNextButton.visibility)
        rows = rows(logs.mRecyclerView!!)
        // With no violations, all six rows are segments, so rows[0] is the first segment.
        assertEquals(6, rows.size)
        assertEquals("Fort Worth, TX", text(rows[0], R.id.location))
    }

    @Test
    fun formAndDvirTabsShowTheDayAndADvirOpensItsDetails() {
        val log = openLog(openTrucks())
        // The Form and DVIR tabs are read for the previous day, the one with the timed violation.
        log.mviewDataBinding.mPreviousButton.performClick()
        waitLoaded(log)

        tab(log, "Form")
        // In portrait, index 1 is the Form tab.
        val form = (log.adapter.getFragemetAt(1) as FormFragment).mViewBinding
        assertEquals(View.VISIBLE, form.mLayoutView.visibility)
        assertEquals("Sarah Williams", form.mDriverName.text.toString())
        assertEquals("WO30005", form.mLoadNo.text.toString())
        assertEquals("Dallas, TX", form.mOrigin.text.toString())
        assertEquals("Oklahoma City, OK", form.mDestination.text.toString())
        // The total distance of 705 equals the odometer end minus start, 238405 - 237700.
        assertEquals("705", form.mTotalDistance.text.toString())
        // one row per truck driven; the truck with no odometer reading gets none
        val trucks = form.mRecyclerView as LinearLayout
        // Only one truck row appears, since a truck without an odometer reading gets no row.
        assertEquals(1, trucks.childCount)
        assertEquals(listOf("T-102", "237700", "238405", "705"),
            listOf(text(trucks.getChildAt(0), R.id.mTruckNo), text(trucks.getChildAt(0), R.id.mOdoStart),
                text(trucks.getChildAt(0), R.id.mOdoEnd), text(trucks.getChildAt(0), R.id.mDistance)))

        tab(log, "DVIR")
        val dvirs = rows((log.adapter.getFragemetAt(2) as DvirFragment).mRecyclerView!!)
        assertEquals(2, dvirs.size)
        // T-102 shows 2 truck defects and 1 trailer defect, matching "Brakes, Tires" and "Lights"
        // in the details below. The inspection is at 04:40 AM with odometer 237700.
        assertEquals(listOf("Pre-Trip", "T-102", "2", "1", "04:40 AM", "237700", "Dallas, TX"),
            listOf(text(dvirs[0], R.id.mInspectionType), text(dvirs[0], R.id.mTruck), text(dvirs[0], R.id.mTruckDefects),
                text(dvirs[0], R.id.mTrailerDefects), text(dvirs[0], R.id.mTime), text(dvirs[0], R.id.mOdometer), text(dvirs[0], R.id.mLocation)))

        dvirs[0].findViewById<View>(R.id.mLayoutClick).performClick()
        // Tapping the DVIR row starts DvirActivity for that inspection.
        val dvir: DvirActivity = next(log)
        with(dvir.mViewBinding) {
            assertEquals(day(1) + " 04:40 AM", mDvirTime.text.toString())
            assertEquals("Pre-Trip", mInspectionType.text.toString())
            assertEquals("Brakes, Tires", mTruckDefects.text.toString())
            assertEquals("Lights", mTrailerDefects.text.toString())
            assertEquals("Ray Fox", mMechanicName.text.toString())
            assertEquals("Defects Corrected", mMechanicSignatureCondition.text.toString())
            assertEquals("Defects Found But Can Drive Safe", mDriverSignatureCondition.text.toString())
            // both signatures are the images the server sent (48 x 16)
            assertEquals(48, (mDriverSignature.drawable as BitmapDrawable).bitmap.width)
            assertEquals(48, (mMechanicSignature.drawable as BitmapDrawable).bitmap.width)
        }
    }

    @Test
    fun hosRecapShowsTheSevenDaysUpToTheChosenDateAndTheCycleTotals() {
        val log = openLog(openTrucks())
        tab(log, "HOS Recap")
        val recap = log.adapter.getFragemetAt(3) as HOSRecapFragment
        // The recap is read only once its list holds seven days.
        waitUntil { recap.mRecyclerView?.adapter?.itemCount == 7 }
        var rows = rows(recap.mRecyclerView!!)
        // 6 downTo 0 puts the oldest day first, so row 6 is today and row 5 is yesterday.
        assertEquals((6L downTo 0L).map { day(it, "MM-dd-yyyy") }, rows.map { text(it, R.id.mDay) })
        // today: shift 09:20, one violation, form and certification missing
        assertEquals(listOf("09:20", "1"), listOf(text(rows[6], R.id.mShiftTime), text(rows[6], R.id.mViolations)))
        // The form and certify icons are tinted with a MULTIPLY color filter.
        // PorterDuffColorFilter compares by color and mode, so filters built here can equal the
        // ones on the icons.
        val red = PorterDuffColorFilter(ContextCompat.getColor(log, R.color.red), PorterDuff.Mode.MULTIPLY)
        val green = PorterDuffColorFilter(ContextCompat.getColor(log, R.color.green), PorterDuff.Mode.MULTIPLY)
        assertEquals(red, rows[6].findViewById<android.widget.ImageView>(R.id.mForm).colorFilter)
        assertEquals(red, rows[6].findViewById<android.widget.ImageView>(R.id.mCertify).colorFilter)
        // yesterday: form and certification done
        assertEquals(listOf("14:00", "1"), listOf(text(rows[5], R.id.mShiftTime), text(rows[5], R.id.mViolations)))
        assertEquals(green, rows[5].findViewById<android.widget.ImageView>(R.id.mForm).colorFilter)
        assertEquals(green, rows[5].findViewById<android.widget.ImageView>(R.id.mCertify).colorFilter)
        // the cycle totals of the day
        assertEquals("Cycle Type : USA 70 hour / 8 day", recap.mCycleType!!.text.toString())
        // The day's totals: drive 07:00, break 01:00, shift 09:20 (the same value as today's row),
        // and cycle 41:00.
        assertEquals(listOf("07:00", "01:00", "09:20", "41:00"),
            listOf(recap.mDriveTime!!.text, recap.mBreakTime!!.text, recap.mShiftTime!!.text, recap.mCycleTime!!.text).map { it.toString() })

        // choosing the day before moves the seven days with it
        log.mviewDataBinding.mPreviousButton.performClick()
        waitLoaded(log)
        // The wait also requires the last row to be yesterday, so rows from before the change
        // cannot satisfy it.
        waitUntil { recap.mRecyclerView?.adapter?.itemCount == 7 && text(rows(recap.mRecyclerView!!)[6], R.id.mDay) == day(1, "MM-dd-yyyy") }
        rows = rows(recap.mRecyclerView!!)
        // The seven days now run from seven days ago to yesterday, and the totals are those of
        // yesterday.
        assertEquals(day(7, "MM-dd-yyyy"), text(rows[0], R.id.mDay))
        assertEquals("2", text(rows[0], R.id.mViolations))
        assertEquals("12:00", recap.mDriveTime!!.text.toString())
    }

    @Test
    fun landscapeGraphTabDrawsTheDutyStatusesWithTheViolationMarked() {
        val trucks = openTrucks()
        // a phone held sideways, 822 px high
        RuntimeEnvironment.setQualifiers("+w1600dp-h822dp-land")
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90)
        val log = openLog(trucks)
        // In landscape a Graph tab comes first, so every later tab's index shifts by one.
        assertEquals(listOf("Graph", "Logs", "Form", "DVIR", "HOS Recap"),
            (0 until log.mviewDataBinding.mTabLayout.tabCount).map { log.mviewDataBinding.mTabLayout.getTabAt(it)!!.text.toString() })
        log.mviewDataBinding.mPreviousButton.performClick()
        waitLoaded(log)
        tab(log, "Graph")
        val graph = (log.adapter.getFragemetAt(0) as GraphFragment).mViewBinding.mGraphView
        // the whole graph is on the screen
        val at = IntArray(2).also { graph.getLocationOnScreen(it) }
        // The graph's top plus its height must not exceed the 822 px screen height, so none of it
        // lies off screen.
        assertTrue(graph.isShown && graph.height > 0 && at[1] + graph.height <= 822)
        // values and listCoOrdinates are read only after a measure and a draw at 1600 by 600.
        graph.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        graph.draw(Canvas(Bitmap.createBitmap(1600, 600, Bitmap.Config.ARGB_8888)))
        // thirteen segments: rows OFF 0, SB 1, DR 2, ON 3; yard move on ON and personal conveyance on OFF
        assertEquals(listOf(0, 3, 2, 3, 2, 0, 2, 3, 2, 3, 0, 0, 1), graph.values.drop(1).map { it.dutyStatusId })
        assertEquals(13, graph.listCoOrdinates.size)
        // the 11-hour violation at 17:30 falls in the drive from 15:00 to 18:30, the ninth segment
        assertEquals(listOf(8), graph.listCoOrdinates.indices.filter { graph.listCoOrdinates[it].isViolations })
        // The segments at indexes 9 and 11, an ON and an OFF in the list above, are the only
        // dashed ones.
        assertEquals(listOf(9, 11), graph.listCoOrdinates.indices.filter { graph.listCoOrdinates[it].isDashedLine })
        // the drive segment ends at 18:30, 1110 minutes into the day
        assertEquals(1110f, graph.values[9].xValue, 0.01f)
        // The log activity must still be open after being built and drawn in landscape.
        assertFalse(log.isFinishing)
    }
}
