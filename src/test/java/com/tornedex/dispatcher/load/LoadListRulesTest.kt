/*
 * Checks the rules and failure paths behind the load-list jobs: the hours dialog and its saved
 * state, status changes without a dispatch order, failures on loads the server has dropped,
 * refining through the filter, the single-result shortcut to details, and facility suggestions.
 * Most tests edit the server's data inside onServer before or during the run. They then act on a
 * row reached through LoadListTestSupport and check toasts, dialogs, the adapter's rows and the
 * server's stored records.
 */
package com.tornedex.dispatcher.load

import android.app.Activity
import android.app.Instrumentation
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.AutoSuggestAdapter
import com.tornedex.dispatcher.adapter.DriverLogAdapter
import com.tornedex.dispatcher.dialog.DriverLogDialog
import com.tornedex.dispatcher.ui.filter.FilterActivity
import com.tornedex.dispatcher.ui.load.ListLoadDataRequest
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import com.tornedex.dispatcher.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules, branches and error paths the load-list jobs rest on. */
class LoadListRulesTest : LoadListTestSupport() {

    /**
     * Runs block while holding server.lock(), the same monitor LoadListJobsTest takes for its
     * direct reads, and returns the block's value.
     */
    private fun <T> onServer(block: () -> T): T = synchronized(server.lock()) { block() }

    /**
     * Returns null when nothing is added under the tag. A fragment of another type under that tag
     * would fail the cast instead.
     */
    private fun hosDialog(list: LoadListActivity): DriverLogDialog? =
        list.supportFragmentManager.findFragmentByTag("departmentFragment") as DriverLogDialog?

    @Test
    fun hoursShowTheServersRecapAndSurviveSavedState() {
        // Before login, driver 110 gets a negative break time and a recap record from one day ago,
        // carrying its own shift time, certify and form flags, and a violation count.
        onServer {
            val hos = server.data().driver(110).getAsJsonObject("HOS")
            hos.addProperty("BreakTime", "-00:30")
            server.data().add("hosRecaps", JsonObject().apply {
                addProperty("Driver_Id", 110); addProperty("DaysAgo", 1); addProperty("ShiftTime", "12:15")
                addProperty("Certify", 1); addProperty("LogForm", 1); addProperty("ViolationsCount", 2)
            })
        }
        val dashboard = startLoggedIn(USER, PASSWORD)
        val list = openTile(dashboard, "Delivered")
        row(list, "WO30022").firstDriverHosHistory.performClick()
        // isAdded == true also covers the null case, so the wait keeps going until the dialog is
        // attached.
        waitUntil { hosDialog(list)?.isAdded == true }
        idle()
        val dialog = hosDialog(list)!!
        // A negative time is shown without its sign, in red.
        assertEquals("00:30 Hrs ", dialog.binding.itemLogStatusBreak.tvTime.text.toString())
        assertEquals(ContextCompat.getColor(list, R.color.red_dark), dialog.binding.itemLogStatusBreak.tvTime.currentTextColor)
        assertEquals("08:57 Hrs ", dialog.binding.itemLogStatusDrive.tvTime.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.llHosRecap.visibility)
        // The last of the eight days is yesterday, with the server's values.
        val rv = dialog.binding.rv
        layout(rv)
        // Position 7 is the last of the eight rows, so the record with DaysAgo 1 lands there,
        // which means the days run oldest first.
        val yesterday = rv.findViewHolderForAdapterPosition(7) as DriverLogAdapter.HosLogViewHolder
        assertEquals("12:15", yesterday.binding.tvShiftTime.text.toString())
        assertEquals("2", yesterday.binding.tvViolationCount.text.toString())

        // Leaving the app saves the screen's state into a parcel: the dialog's hours must go with it.
        val state = Bundle()
        // The saved state goes through a real Parcel round trip rather than staying a Bundle.
        // Anything the dialog keeps must therefore survive being written and read back.
        Instrumentation().callActivityOnSaveInstanceState(list, state)
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // The parcel is rewound to position 0 so that createFromParcel reads from the start of
        // what was written.
        parcel.setDataPosition(0)
        val restoredState = Bundle.CREATOR.createFromParcel(parcel)
        // The test's class loader is set so the restored Bundle can rebuild the app classes stored
        // in it.
        restoredState.classLoader = javaClass.classLoader
        // A new LoadListActivity is built from the same intent and the restored state. It must
        // recreate the dialog showing the same driver's name.
        val again = Robolectric.buildActivity(LoadListActivity::class.java, list.intent).setup(restoredState).get()
        idle()
        assertEquals("Karen Anderson", hosDialog(again)!!.binding.tvDriverName.text.toString())
    }

