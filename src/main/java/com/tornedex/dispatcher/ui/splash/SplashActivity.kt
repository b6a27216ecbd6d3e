package com.tornedex.dispatcher.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.DataManager
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.databinding.ActivitySplashScreenBinding
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.login.LoginActivity

/**
 * The launcher: shows the app's version, then opens the dashboard when a login is stored, else
 * the login screen (passing on the extras it was opened with, e.g. a push's
 * fromSplashNotification), and finishes.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySplashScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        binding.tvVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        // Only the server login mode counts as logged in. Any other stored mode opens the login
        // screen.
        val loggedIn = AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getCurrentUserLoggedInMode() ==
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.type
        // putExtras(intent) copies the launch intent's extras, so push data reaches whichever
        // screen opens.
        startActivity(Intent(this, if (loggedIn) DashBoardActivity::class.java else LoginActivity::class.java).putExtras(intent))
        // Finishing takes the splash off the back stack, so Back does not return to it.
        finish()
    }
}
