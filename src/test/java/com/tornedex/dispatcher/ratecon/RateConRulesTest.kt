/*
 * Robolectric tests of the rate-confirmation sender and the waypoint screen against the stub
 * server. The screen is launched the way the assign screen hands a load over: a JSON load in the
 * "data" extra, plus formType and carrierId 0. rateCon stores the standard login first, while
 * launchRateCon keeps whatever login is stored, so a test can spoil the token before launching.
 * The tests check what reached the server's SMS and email outboxes, the toasts and dialogs, and
 * where the screen goes next: the dashboard, finishing with RESULT_OK, or staying put.
 */
package com.tornedex.dispatcher.ratecon

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules, branches and error paths the rate confirmation and waypoint jobs rest on. */
class RateConRulesTest : RateConTestSupport() {

    /** Load WO30033 on dispatch order 832, driven by James Taylor, as the assign screen hands it over. */
    private val dispatched = """{"DOId":832,"DONum":"DO30033","WOId":4033,"WONum":"WO30033","RelayId":0,
        "DriverName":"James Taylor","DriverPhone":"2145550209","CompanyEmail":"dispatch@tornedex-demo.example",
        "CarrierName":null}"""

    /**
     * Stores the standard login, then launches the screen with the given load and form type.
     */
    private fun rateCon(json: String, formType: Int): SendRateConActivity {
        storeLogin(USER, PASSWORD)
        return launchRateCon(json, formType)
    }

