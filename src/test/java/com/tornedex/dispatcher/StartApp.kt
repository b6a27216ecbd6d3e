package com.tornedex.dispatcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.tornedex.dispatcher.ui.login.LoginActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (not a test; surefire's default includes skip it):
 *     mvn -B test -Dtest=StartApp
 * starts the replacement server, launches the launcher activity with the real Dapplication, logs
 * in through the login screen with a user of stubs/server/stubserver-data.json and leaves
 * pictures of the login screen and of the dashboard it reaches in target/screenshots/
 * (login.png, start.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        val loginScreen: LoginActivity = startApp()
        screenshot(loginScreen.window.decorView, "login.png")
        loginScreen.mViewBinding.mUserName.setText(USER)
        loginScreen.mViewBinding.mPassword.setText(PASSWORD)
        loginScreen.mViewBinding.mLoginButton.performClick()
        // The login answer arrives asynchronously; the dashboard starts only after the server has
        // replied.
        waitUntil { org.robolectric.Shadows.shadowOf(loginScreen).peekNextStartedActivity() != null }
        val dashboard = next<android.app.Activity>(loginScreen)
        // the dashboard's counts come from the server
        Thread.sleep(500)
        // Runs the main-looper work queued while the dashboard's requests were answered.
        idle()
        val file = screenshot(dashboard.window.decorView, "start.png")
        println("Reached " + dashboard.javaClass.simpleName + "; screenshot: " + file.absolutePath)
    }

    private fun screenshot(view: View, name: String): File {
        idle()
        // createBitmap throws on a zero width or height, so idle() runs first to get the view laid
        // out. At w411dp-h891dp-xhdpi (2x) the screen is 822 by 1782 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The screenshot.dir property overrides the default folder; a relative path resolves
        // against the working directory of the Maven run.
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots"))
        dir.mkdirs()
        val file = File(dir, name)
        // PNG is lossless, so the quality argument of 100 does not change the output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