    @Test
    fun hoursWithoutDataOrAnswerShowNoDialog() {
        // With no HOS object on driver 110, the app shows a "no data" toast and opens no dialog.
        onServer { server.data().driver(110).remove("HOS") }
        val dashboard = startLoggedIn(USER, PASSWORD)
        val list = openTile(dashboard, "Delivered")
        row(list, "WO30022").firstDriverHosHistory.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "no data" }
        assertNull(hosDialog(list))

        // With the driver removed entirely, the lookup fails, the toast reads "Failed to get
        // data", and the adapter's dialog must not be left showing.
        onServer { server.data().remove("drivers", 110) }
        row(list, "WO30022").firstDriverHosHistory.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to get data" }
        assertNull(hosDialog(list))
        assertFalse(list.adapter.dialog.isShowing)
    }

    @Test
    fun statusAreaChangesAWorkOrderWithoutDispatchAndLogsIt() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        val unassigned = openTile(dashboard, "UnAssigned")
        // In the UnAssigned list, the status area is not clickable, so no status dialog can open
        // from it.
        assertFalse(row(unassigned, "WO30040").lylSpinnerStatus.isClickable)

        val list = search(dashboard, "WO30037")
        // DOId 0 means WO30037 has no dispatch order, so the status change has to go to the work
        // order itself.
        assertEquals(0, list.adapter.loadDatas.single().DOId)
        advance(1000)
        row(list, "WO30037").lylSpinnerStatus.performClick()
        val dialog = latestDialog() as AlertDialog
        dialog.listView.performItemClick(null, Dapplication.listStatus.indexOf("Invoiced"), 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After a successful change, the searched list holds no rows.
        waitUntil { list.adapter.loadDatas.isEmpty() }

        onServer {
            // Choosing Invoiced leaves the work order with Status_Id 11. Exactly one status log
            // and one activity log record the change, and the activity description carries
            // "Status":"Invoiced" as JSON.
            assertEquals(11, server.data().workOrder(4037).get("Status_Id").asInt)
            val statusLog = server.data().all("statusLogs").single()
            assertEquals(4037, statusLog.get("WorkOrder_Id").asInt)
            assertEquals(11, statusLog.get("Status_Id").asInt)
            val activity = server.data().all("activityLogs").single()
            assertEquals(4037, activity.get("WorkOrder_Id").asInt)
            assertTrue(activity.get("Description").asString.contains("\"Status\":\"Invoiced\""))
        }
    }

    @Test
    fun statusChangeAndDeleteOfAVanishedLoadKeepTheRow() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        val list = openTile(dashboard, "Delivered")
        onServer {
            // Both records behind WO30022 are removed after the list has loaded, so the row is
            // still shown while the server no longer holds them.
            server.data().remove("dispatchOrders", 822)
            server.data().remove("workOrders", 4022)
        }
        advance(1000)
        row(list, "WO30022").lylSpinnerStatus.performClick()
        val status = latestDialog() as AlertDialog
        status.listView.performItemClick(null, Dapplication.listStatus.indexOf("Invoiced"), 0)
        status.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The status change fails with the status_failed toast, and the row stays in the list.
        waitUntil { ShadowToast.getTextOfLatestToast() == list.getString(R.string.status_failed) }
        assertTrue(list.adapter.loadDatas.any { it.WONum == "WO30022" })

        advance(1000)
        row(list, "WO30022").layoutAction.performClick()
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.item_1, 0)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete fails with the "UnSuccessfull" toast, the row stays, and the adapter's dialog
        // is closed.
        waitUntil { ShadowToast.getTextOfLatestToast() == "UnSuccessfull" }
        assertTrue(list.adapter.loadDatas.any { it.WONum == "WO30022" })
        assertFalse(list.adapter.dialog.isShowing)
    }

    @Test
    fun fabRefinesTheListWithTheFilterOpenedOnTheCurrentRequest() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        val list = search(dashboard, "T-101")
        // Three loads carry truck T-101.
        assertEquals(3, list.adapter.loadDatas.size)

        list.mviewDataBinding.fab.performClick()
        val filter: FilterActivity = next(list)
        val b = filter.mviewDataBinding
        // Opened from the list, the filter shows poLayout and hides Clear, whereas the dashboard's
        // filter offers Clear.
        assertEquals(View.VISIBLE, b.poLayout.visibility)
        assertEquals(View.GONE, b.btnClear.visibility)
        b.filterStatus.performClick()
        (latestDialog() as AlertDialog).listView.performItemClick(null, Dapplication.status.indexOf("Reached"), 0)
        b.btnSearch.performClick()
        val result = shadowOf(filter).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        val refined = result.getSerializableExtra("data") as ListLoadDataRequest
        // Choosing "Reached" puts status_Id "4" into the request, as a string.
        assertEquals("4", refined.status_Id)

        // The refined result is handed to the list by hand. Of the three T-101 loads, only WO30025
        // is left.
        shadowOf(list).receiveResult(filter.intent, Activity.RESULT_OK, result)
        waitUntil { list.adapter.loadDatas.map { it.WONum } == listOf("WO30025") }

        // Opening the filter again shows the refined request.
        list.mviewDataBinding.fab.performClick()
        val again: FilterActivity = next(list)
        // The filter reopened from the list is filled from the refined request.
        assertEquals("Reached", again.mviewDataBinding.filterStatus.text.toString())
    }

    @Test
    fun aSingleLoadOpensItsDetailsOnceAndTheListReloadsOnReturn() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        val list = search(dashboard, "WO30025")
        // When a search finds exactly one load, the list starts its details screen straight away.
        val details = startedIntent(list)!!
        assertEquals(LoadDetailActivity::class.java.name, details.component!!.className)
        // Counts the list calls made so far, so the wait below passes only on a reload that
        // follows the return from details.
        val listCalls = server.requestLog().count { it.contains("getLoadsList_App") }

        // Returning from details with RESULT_OK makes the list fetch its loads again.
        shadowOf(list).receiveResult(details, Activity.RESULT_OK, Intent())
        waitUntil { server.requestLog().count { it.contains("getLoadsList_App") } > listCalls }
        waitUntil { list.adapter.loadDatas.size == 1 }
        layout(list.mviewDataBinding.rv)
        // After the reload and a layout pass, no further details intent is found, so the shortcut
        // fires only once.
        assertNull(startedIntent(list))
    }

    @Test
    fun facilitySuggestionsKeepCityAndStateApart() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        val list = search(dashboard, "T-101")
        // The adapter is built outside any text box, with the facility search type, the keys
        // "Name" and "facility", and a progress callback that does nothing.
        val adapter = AutoSuggestAdapter(list, AppConstants.SEARCH_CUSTOMER_FACILITY, "Name", "facility",
            object : AutoSuggestAdapter.SprogressBar {
                override fun set(reset: Boolean) {}
            }, false)
        // The filter runs in the background, so the count is checked only after the condition
        // below holds.
        adapter.filter.filter("north texas")
        waitUntil { adapter.count > 0 }
        val facility = adapter.getItem(0)
        assertEquals("North Texas Distribution Center", facility.name)
        // City and state arrive as separate fields rather than joined into the name.
        assertEquals("Dallas", facility.city)
        assertEquals("TX", facility.state)
    }
}
