package com.tornedex.dispatcher.start

import android.app.Activity
import android.widget.TextView
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.login.LoginActivity
import com.tornedex.dispatcher.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher. */
class StartTest : AppTest() {

    @Test
    fun launcherShowsVersionAndOpensLoginOrDashboard() {
        val splash = launch(SplashActivity::class.java)
        assertEquals("1.0", splash.findViewById<TextView>(R.id.tv_version).text.toString())
        assertTrue(splash.isFinishing)
        val first: Activity = next(splash)
        assertTrue("no login stored: " + first.javaClass.simpleName, first is LoginActivity)

        storeLogin("dispatcher", "Dispatch@123")
        val second: Activity = startApp()
        assertTrue("login stored: " + second.javaClass.simpleName, second is DashBoardActivity)
    }
}
