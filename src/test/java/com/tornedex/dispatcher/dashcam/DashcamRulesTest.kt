/*
 * Robolectric tests that drive the dashcam screens against the stub server through helpers
 * inherited from DashcamTestSupport. Where a test needs a failure, it first edits the server's
 * data inside synchronized(server.lock()), so the app's requests see the change. It then acts on
 * the screens through their data bindings and waits with waitUntil, checking the request log, view
 * visibility and the ExoPlayer instances. Started activities are not launched by Robolectric, so
 * the player tests build each next screen by hand from the intent that was started.
 */
package com.tornedex.dispatcher.dashcam

import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.dashcam.activity.IncidentLandScapeActivity
import com.tornedex.dispatcher.ui.dashcam.activity.IncidentPlayerViewActivity
import com.tornedex.dispatcher.ui.dashcam.fragment.TripFragment
import com.tornedex.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The rules, branches and error paths the dashcam jobs rest on. */
class DashcamRulesTest : DashcamTestSupport() {

    @Test
    fun drawerOffersTheDashcamOnlyToAccountsWithTheFlag() {
        // admin's login answers isDashCam 0
        val admin = startLoggedIn("admin", "Admin@123")
        // Checking one account with the flag off and one with it on shows that the nav_dashcam
        // item's visibility follows the login answer.
        assertFalse(admin.mviewDataBinding.mNavigationView.menu.findItem(R.id.nav_dashcam).isVisible)
        val dispatcher = startLoggedIn(USER, PASSWORD)
        assertTrue(dispatcher.mviewDataBinding.mNavigationView.menu.findItem(R.id.nav_dashcam).isVisible)
    }

    @Test
    fun tripsSpinnerStopsWhenTheTripsRequestFails() {
        val dashcam = openDashcam()
        // the driver leaves the dashcam service after the list was shown: his trips answer 404
        synchronized(server.lock()) {
            // The driver is removed only after openDashcam, so he is still listed but his trips
            // request gets 404; first throws if lm-101 is absent, which fails the test early.
            val drivers = server.data().list("dashcamDrivers")
            drivers.remove(drivers.first { it.asJsonObject.get("Id").asString == "lm-101" })
        }
        val details = openDriver(dashcam, "Mike Johnson")
        val trips = fragment(details) as TripFragment
        // Waiting for the logged 404 first keeps the progress-bar check from passing before the
        // request was even made.
        waitUntil { server.requestLog().any { it.contains("getListDriverTrips") && it.contains(" 404") } }
        waitUntil { trips.viewDataBinding?.tripProgressBar?.visibility == View.GONE }
        // A null adapter shows that the failure path only hides the spinner and never builds a
        // list.
        assertNull(trips.viewDataBinding!!.tripRv.adapter)
    }

    @Test
    fun tripsAreListedWithoutPlacesWhenTheGeocoderFails() {
        // a place without coordinates makes every geocode request answer 500
        synchronized(server.lock()) { server.data().list("dashcamPlaces").add(Store.obj("City", "Nowhere", "State", "TX")) }
        val rows = tripRows(openDriver(openDashcam(), "Mike Johnson"))
        // Both trips are still listed with their truck number. Only the start place, which comes
        // from the geocoder, is left blank.
        assertEquals(listOf("T-101", "T-101"), rows.map { text(it, R.id.mTruckNum) })
        assertEquals(listOf("", ""), rows.map { text(it, R.id.mStartLocation) })
    }

    @Test
    fun incidentFiltersCombineDatesAndTypeAndAllOrClearingLiftsThem() {
        val details = openDriver(openDashcam(), "Mike Johnson")
        // a range on the trips tab keeps today's trip only
        confirmDefaultRange(details, details.mviewDataBinding.datePickerLyt)
        // Waiting for one trip confirms that the range was applied before the tab is switched. The
        // counts are 5 incidents in all, 4 of them today and 2 of those Harsh Braking.
        waitUntil { (fragment(details) as TripFragment).viewDataBinding?.tripRv?.adapter?.itemCount == 1 }
        // the incidents tab keeps the range: today's four
        details.mviewDataBinding.mIncidentsLayout.performClick()
        assertEquals(4, incidentRows(details).size)
        pickEventType(details, "Harsh Braking")
        assertEquals(2, incidentRows(details).size)
        // "All" lifts the type, clearing lifts the dates
        pickEventType(details, "All")
        assertEquals(4, incidentRows(details).size)
        details.mviewDataBinding.clearDate.performClick()
        // The clear takes effect only once the main looper has run, so the five rows are counted
        // after idle().
        idle()
        assertEquals(5, incidentRows(details).size)
    }

    @Test
    fun bothPlayersReleaseExoPlayerWhenTheyLeave() {
        val details = openDriver(openDashcam(), "Mike Johnson")
        // The returned rows are not used; the call is made only for its effect on the screen.
        tripRows(details)
        details.mviewDataBinding.mIncidentsLayout.performClick()
        // the last braking incident has one camera: nothing to switch to, no coaching buttons
        incidentRows(details)[0].findViewById<View>(R.id.mLayoutClick).performClick()
        // The intent that the incident click started is built into a real activity and run through
        // setup(), which creates, starts and resumes it.
        val portrait = Robolectric.buildActivity(IncidentPlayerViewActivity::class.java, startedIntent(details)).setup()
        val b = portrait.get().mviewDataBinding
        assertEquals(View.GONE, b.ivSwitchMode.visibility)
        assertEquals(View.GONE, b.btnCompleteCoaching.visibility)
        assertTrue(uri(b.playerView.player).endsWith("/t-1001/e4-road.mp4"))

        b.mFullScreen.performClick()
        val landscape = Robolectric.buildActivity(IncidentLandScapeActivity::class.java, startedIntent(portrait.get())).setup()
        val landscapePlayer = landscape.get().mviewDataBinding.playerView.player as ExoPlayer
        assertTrue(uri(landscapePlayer).endsWith("/t-1001/e4-road.mp4"))
        // the player's playback thread runs until the player is released
        assertTrue(landscapePlayer.playbackLooper.thread.isAlive)
        // Leaving the way a user does before the lifecycle ends the activity. The playback thread
        // stops asynchronously after release, so the check below waits for it.
        landscape.get().mviewDataBinding.ivMinimiz.performClick()
        landscape.pause().stop().destroy()
        waitUntil { !landscapePlayer.playbackLooper.thread.isAlive }

        val portraitPlayer = b.playerView.player as ExoPlayer
        // The portrait screen's player must still be running after the landscape one was released.
        // Only its own destroy ends it.
        assertTrue(portraitPlayer.playbackLooper.thread.isAlive)
        portrait.get().onBackPressed()
        portrait.pause().stop().destroy()
        waitUntil { !portraitPlayer.playbackLooper.thread.isAlive }
    }
}
