package com.tornedex.dispatcher.start

import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.firebasenotification.MyFireBaseMessagingService
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Logging out, by the user or by a deactivation push. */
class LogoutTest : AppTest() {

    /**
     * A getter, so each use builds a new service.
     */
    private val service get() = Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()

    /** Logged in on a device whose push token the server knows (Firebase hands it over). */
    private fun loggedInWithToken(token: String): DashBoardActivity {
        val d = startLoggedIn("dispatcher", "Dispatch@123")
        // Registering the token reaches the server asynchronously, hence the wait.
        service.onNewToken(token)
        waitUntil { server.deviceTokens().any { it.get("Token").asString == token } }
        return d
    }

    private fun assertLoggedOut(d: DashBoardActivity, token: String) {
        // On logout the token leaves the server, and the last sync sends it with Status "0".
        waitUntil { server.deviceTokens().isEmpty() }
        val sync = server.deviceTokenSyncs().last()
        assertEquals(token, sync.get("Token").asString)
        assertEquals("0", sync.get("Status").asString)
        assertNull(AppPreferencesHelper(d, AppPreferencesHelper.PREF_KEY_LOGIN).getAccessToken())
        assertTrue(d.isFinishing)
    }

    @Test
    fun drawerLogoutAsksThenUnregistersTheTokenClearsTheLoginAndOpensLogin() {
        val d = loggedInWithToken("fcm-device-1")
        d.mviewDataBinding.mNavigationView.menu.performIdentifierAction(R.id.nav_logout, 0)
        idle()
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        // Nothing starts before the dialog is confirmed.
        assertNull(shadowOf(d).peekNextStartedActivity())

        click(dialog.findViewById<View>(R.id.btn_ok))
        assertLoggedOut(d, "fcm-device-1")
        val login: LoginActivity = next(d)
        // A user logout opens login with fromType false, so no popup shows.
        assertEquals(false, login.intent.getBooleanExtra("fromType", false))
    }

    @Test
    fun deactivationPushOnTheOpenDashboardLogsOutAndShowsThePopup() {
        val d = loggedInWithToken("fcm-device-2")
        // A status "0" push with the dashboard open logs out and opens login with fromType true,
        // which shows the popup.
        service.onMessageReceived(RemoteMessage.Builder("dispatcher@fcm").addData("status", "0").build())
        assertLoggedOut(d, "fcm-device-2")
        val login: LoginActivity = next(d)
        assertTrue(login.intent.getBooleanExtra("fromType", false))
        val popup = latestDialog()!!
        assertTrue(popup.isShowing)
        click(popup.findViewById<View>(R.id.ok))
        assertTrue(!popup.isShowing)
    }
}
