/*
 * Drives the load list end to end from a logged-in dashboard: opening a status tile, searching,
 * filtering, and acting on one row, with each result checked against what the server holds. Every
 * test starts with startLoggedIn and reaches the list through openTile or search from
 * LoadListTestSupport. Those helpers return the list only once its first answer has arrived and
 * its rows are laid out. The tests then touch views as a user would and read back the adapter's
 * loadDatas, the started intents, dialogs, and the server's request log or data. Direct reads of
 * the server's data are made inside its lock.
 */
package com.tornedex.dispatcher.load

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tornedex.dispatcher.DateRangePicker
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.dialog.DriverLogDialog
import com.tornedex.dispatcher.ui.filter.FilterActivity
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.load.ListLoadDataRequest
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The four jobs of the load list and filter, each from the program's start. */
class LoadListJobsTest : LoadListTestSupport() {

    /**
     * Reads the first eleven characters of the pickup date in the form "05 Nov 2026", so rows can
     * be compared by day alone. Locale.US keeps the month abbreviations parseable whatever the
     * default locale is.
     */
    private fun pickup(load: ListLoadData) =
        SimpleDateFormat("dd MMM yyyy", Locale.US).parse(load.pickupDate.substring(0, 11))!!

    @Test
    fun statusTileListsItsLoadsPageByPage() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        // openTile waits for a visible tile whose label equals the status, taps it, and returns
        // the list only once it is loaded.
        val list = openTile(dashboard, "Delivered")

        val title = list.supportActionBar!!.customView
        assertEquals("Delivered", text(title, R.id.loadList_itemName))
        // The title shows a total of 21 while the first page holds 20 rows, so exactly one load
        // must arrive by paging.
        assertEquals("21", text(title, R.id.item_totalCount))
        val first = loads(list)
        assertEquals(20, first.size)
        assertTrue(first.all { it.loadStatus == "Delivered" })
        assertEquals("WO30022", first[0].WONum)
        // zipWithNext pairs each row with the one after it. The check passes only when no pickup
        // day is earlier than the next one, so rows run newest first and equal days are allowed.
        assertTrue(first.zipWithNext().all { (a, b) -> !pickup(a).before(pickup(b)) })

        // Scrolling far beyond the twentieth row reaches the bottom of the list. The list must
        // then grow to 21 rows, with WO30001 as the last one.
        list.mviewDataBinding.rv.scrollBy(0, 100000)
        waitUntil { list.adapter.loadDatas.size == 21 }
        assertEquals("WO30001", loads(list)[20].WONum)

