package com.tornedex.dispatcher.logs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.driverLogs.DriverLogsActivity
import com.tornedex.dispatcher.ui.logs.LogsActivity
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * What the driver-log tests share: the trucks list reached from the dashboard drawer, a driver's
 * log opened from it, rows of a list, and the data file's driver 102 (Sarah Williams, truck T-102,
 * America/Chicago), whose logs exist today, yesterday and two days ago.
 */
abstract class LogsTestSupport : AppTest() {

    companion object {
        const val ZONE = "America/Chicago"
    }

    /** The day [daysAgo] days before the driver's today, as the screen names it. */
    fun day(daysAgo: Long, pattern: String = "yyyy-MM-dd"): String =
        LocalDate.now(ZoneId.of(ZONE)).minusDays(daysAgo).format(DateTimeFormatter.ofPattern(pattern, java.util.Locale.US))

    /** Logs in, opens the drawer's "Driver Logs" and waits for the trucks list. */
    fun openTrucks(): DriverLogsActivity {
        val dashboard = startLoggedIn(USER, PASSWORD)
        // Runs the drawer item as a tap would, without opening the drawer.
        dashboard.mviewDataBinding.mNavigationView.menu.performIdentifierAction(R.id.nav_driver_logs, 0)
        val trucks: DriverLogsActivity = next(dashboard)
        waitUntil { trucks.mviewDataBinding.mProgressDialog.visibility == View.GONE }
        return trucks
    }

    /** Taps the row of the truck in the list and returns the driver's log, loaded for today. */
    fun openLog(trucks: DriverLogsActivity, truckNumber: String = "T-102"): LogsActivity {
        truckRow(trucks, truckNumber).findViewById<View>(R.id.mLayoutClick).performClick()
        val log: LogsActivity = next(trucks)
        waitLoaded(log)
        return log
    }

    fun truckRow(trucks: DriverLogsActivity, truckNumber: String): View =
        rows(trucks.mviewDataBinding.mDriversList).first { text(it, R.id.mTruckNo) == truckNumber }

    fun waitLoaded(log: LogsActivity) {
        waitUntil { log.mviewDataBinding.mProgressDialog.visibility == View.GONE }
    }

    /** Selects a tab of the log as the user taps it. */
    fun tab(log: LogsActivity, title: String) {
        val tabs = log.mviewDataBinding.mTabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        idle()
    }

    /** True when some TextView under root shows exactly this text (snackbars, dialogs). */
    fun shows(root: View, text: String): Boolean {
        // isShown is false when the view or any parent is hidden, so text that is not on screen
        // does not count.
        if (root is TextView && root.text.toString() == text && root.isShown) return true
        if (root is ViewGroup) for (i in 0 until root.childCount) if (shows(root.getChildAt(i), text)) return true
        return false
    }
}
