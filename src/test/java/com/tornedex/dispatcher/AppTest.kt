package com.tornedex.dispatcher

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.androidnetworking.common.ANRequest
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.dispatcher.ui.login.LoginActivity
import com.tornedex.dispatcher.ui.login.LoginViewModel
import com.tornedex.dispatcher.ui.splash.SplashActivity
import com.tornedex.stubserver.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Base of the app's tests: the replacement server runs once per JVM and Robolectric sandbox (its URLs in the system
 * properties `dispatcher.server` and `dispatcher.s3`, set before any app class reads them), its
 * state is reloaded from the data file before each test, and the helpers drive the app from its
 * launcher as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /** The dispatcher of the data file, who sees the company's loads. */
        const val USER = "dispatcher"
        const val PASSWORD = "Dispatch@123"

        /**
         * Each Robolectric sandbox loads its own copy of this class, so each holds its own server.
         */
        private var started: StubServer? = null

        /** The replacement backend (one per JVM and Robolectric sandbox). */
        @JvmStatic
        val server: StubServer
            get() = ensureServer()

        @JvmStatic
        @Synchronized
        fun ensureServer(): StubServer {
            // Port 0 takes any free port. @Synchronized keeps two callers from starting two
            // servers.
            return started ?: StubServer.start(0).also { started = it }
        }

        /**
         * Runs in the sandbox before the first test's Application is created, and before each test:
         * each sandbox has its own server, and the settings must point at this one.
         */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            val s = ensureServer()
            // System properties are JVM-wide, so they are set again before each test, in case
            // another sandbox pointed them at its own server.
            System.setProperty("dispatcher.server", s.url())
            System.setProperty("dispatcher.s3", s.s3Url())
        }
    }

    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun resetServer() {
        startServer()
        // Reloads the data file so a test never sees another test's changes.
        server.reset()
        // Subscribers of an earlier test's activities must not receive this test's events.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        // FileProvider keeps the roots of the first test's data directory; every test has its own.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun closeActivities() {
        // Answers still on their way reach the open screens now, not the next test's screens.
        val inFlight = ReflectionHelpers.getStaticField<Set<*>>(ANRequest::class.java, "RUNNING")
        // The 5 s cap keeps a request that never answers from stalling teardown.
        val end = System.currentTimeMillis() + 5000
        while (inFlight.isNotEmpty() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        // The newest screen is closed first, as the back stack would close it.
        for (c in controllers.asReversed()) {
            try {
                // pause, stop and destroy run in lifecycle order.
                c.pause().stop().destroy()
            } catch (e: Throwable) {
                // already finished or destroyed by the app itself
            }
        }
        controllers.clear()
        // Answers still queued for the closed screens are dropped with the test, not run.
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs what is queued on the main looper (posted callbacks, LiveData, coroutines). */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles the main looper until cond holds (network answers come from background threads onto
     * the main looper); fails after timeoutMs.
     */
    fun waitUntil(timeoutMs: Long = 10000, cond: () -> Boolean) {
        // The condition is checked after each idle, so one that already holds returns at once. The
        // timeout is checked only between attempts.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /**
     * Taps a view as a user does, a moment after the previous action (the app's
     * OnOneOffClickListener drops taps within 800 ms of the last one, counted from boot), then runs
     * what the tap queued.
     */
    fun click(view: View) {
        // Idling 1 s first keeps taps more than 800 ms apart, so the one-off click guard lets them
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    /** Lets the clock run on (delayed posts, animations, the one-off click guard, suggestion delays). */
    fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** The height [layout] gives a view unless told otherwise. */
    open val layoutHeight = 800

    /** Measures and lays the view out at this size, so that lists bind the rows that fit. */
    fun layout(view: View, width: Int = 480, height: Int = layoutHeight) {
        idle()
        // EXACTLY specs force the given size, whatever the layout asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        idle()
    }

    /** Lays the list out tall enough for every row and returns the rows' views in order. */
    fun rows(rv: RecyclerView): List<View> {
        idle()
        // At 30000 px tall, every row is bound. The !! below fails if a row still has no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        val count = rv.adapter?.itemCount ?: 0
        return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id)!!.text.toString()

    /**
     * Searches the WO number from the dashboard and returns the load list it opens, laid out: a
     * list of one load has then started that load's details.
     */
    fun searchLoad(dashboard: DashBoardActivity, woNum: String): LoadListActivity {
        dashboard.mviewDataBinding.mEditSearch.setText(woNum)
        dashboard.mviewDataBinding.mEditSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search is expected to start the load list. next fails otherwise.
        val list: LoadListActivity = next(dashboard)
        waitUntil { list.viewModel.arraylistMutableLiveData.value != null }
        layout(list.mviewDataBinding.rv)
        // With exactly one load, the list starts its details. Without this wait, that start could
        // happen after return.
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        return list
    }

    /** Builds, creates, starts and resumes an activity for the intent, as the system would. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        controllers.add(controller)
        // setup() runs create, start, postCreate, resume and visible.
        controller.setup()
        idle()
        return controller.get()
    }

    /**
     * Takes the next activity the given one started and launches it with its intent; fails when
     * none was started.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(activity: Activity): T {
        // Reading nextStartedActivity consumes the intent; startedIntent consumes it as well.
        val intent = shadowOf(activity).nextStartedActivity
        assertNotNull("no activity was started by " + activity.javaClass.simpleName, intent)
        // The intent must name its component. An implicit intent fails here.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(cls, intent) as T
    }

    /** The intent of the next activity the given one started, without launching it (or null). */
    fun startedIntent(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Starts the program as the launcher does (SplashActivity) and returns the screen it opens:
     * the login screen, or the dashboard when a login is stored.
     */
    fun <T : Activity> startApp(): T {
        val splash = launch(SplashActivity::class.java)
        return next(splash)
    }

    /** Logs in through the login screen and returns the dashboard it opens. */
    fun login(user: String, password: String): DashBoardActivity {
        val loginActivity: LoginActivity = startApp()
        loginActivity.mViewBinding.mUserName.setText(user)
        loginActivity.mViewBinding.mPassword.setText(password)
        // performClick is used directly, not click(), so no extra second passes before the tap.
        loginActivity.mViewBinding.mLoginButton.performClick()
        waitUntil { shadowOf(loginActivity).peekNextStartedActivity() != null }
        return next(loginActivity)
    }

    /**
     * Stores a login the way the login screen does (LoginViewModel against the server), without
     * showing any screen; then startApp() opens the dashboard.
     */
    fun storeLogin(user: String, password: String) {
        // get() without setup(): the activity is never created and serves only as the host for
        // loginUser.
        val host = Robolectric.buildActivity(LoginActivity::class.java).get()
        val viewModel = LoginViewModel()
        viewModel.loginUser(user, password, host)
        // Waits for either outcome; success is checked separately below.
        waitUntil { viewModel.onSuccess.value == true || viewModel.errorMessage.value != null }
        if (viewModel.onSuccess.value != true) throw AssertionError("login of $user failed: " + viewModel.errorMessage.value)
    }

    /** Stores a login and starts the app, which opens the dashboard. */
    fun startLoggedIn(user: String, password: String): DashBoardActivity {
        storeLogin(user, password)
        return startApp()
    }

    /** Text of the latest plain toast, or null. */
    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The latest toast (also custom-view ones), or null. */
    fun latestToastObject(): Toast? = ShadowToast.getLatestToast()

    /** The latest dialog shown (AlertDialog of either kind, ProgressDialog ...), or null. */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()
}