    /** Opens the screen as the assign screen hands a load over, with whatever login is stored. */
    private fun launchRateCon(json: String, formType: Int): SendRateConActivity =
        launch(SendRateConActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SendRateConActivity::class.java)
                .putExtra("data", load(json)).putExtra("formType", formType).putExtra("carrierId", 0))

    @Test
    fun smsToTheDriverAfterADispatchReturnsToTheDashboard() {
        val screen = rateCon(dispatched, SendRateConActivity.DISPATCH)
        val b = screen.mviewDataBinding
        // The layout's variable holds the load
        assertSame(screen.loadList, b.sendRateCon)
        assertEquals("Do You want to send following info to the Driver?", b.rateConHeading.text.toString())
        // SMS mode is chosen before sending; the single SMS goes to the driver's phone taken from
        // the load's JSON.
        b.rateConSms.performClick()
        b.rateConSend.performClick()
        waitUntil { server.smsSent().isNotEmpty() }
        assertEquals("2145550209", Store.str(server.smsSent().single(), "To"))
        waitUntil { latestToast() == "RateCon sent successfully" }
        val intent = startedIntent(screen)!!
        assertEquals(DashBoardActivity::class.java.name, intent.component!!.className)
        // After a dispatch send, the screen starts the dashboard with formType SEND_RATE_CON
        // instead of just finishing.
        assertEquals(DashBoardActivity.SEND_RATE_CON, intent.getIntExtra("formType", 0))
        // the existing dashboard takes it (onNewIntent) and the screens above it close
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, screen.packageManager.getActivityInfo(intent.component!!, 0).launchMode)
        // In SMS mode no email is sent.
        assertTrue(server.emailsSent().isEmpty())
    }

    @Test
    fun emailNeedsItsFieldsAndTheNetwork() {
        val screen = rateCon(dispatched, SendRateConActivity.DISPATCH)
        val b = screen.mviewDataBinding
        b.rateConEMail.performClick()
        // An empty subject raises the required-fields dialog. The subject is put back so that the
        // next refusal can only come from the network.
        b.rateConSub.setText("")
        b.rateConSend.performClick()
        assertEquals("Enter Required Fields..!", latestDialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
        b.rateConSub.setText("Rate Confirmation- DO30033")

        // Without a connection nothing is sent and the screen stays
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network counts as no connection. idle() then runs any posted work before
        // the test checks that nothing was sent and nothing was started.
        shadowOf(cm).setActiveNetworkInfo(null)
        b.rateConSend.performClick()
        idle()
        assertTrue(server.emailsSent().isEmpty())
        assertNull(startedIntent(screen))
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun relayStopsWithFractionalWeightsAreListedAndRelayModesReturnOk() {
        // The relay's delivery carries a fractional weight
        val order = server.data().workOrder(4027)
        // Stop 761's first item gets the weight 24500.5; first throws if that stop is missing.
        Store.stops(order).first { Store.intOr(it, "Id", 0) == 761 }.getAsJsonArray("StopItems")[0].asJsonObject.addProperty("Weight", 24500.5)
        val relay = """{"DOId":826,"DONum":"DO30027","WOId":4027,"WONum":"WO30027","RelayId":851,
            "DriverName":"James Taylor","DriverPhone":"2145550209","CompanyEmail":"dispatch@tornedex-demo.example"}"""
        val screen = rateCon(relay, SendRateConActivity.ADD_RELAY)
        val stops = screen.mviewDataBinding.layoutRateConStop
        waitUntil { stops.childCount == 1 }
        assertEquals("Harbor Import Depot", stops.getChildAt(0).findViewById<TextView>(R.id.facility_name).text.toString())
        // startsWith allows more text after the start time.
        assertTrue(stops.getChildAt(0).findViewById<TextView>(R.id.time_start).text.toString().startsWith("Dec 13, 2026 06:00 AM"))
        screen.mviewDataBinding.rateConCancel.performClick()
        // In ADD_RELAY mode, cancel finishes the screen with RESULT_OK.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        val trip = rateCon(relay, SendRateConActivity.TRIPEXPAND)
        trip.onBackPressed()
        assertTrue(trip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(trip).resultCode)
        // In TRIPEXPAND mode, back finishes with RESULT_OK and starts nothing, unlike a dispatch
        // send, which goes on to the dashboard.
        assertNull(startedIntent(trip))
    }

    @Test
    fun stopsThatCannotBeFetchedSaySo() {
        // the relay is gone from the server: its stops answer 404
        synchronized(server.lock()) { server.data().remove("relays", 851) }
        // The load carries only its ids, no driver or contact fields.
        rateCon("""{"DOId":826,"DONum":"DO30027","WOId":4027,"WONum":"WO30027","RelayId":851}""", SendRateConActivity.ADD_RELAY)
        // the print of the rate confirmation fails as well, and its "Not Downloaded" may come later
        waitUntil { ShadowToast.showedToast("UnSuccessfull") }

        // the login is no longer accepted: the stops by DO id answer 401
        ShadowToast.reset()
        storeLogin(USER, PASSWORD)
        // The token is replaced after storeLogin and the screen is opened through launchRateCon,
        // so the good login is not stored again over it.
        AppPreferencesHelper(RuntimeEnvironment.getApplication(), AppPreferencesHelper.PREF_KEY_LOGIN).accessToken = "expired"
        launchRateCon(dispatched, SendRateConActivity.DISPATCH)
        waitUntil { ShadowToast.showedToast("UnSuccessfull") }
    }

    @Test
    fun aWayPointNeedsALocatableAddress() {
        val screen = openWayPoints("WO30028")
        row(screen, 0).addWayPointsIcon.performClick()
        // No address: asked for, nothing sent
        row(screen, 0).layoutSave.performClick()
        // With no address, saving stops at the required-fields toast and nothing is sent.
        assertEquals("Enter Required Fields..!", latestToast())

        // An address the server can't locate: refused, nothing changes
        row(screen, 0).wayPointsLocation.performClick()
        val dialog = latestDialog()!!
        dialog.findViewById<EditText>(R.id.wayPoints_first_address).setText("1 Nowhere Ln")
        dialog.findViewById<EditText>(R.id.wayPoints_city_name).setText("Atlantis")
        dialog.findViewById<EditText>(R.id.wayPoints_state_name).setText("ZZ")
        dialog.findViewById<View>(R.id.wayPoints_ok).performClick()
        row(screen, 0).layoutSave.performClick()
        waitUntil { latestToast() == screen.getString(R.string.unSuccessfull) }
        // After the refused address, the server still holds the same three stop types and
        // DeadheadedBefore of 37.0 for order 827, and the screen shows the same rows.
        assertEquals(listOf("Start", "Pickup", "Delivery"), storedTypes(827))
        assertEquals(37.0, Store.dbl(order(827), "DeadheadedBefore")!!, 0.0)
        assertEquals(listOf("Start", "Pickup", "Delivery"), types(screen))
    }

    @Test
    fun routeOpensTheMapsAppFromThePreviousWayPoint() {
        val screen = openWayPoints("WO30028")
        row(screen, 1).wayPointsRouteMap.performClick()
        val intent = startedIntent(screen)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Routing from row 1 uses row 0's address as the start (saddr) and row 1's as the
        // destination (daddr).
        assertEquals("1200 Commerce St, Dallas, TX 75202", intent.data!!.getQueryParameter("saddr"))
        assertEquals("581 Commerce Pkwy, Columbus, OH 43207", intent.data!!.getQueryParameter("daddr"))
        // The host is compared with the host parsed from the maps URL.
        assertEquals(Uri.parse("http://maps.google.com/maps").host, intent.data!!.host)
    }
}
