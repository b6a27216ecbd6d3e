package com.tornedex.dispatcher.dashcam

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.dashcam.activity.DashcamActivity
import com.tornedex.dispatcher.ui.dashcam.activity.DriverDetailsActivity
import com.tornedex.dispatcher.ui.dashcam.activity.IncidentLandScapeActivity
import com.tornedex.dispatcher.ui.dashcam.activity.IncidentPlayerViewActivity
import com.tornedex.dispatcher.ui.dashcam.adapter.DashCamDriversListAdapter
import com.tornedex.dispatcher.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The four jobs of the dashcam, each from the program's start. */
class DashcamJobsTest : DashcamTestSupport() {

    /**
     * One row per driver card: name, trips, distance, duration and incidents, in the order they
     * sit on the card.
     */
    private fun driverRows(dashcam: DashcamActivity): List<List<String>> =
        rows(dashcam.mviewDataBinding.mDriversListRv).map {
            listOf(text(it, R.id.driverName), text(it, R.id.mTripsCount), text(it, R.id.mDistance),
                text(it, R.id.mDuration), text(it, R.id.mIncidentsCount))
        }

    /**
     * Today's date at the given time. Trip data is dated relative to today, so expected texts are
     * built at run time. Locale.US keeps month names and AM/PM independent of the machine's
     * locale.
     */
    private fun today(time: String, pattern: String): String =
        LocalDate.now().atTime(LocalTime.parse(time)).format(DateTimeFormatter.ofPattern(pattern, Locale.US))

    @Test
    fun driversListedForTheChosenRangeAndAllWhenCleared() {
        val dashcam = openDashcam()
        // no range: every driver of the fleet, with trips, miles, time and events of all trips
        assertEquals(listOf(
            listOf("Carlos Garcia", "1", "208.16", "4h 0m", "1"),
            listOf("Mike Johnson", "2", "257.87", "3h 25m", "5"),
            listOf("Sarah Williams", "1", "195.11", "3h 15m", "2")), driverRows(dashcam))
        // The score is not read from the card. It comes from the adapter's list, in the list's
        // order.
        val scores = (dashcam.mviewDataBinding.mDriversListRv.adapter as DashCamDriversListAdapter).driversList.map { it.score }
        assertEquals(listOf(64L, 76L, 91L), scores)

        // the picker's range (this month to today): only the drivers who drove in it, their
        // totals of that range
        confirmDefaultRange(dashcam, dashcam.mviewDataBinding.datePickerLyt)
        // The range query answers asynchronously, so the test waits for the count. Carlos Garcia's
        // trip, 45 days ago, always falls before the start of the month.
        waitUntil { dashcam.mviewDataBinding.mDriversListRv.adapter?.itemCount == 2 }
        // Mike Johnson loses the 60-day-old trip. Duration 3h 25m minus its 0h 55m leaves 2h 30m,
        // and events drop from 5 to 4.
        assertEquals(listOf(
            listOf("Mike Johnson", "1", "224.94", "2h 30m", "4"),
            listOf("Sarah Williams", "1", "195.11", "3h 15m", "2")), driverRows(dashcam))
        // A chosen range shows start and end joined by two spaces, a dash and two spaces.
        assertTrue(dashcam.mviewDataBinding.mSelectedTime.text.toString().contains("  -  "))
        assertEquals(View.VISIBLE, dashcam.mviewDataBinding.clearDate.visibility)

        // clearing the dates lists all again
        dashcam.mviewDataBinding.clearDate.performClick()
        waitUntil { dashcam.mviewDataBinding.mDriversListRv.adapter?.itemCount == 3 }
        // Clearing empties the range text and brings back the calendar icon in its place.
        assertEquals("", dashcam.mviewDataBinding.mSelectedTime.text.toString())
        assertEquals(View.VISIBLE, dashcam.mviewDataBinding.mCalanderIcon.visibility)
        assertEquals(listOf("Carlos Garcia", "Mike Johnson", "Sarah Williams"), driverRows(dashcam).map { it[0] })
    }

