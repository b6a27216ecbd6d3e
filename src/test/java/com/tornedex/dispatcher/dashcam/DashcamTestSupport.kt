package com.tornedex.dispatcher.dashcam

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.dashcam.activity.DashcamActivity
import com.tornedex.dispatcher.ui.dashcam.activity.DriverDetailsActivity
import com.tornedex.dispatcher.ui.dashcam.fragment.IncidentFragment
import com.tornedex.dispatcher.ui.dashcam.fragment.TripFragment

/**
 * What the dashcam tests share. Data (stubserver-data.json, dashcam* keys): fleet "1001" has
 * Carlos Garcia (one trip 45 days ago), Mike Johnson (trip t-1001 today Dallas → Houston with
 * incidents 1-4, trip t-1002 60 days ago Fort Worth → Dallas with incident 5) and Sarah Williams
 * (one trip today).
 */
abstract class DashcamTestSupport : AppTest() {

    /** Logs in, opens the drawer's dashcam entry and waits for the drivers list. */
    fun openDashcam(): DashcamActivity {
        val dashboard = startLoggedIn(USER, PASSWORD)
        dashboard.mviewDataBinding.mNavigationView.menu.performIdentifierAction(R.id.nav_dashcam, 0)
        val dashcam: DashcamActivity = next(dashboard)
        // The adapter is set only once the drivers arrive; until then the count reads as 0.
        waitUntil { (dashcam.mviewDataBinding.mDriversListRv.adapter?.itemCount ?: 0) > 0 }
        return dashcam
    }

    /** Taps a driver's card in the drivers list and returns the driver's screen (Trips tab). */
    fun openDriver(dashcam: DashcamActivity, name: String): DriverDetailsActivity {
        val row = rows(dashcam.mviewDataBinding.mDriversListRv).first { text(it, R.id.driverName) == name }
        row.findViewById<View>(R.id.mLayoutClick).performClick()
        val details: DriverDetailsActivity = next(dashcam)
        // Lets the Trips tab's fragment transaction commit before the screen is used.
        idle()
        return details
    }

    fun fragment(details: DriverDetailsActivity): Fragment {
        // Pending transactions, such as a tab switch, commit here first. The !! fails the test at
        // once if the container holds no fragment.
        idle()
        return details.supportFragmentManager.findFragmentById(R.id.mFrameContainer)!!
    }

    /** Waits until the trips tab is loaded and returns its rows. */
    fun tripRows(details: DriverDetailsActivity): List<View> {
        val trips = fragment(details) as TripFragment
        waitUntil { trips.viewDataBinding?.tripRv?.adapter != null }
        return rows(trips.viewDataBinding!!.tripRv)
    }

    /** Waits until the incidents tab is loaded and returns its rows. */
    fun incidentRows(details: DriverDetailsActivity): List<View> {
        val incidents = fragment(details) as IncidentFragment
        // Both conditions are needed. An adapter from an earlier load may still be present while a
        // reload shows the progress bar.
        waitUntil { incidents.viewDataBinding?.incidentProgressBar?.visibility == View.GONE && incidents.viewDataBinding?.incidentRv?.adapter != null }
        return rows(incidents.viewDataBinding!!.incidentRv)
    }

    /** Opens the date range picker by its field and confirms the range it offers. */
    fun confirmDefaultRange(activity: androidx.fragment.app.FragmentActivity, field: View) {
        click(field)
        @Suppress("UNCHECKED_CAST")
        val picker = activity.supportFragmentManager.fragments.first { it is MaterialDatePicker<*> } as MaterialDatePicker<*>
        // The dialog must exist before its confirm button is looked up.
        idle()
        // Confirms the picker's preset range without changing it.
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }
}
