package com.tornedex.dispatcher.start

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.DataManager
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.firebasenotification.MyFireBaseMessagingService
import com.tornedex.dispatcher.ui.login.LoginActivity
import com.tornedex.dispatcher.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Logging in. */
class LoginTest : AppTest() {

    /**
     * idle() lets the click's work run before the caller checks the toast.
     */
    private fun submit(screen: LoginActivity, user: String, password: String) {
        screen.mViewBinding.mUserName.setText(user)
        screen.mViewBinding.mPassword.setText(password)
        screen.mViewBinding.mLoginButton.performClick()
        idle()
    }

    @Test
    fun goodLoginStoresTheSessionAndOpensTheDashboard() {
        val dashboard = login("admin", "Admin@123")
        assertEquals("DashBoardActivity", dashboard.javaClass.simpleName)
        // The session lives in the preferences under the login key.
        val prefs = AppPreferencesHelper(dashboard, AppPreferencesHelper.PREF_KEY_LOGIN)
        // The token is stored with its "Bearer " prefix.
        assertEquals("Bearer tok-admin-42be07", prefs.getAccessToken())
        assertEquals("1", prefs.getCompanyId())
        assertEquals("admin", prefs.getCurrentUserName())
        assertEquals("Maria", prefs.getCurrentFirstName())
        // 1 is the 24-hour setting.
        assertEquals(1, prefs.getTimeFormat())
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.type, prefs.getCurrentUserLoggedInMode())
        // the 24-hour account switches the app's display formats at once
        assertEquals("HH:mm", Dapplication.TIME_DISPLAY)
    }

    @Test
    fun eachRefusalShowsItsOwnMessageAndStaysOnTheLoginScreen() {
        val screen: LoginActivity = startApp()

        // Checks run in order: user name, password, network, then the server.
        submit(screen, "", "whatever")
        assertEquals(screen.getString(R.string.username_warning), latestToast())
        submit(screen, "dispatcher", "")
        assertEquals(screen.getString(R.string.password_warning), latestToast())

        val cm = screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is saved so the server refusals below can be reached once it is restored.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        submit(screen, "dispatcher", "Dispatch@123")
        assertEquals(screen.getString(R.string.internet_connectivity_error), latestToast())
        shadowOf(cm).setActiveNetworkInfo(network)

        submit(screen, "dispatcher", "wrong")
        // Server answers are asynchronous, and each refusal has its own message.
        waitUntil { latestToast() == "Invalid Username/Password" }
        submit(screen, "accounting", "Books@123")
        waitUntil { latestToast() == "User login Restricted, Please Contact Admin" }
        submit(screen, "former.dispatch", "Former@123")
        waitUntil { latestToast() == "User to login. PLease check Username/Password" }

        // After all refusals, no screen has started and no token is stored.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(AppPreferencesHelper(screen, AppPreferencesHelper.PREF_KEY_LOGIN).getAccessToken())
    }

    @Test
    fun deactivationPushWhileClosedClearsTheLoginAndTheNotificationOpensLoginWithItsToast() {
        // A stored login and a bare service stand for the app being closed.
        storeLogin("dispatcher", "Dispatch@123")
        val service = Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()
        // status "0" is the deactivation push.
        service.onMessageReceived(RemoteMessage.Builder("dispatcher@fcm").addData("status", "0")
            .addData("title", "Account").addData("body", "Your account is de-activated").build())

        val app = ApplicationProvider.getApplicationContext<Context>()
        assertNull(AppPreferencesHelper(app, AppPreferencesHelper.PREF_KEY_LOGIN).getAccessToken())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        // The intent the notification's PendingIntent starts when tapped.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tapped.component!!.className)

        val splash = launch(SplashActivity::class.java, tapped)
        val screen: Activity = next(splash)
        assertTrue(screen is LoginActivity)
        // The toast uses the app's own text, not the push body.
        assertEquals("Your account is de-activated, Please contact support team!", latestToast())
    }
}