    /**
     * NATIVE graphics mode is needed so that drawing a view into a bitmap yields real pixels for
     * getPixel.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDriversTripsWithPlacesDurationDistanceAndEvents() {
        val details = openDriver(openDashcam(), "Mike Johnson")
        assertEquals("Mike Johnson", details.mviewDataBinding.txtDriverName.text.toString())
        val rows = tripRows(details)
        val trips = rows.map {
            listOf(text(it, R.id.mStartDateTime), text(it, R.id.mStartLocation), text(it, R.id.mLastLocation),
                text(it, R.id.mDuration), text(it, R.id.mDistance), text(it, R.id.mIncidents), text(it, R.id.mTruckNum))
        }
        assertEquals(2, trips.size)
        // newest first: today's Dallas → Houston run, then the one of 60 days ago
        assertEquals(listOf(today("06:10", "yyyy/MM/dd HH:mm:ss"), "Dallas, TX", "Houston, TX", "2h 30m", "224.94", "4/224.94", "T-101"), trips[0])
        // The start date is dropped because it lies 60 days before the test day.
        assertEquals(listOf("Fort Worth, TX", "Dallas, TX", "0h 55m", "32.31", "1/32.31", "T-101"), trips[1].drop(1))
        // the uploaded trip's dot is drawn green, the one not uploaded orange
        val dots = rows.map { val dot = it.findViewById<View>(R.id.upload_status)
            // Draws each status dot into a bitmap and samples its centre pixel, so the assertion
            // checks the colour actually drawn.
            Bitmap.createBitmap(dot.width, dot.height, Bitmap.Config.ARGB_8888).also { b -> dot.draw(Canvas(b)) }.getPixel(dot.width / 2, dot.height / 2) }
        assertEquals(listOf(R.color.green, R.color.orange).map { ContextCompat.getColor(details, it) }, dots)
    }

    @Test
    fun aDriversIncidentsFilteredByTypeWithSeverityAndNoMediaToast() {
        val details = openDriver(openDashcam(), "Mike Johnson")
        tripRows(details)
        details.mviewDataBinding.mIncidentsLayout.performClick()
        idle()
        assertEquals(View.VISIBLE, details.mviewDataBinding.eventTypeSpinner.visibility)
        val all = incidentRows(details)
        // newest first; severity by the adapter's rule (> 500 HIGH, > 200 MEDIUM, else LOW)
        assertEquals(listOf(
            listOf("Harsh Braking", "MEDIUM", "Houston, TX"),
            listOf("Harsh Cornering", "LOW", "Houston, TX"),
            listOf("Distracted Driving", "MEDIUM", "Waco, TX"),
            listOf("Harsh Braking", "HIGH", "Dallas, TX"),
            listOf("Tailgating", "MEDIUM", "Fort Worth, TX")),
            all.map { listOf(text(it, R.id.mType), text(it, R.id.mSeverity), text(it, R.id.mLocation)) })
        // The newest incident is today's, at 08:20.
        assertEquals(today("08:20", "yyyy/MM/dd HH:mm:ss"), text(all[0], R.id.mDateTime))

        // the cornering incident has no media: the app's toast, no player
        all[1].findViewById<View>(R.id.mLayoutClick).performClick()
        assertEquals("No Media File", latestToast())
        // Null means no activity was started, so no player opened.
        assertNull(startedIntent(details))

        // filtering by an event type lists only those incidents
        pickEventType(details, "Harsh Braking")
        val braking = incidentRows(details)
        // Only the two braking incidents remain, still newest first: today's MEDIUM, then the HIGH
        // one.
        assertEquals(listOf("MEDIUM", "HIGH"), braking.map { text(it, R.id.mSeverity) })
        assertEquals(setOf("Harsh Braking"), braking.map { text(it, R.id.mType) }.toSet())
    }

    @Test
    fun incidentPlayerShowsTheIncidentSwitchesCameraAndPlaysFullScreen() {
        val details = openDriver(openDashcam(), "Mike Johnson")
        tripRows(details)
        details.mviewDataBinding.mIncidentsLayout.performClick()
        // The HIGH incident is Mike Johnson's braking in Dallas.
        val high = incidentRows(details).first { text(it, R.id.mSeverity) == "HIGH" }
        high.findViewById<View>(R.id.mLayoutClick).performClick()
        val player: IncidentPlayerViewActivity = next(details)
        val b = player.mviewDataBinding

        assertEquals("Harsh Braking", b.tvIncidentTitle.text.toString())
        // The time is given with seconds, but the shown pattern drops them.
        assertEquals(today("07:02:15", "MMM dd yyyy, hh:mm a"), b.tvIncidentDate.text.toString())
        assertEquals("Mike Johnson", b.tvDriver.text.toString())
        assertEquals(listOf("Cell Phone", "No Seatbelt"), rows(b.mRecyclerViewTag).map { text(it, R.id.mText) })
        // the first camera's clip is prepared (ExoPlayer can't decode here)
        assertEquals("Road Facing", b.tvSource.text.toString())
        // Under Robolectric the clip cannot be decoded, so the prepared URI is what is checked.
        assertTrue(uri(b.playerView.player).endsWith("/t-1001/e1-road.mp4"))

        // switching goes to the next camera
        b.ivSwitchMode.performClick()
        idle()
        assertEquals("Driver Facing", b.tvSource.text.toString())
        assertTrue(uri(b.playerView.player).endsWith("/t-1001/e1-driver.mp4"))

        // full screen opens the landscape player on the same camera
        b.mFullScreen.performClick()
        val landscape: IncidentLandScapeActivity = next(player)
        // Index 1 is the second camera, reached by the one switch above.
        assertEquals(1, landscape.intent.getIntExtra(AppConstants.KEY_CURRENT_INDEX, -1))
        assertTrue(uri(landscape.mviewDataBinding.playerView.player).endsWith("/t-1001/e1-driver.mp4"))

        // the clip plays to its end (the player's own callback), then back: RESULT_OK
        landscape.onPlaybackStateChanged(Player.STATE_ENDED)
        landscape.mviewDataBinding.mCloseButton.performClick()
        assertTrue(landscape.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(landscape).resultCode)

        // bookmarked and not yet coached: completing the coaching closes the player with its result
        b.btnCompleteCoaching.performClick()
        assertTrue(player.isFinishing)
        // Coaching completion finishes with result code 1000, not RESULT_OK.
        assertEquals(1000, shadowOf(player).resultCode)
    }
}

/** The URI of the media item the player has prepared. */
fun uri(player: Player?): String = player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

/** Chooses an entry of the event type drop-down as the user taps it. */
fun DashcamTestSupport.pickEventType(details: DriverDetailsActivity, label: String) {
    // The event type field is an auto-complete drop-down: the click shows the list, the selection
    // is set, then completion applies it.
    val spinner = details.mviewDataBinding.eventTypeSpinner
    spinner.performClick()
    idle()
    // The position comes from AppConstants.EVENT_TYPES, so the label and the drop-down position
    // stay tied. A label not in that list gives -1.
    spinner.listSelection = AppConstants.EVENT_TYPES.indexOf(label)
    spinner.performCompletion()
    idle()
}