        // A pull-down refresh must drop back to the first page only. The condition requires 20
        // rows and a stopped spinner, and the order of WO numbers must match the first page
        // exactly.
        swipeDown(list)
        waitUntil { list.adapter.loadDatas.size == 20 && !list.mviewDataBinding.swipeRefresh.isRefreshing }
        assertEquals(first.map { it.WONum }, loads(list).map { it.WONum })
    }

    @Test
    fun searchListsOnlyMatchingLoads() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        // search types into the dashboard's box, sends the IME search action, and returns the
        // opened list once it has loaded.
        val found = search(dashboard, "T-101")
        assertEquals(listOf("WO30025", "WO30013", "WO30001"), loads(found).map { it.WONum })
        assertTrue(loads(found).all { it.truckNumber == "T-101" })
        // By the time its rows are shown, the list has already set RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(found).resultCode)

        // A text that matches nothing still opens a list, just with no rows in it.
        val none = search(dashboard, "no such load")
        assertTrue(loads(none).isEmpty())
    }

    @Test
    fun filterSuggestsAndListsMatchingLoads() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        // The first tile becoming visible shows the dashboard has loaded before its toolbar is
        // searched.
        waitUntil { dashboard.mviewDataBinding.whole1.visibility == View.VISIBLE }
        val filterIcon = ArrayList<View>()
        // The filter icon is found by its content description. findViewsWithText fills the given
        // list, and the first match is tapped.
        dashboard.mviewDataBinding.mToolBar.findViewsWithText(filterIcon, "Filter", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        filterIcon[0].performClick()
        val filter: FilterActivity = next(dashboard)
        assertNull(filter.supportActionBar) // only its own "Filter" bar
        val b = filter.mviewDataBinding

        // Each box asks the server for suggestions. type waits out the 800 ms delay and returns
        // every suggestion, which is checked here by prefix or by a name match.
        assertTrue(type(b.filterTrailer, "TR-53").all { it.name.startsWith("TR-53") })
        assertTrue(type(b.filterDriver, "mike").any { it.name == "Mike Johnson" })
        assertTrue(type(b.filterCarrier, "lone").any { it.name == "Lone Star Hauling LLC" })
        // The trailer, driver and carrier boxes are emptied, so only the truck constrains the
        // search that follows.
        b.filterTrailer.setText("")
        b.filterDriver.setText("")
        b.filterCarrier.setText("")
        // The truck box must offer exactly one suggestion, which pick then selects from the
        // drop-down.
        assertEquals(listOf("T-101"), type(b.filterTruck, "T-101").map { it.name })
        pick(b.filterTruck, "T-101")

        b.filterStatus.performClick()
        var dialog = latestDialog() as AlertDialog
        // The dialog lists Dapplication.status in order, so the row index to click is that name's
        // position in the same list.
        dialog.listView.performItemClick(null, com.tornedex.dispatcher.Dapplication.status.indexOf("Delivered"), 0)
        assertEquals("Delivered", b.filterStatus.text.toString())

        b.filterPickupState.performClick()
        dialog = latestDialog() as AlertDialog
        dialog.listView.performItemClick(null, com.tornedex.dispatcher.Dapplication.states.indexOf("OK"), 0)
        assertEquals("OK", b.filterPickupState.text.toString())

        b.filterPickupDateRange.performClick()
        val picker: DateRangePicker = next(filter)
        for (day in listOf(1, 30)) {
            // clear() before set() zeroes the hour, minute and millisecond fields. That lets the
            // Date equal a day cell's tag, which findViewWithTag needs to find it.
            val date = Calendar.getInstance().apply { clear(); set(2026, Calendar.NOVEMBER, day) }.time
            // The calendar is scrolled and laid out first, so the day's cell exists before it is
            // tapped.
            picker.calendar.scrollToDate(date)
            layout(picker.calendar)
            picker.calendar.findViewWithTag<View>(date).performClick()
        }
        picker.button.performClick()
        // The picker's result is handed back to the filter by hand through receiveResult, using
        // the picker's own result code and intent.
        shadowOf(filter).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Picking days 1 and 30 of November 2026 yields the text "Nov 01, 2026 to Nov 30, 2026".
        assertEquals("Nov 01, 2026 to Nov 30, 2026", b.filterPickupDateRange.text.toString())

        b.btnSearch.performClick()
        val list: LoadListActivity = loaded(next(filter))
        // Of the three T-101 loads, only WO30013 also matches Delivered, pickup state OK and a
        // November 2026 pickup date.
        assertEquals(listOf("WO30013"), loads(list).map { it.WONum })
        // Refining from the list keeps the picked truck by its name.
        list.mviewDataBinding.fab.performClick()
        val refine: FilterActivity = next(list)
        refine.mviewDataBinding.btnSearch.performClick()
        // Searching again from the refine screen returns a ListLoadDataRequest under "data", and
        // its truckName still holds T-101.
        assertEquals("T-101", (shadowOf(refine).resultIntent.getSerializableExtra("data") as ListLoadDataRequest).truckName)

        // Clear from the dashboard's filter resets the dashboard to all loads.
        filterIcon[0].performClick()
        val again: FilterActivity = next(dashboard)
        // Counts the dashboard-count calls made so far, so the wait below passes only on a new
        // call that follows Clear.
        val countsBefore = server.requestLog().count { it.contains("getDashboardCountByCompanyId_App") }
        again.mviewDataBinding.btnClear.performClick()
        // Clear's result is delivered to the dashboard by hand, as it was for the date picker.
        shadowOf(dashboard).receiveResult(again.intent, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        waitUntil { server.requestLog().count { it.contains("getDashboardCountByCompanyId_App") } > countsBefore }
        waitUntil { dashboard.mviewDataBinding.whole1.visibility == View.VISIBLE }
    }

    @Test
    fun rowOpensDetailsCallsShowsHoursChangesStatusAndDeletes() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        val list = openTile(dashboard, "Delivered")
        // The load is captured here for its phone numbers and driver name, which later rows
        // compare against.
        val load = loads(list).first { it.WONum == "WO30022" }
        var row = row(list, "WO30022")
        assertTrue(row.status.left > row.loadStatus.right) // the drop-down arrow clear of the status text

        row.wholeCard.performClick()
        // Tapping the card starts LoadDetailActivity with this row's load in its serializable
        // "data" extra.
        val details = startedIntent(list)!!
        assertEquals(LoadDetailActivity::class.java.name, details.component!!.className)
        assertEquals("WO30022", (details.getSerializableExtra("data") as ListLoadData).WONum)

        row.custPhoneCall.performClick()
        // A phone icon first shows a dialog, and only its call action starts the ACTION_DIAL
        // intent for that number.
        latestDialog()!!.findViewById<View>(R.id.action_call)!!.performClick()
        val dialCustomer = startedIntent(list)!!
        assertEquals(Intent.ACTION_DIAL, dialCustomer.action)
        assertEquals("tel:" + load.customerPhone, dialCustomer.dataString)
        row.driverPhoneCall.performClick()
        latestDialog()!!.findViewById<View>(R.id.action_call)!!.performClick()
        assertEquals("tel:" + load.driverPhone, startedIntent(list)!!.dataString)

        row.firstDriverHosHistory.performClick()
        // The hours dialog is a DriverLogDialog added under the tag "departmentFragment". It is
        // looked up only after it appears, and idle() lets it bind first.
        waitUntil { list.supportFragmentManager.findFragmentByTag("departmentFragment") != null }
        idle()
        val hos = list.supportFragmentManager.findFragmentByTag("departmentFragment") as DriverLogDialog
        assertEquals(load.driverName, hos.binding.tvDriverName.text.toString())
        // Times end in "Hrs " with a trailing space. The hours list in the dialog holds eight
        // rows.
        assertEquals("08:57 Hrs ", hos.binding.itemLogStatusDrive.tvTime.text.toString())
        assertEquals("34:39 Hrs ", hos.binding.itemLogStatusCycle.tvTime.text.toString())
        assertEquals(8, hos.binding.rv.adapter!!.itemCount)
        hos.dismiss()
        idle()

        advance(1000)
        // The row is fetched again rather than reusing the earlier binding, because row scrolls it
        // into view and lays the list out afresh.
        row = row(list, "WO30022")
        row.layoutAction.performClick()
        // Menu item item_2 opens SendRateConActivity with formType set to LOADLIST.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.item_2, 0)
        val rateCon = startedIntent(list)!!
        assertEquals(SendRateConActivity::class.java.name, rateCon.component!!.className)
        assertEquals(SendRateConActivity.LOADLIST, rateCon.getIntExtra("formType", 0))

        row.lylSpinnerStatus.performClick()
        val statusDialog = latestDialog() as AlertDialog
        // The index comes from Dapplication.listStatus, the list this dialog shows, which is not
        // the filter's status list.
        statusDialog.listView.performItemClick(null, com.tornedex.dispatcher.Dapplication.listStatus.indexOf("Invoiced"), 0)
        statusDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once the change to Invoiced succeeds, the load leaves this Delivered list. A new search
        // then shows it as Invoiced.
        waitUntil { list.adapter.loadDatas.none { it.WONum == "WO30022" } }
        assertEquals("Invoiced", loads(search(dashboard, "WO30022")).single().loadStatus)

        advance(1000)
        row = row(list, "WO30021")
        row.layoutAction.performClick()
        // Menu item item_1 asks for confirmation, and the dialog's positive button carries out the
        // delete.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.item_1, 0)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter.loadDatas.none { it.WONum == "WO30021" } }
        assertTrue(loads(search(dashboard, "WO30021")).isEmpty())
        // Work order 4021 behind WO30021 is gone from the server's data, which is read inside the
        // server's lock.
        synchronized(server.lock()) { assertEquals(null, server.data().workOrder(4021)) }
        // Reopening the Delivered tile must show neither the invoiced load nor the deleted one.
        assertFalse(loads(openTile(dashboard, "Delivered")).any { it.WONum == "WO30021" || it.WONum == "WO30022" })
    }
}
