/*
 * Five tests, each starting from login, reach a load's details through openLoad, act on its pages,
 * and check both what the screen shows and what the stub server stored. Each screen action sends a
 * request to the server. The test then reads the server's state back through workOrder, stop,
 * rateLines and activityLogs, which take copies under the server's lock. Because answers arrive
 * asynchronously, checks that depend on a request wait with waitUntil rather than asserting at
 * once. The first openLoad of a test logs in; later ones pass loggedIn = true and start the app
 * without logging in again.
 */
package com.tornedex.dispatcher.details

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailResponse
import com.tornedex.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The five jobs of the load details, each from the program's start. */
class DetailsJobsTest : DetailsTestSupport() {

    /**
     * Sends the save as a tap on the toolbar's menu item and idles so the tap's handler runs. It
     * does not wait for the server's answer, so each caller waits for the resulting dialog or
     * toast itself.
     */
    private fun save(details: LoadDetailActivity) {
        details.mviewDataBinding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        idle()
    }

    @Test
    fun aLoadShowsItsHeaderDetailsTripsAndDocuments() {
        // The header fields come from the seeded work order WO30001, and its pickup and delivery
        // dates are shown in the "MMM dd, yyyy hh:mm a" form.
        val details = openLoad("WO30001")
        val header = details.mviewDataBinding
        assertEquals("WO# WO30001", header.toolbarTitle.text.toString())
        assertEquals("Kansas City, MO", header.abPickupLocation.text.toString())
        assertEquals("Sep 17, 2026 06:00 AM", header.pickUPDate.text.toString())
        assertEquals("Little Rock, AR", header.abDeliverLocation.text.toString())
        assertEquals("Sep 18, 2026 07:30 AM", header.deliveryDate.text.toString())

        // page is the Details fragment's binding. stopRow lays out the stop list first, so that
        // view holders exist for the rows asked for.
        val b = page(details)
        assertEquals("WO30001", b.loadNumber.text.toString())
        assertEquals("REF-48200", b.itemRef.text.toString())
        assertEquals("Acme Logistics", b.itemCustomer.text.toString())
        assertEquals("Dry Van 53'", b.itemLoadType.text.toString())
        assertEquals("Handle with care", b.itemSpecialNotes.text.toString())
        assertEquals("Delivered", b.tvStatus.text.toString())
        // The load has two stops, and row 0 carries the pickup date and time split into separate
        // fields.
        assertEquals(2, b.rv.adapter!!.itemCount)
        assertEquals("Sep 17, 2026", stopRow(details, 0).binding.itemDate.text.toString())
        assertEquals("06:00 AM", stopRow(details, 0).binding.itemTime.text.toString())
        // two rate lines and the total row
        assertEquals(3, b.tableLayoutRateDetails.childCount)
        // The starting total is 1008.00, the base that every total in
        // rateLinesAndTheLumperFollowTheTotal is counted from.
        assertEquals("1008.00", b.itemAmount.text.toString())

        // Choosing a bottom navigation item moves the pager: trips is page 1 and documents is page
        // 2.
        header.navView.selectedItemId = R.id.navigation_trips
        idle()
        assertEquals(1, header.viewPager.currentItem)
        val trip = tripRow(details, 0).binding
        assertEquals("WO30001", trip.woNumber.text.toString())
        assertEquals("Delivered", trip.tripStatus.text.toString())

        header.navView.selectedItemId = R.id.navigation_documents
        idle()
        assertEquals(2, header.viewPager.currentItem)
        assertTrue(details.documentListFragment.isResumed)
    }

    @Test
    fun workOrderFieldsAreCheckedSavedAndShownOnTheNextOpen() {
        // The customer is changed by typing into the suggesting box, which waits out its delay and
        // the server's suggestions, and then tapping the named entry.
        val details = openLoad("WO30001")
        val b = page(details)
        type(b.itemCustomer, "blue")
        pick(b.itemCustomer, "Blue Ridge Freight")
        // WO30002 already carries this Ref# for Blue Ridge Freight
        b.itemRef.setText("REF-48213")
        save(details)
        // The server rejects a Ref# and customer pair that another work order already holds. After
        // the dialog is dismissed, the stored work order still has Customer_Id 201 and REF-48200,
        // so the rejected save changed nothing.
        waitUntil { latestDialog()?.isShowing == true && message() == "WorkOrder with same Ref No. and Customer already exist.." }
        press()
        assertEquals(201, Store.intOr(workOrder(4001), "Customer_Id", 0))
        assertEquals("REF-48200", Store.str(workOrder(4001), "RefNumber"))

        // With a Ref# no other order holds, the same customer pick now saves and is stored as
        // Customer_Id 202.
        b.itemRef.setText("REF-77001")
        b.itemLoadType.performClick()
        choose("Reefer 53'")
        assertEquals("Reefer 53'", b.itemLoadType.text.toString())
        b.itemTemp.setText("-10")
        b.itemSpecialNotes.setText("Keep frozen")
        save(details)
        waitUntil { latestToast() == "Work Order Updated Successfully" }
        val wo = workOrder(4001)
        assertEquals(202, Store.intOr(wo, "Customer_Id", 0))
        assertEquals("REF-77001", Store.str(wo, "RefNumber"))
        // Choosing "Reefer 53'" from the list dialog is stored as Equipment 2.
        assertEquals(2, Store.intOr(wo, "Equipment", 0))
        assertEquals("-10", Store.str(wo, "Temperature"))
        assertEquals("Keep frozen", Store.str(wo, "Notes"))
        // The activity log's description holds the new values as JSON-like pairs, so the check
        // matches quoted key and value text.
        assertTrue(activityLogs(4001).any { it.contains("\"RefNumber\":\"REF-77001\"") && it.contains("\"Customer\":\"Blue Ridge Freight\"") })

        // The first screen is closed and the load reopened, so the asserted values must come back
        // from the server rather than from the old screen.
        details.finish()
        val again = page(openLoad("WO30001", loggedIn = true))
        assertEquals("REF-77001", again.itemRef.text.toString())
        assertEquals("Blue Ridge Freight", again.itemCustomer.text.toString())
        assertEquals("Reefer 53'", again.itemLoadType.text.toString())
        assertEquals("-10", again.itemTemp.text.toString())
        assertEquals("Keep frozen", again.itemSpecialNotes.text.toString())
    }

    @Test
    fun rateLinesAndTheLumperFollowTheTotal() {
        val details = openLoad("WO30001")
        val fragment = details.loadDetailFragment
        val b = page(details)
        // the line-item form and its buttons belong to the card that "+" opens
        assertFalse(b.btnAddRateDetails.isShown)
        b.addRateDetails.performClick()
        // The description list arrives from the server, and its entries are needed both for the
        // popup and for the spinner below.
        waitUntil { fragment.addDescriptions.isNotEmpty() }

        // a new description, then picked for a new line
        b.addDescription.performClick()
        val popup = latestDialog()!!
        popup.findViewById<EditText>(R.id.item_name).setText("Tolls")
        popup.findViewById<EditText>(R.id.item_description).setText("Bridge tolls")
        popup.findViewById<View>(R.id.item_ok).performClick()
        waitUntil { fragment.addDescriptions.any { it.name == "Tolls" } }
        // Each tap that sends a request is preceded by moving the clock one second.
        advance(1000)
        b.btnAddRateDetails.performClick()
        assertEquals(View.VISIBLE, b.addRateDetailsWhole.visibility)
        // The spinner's positions run one ahead of addDescriptions. For example, Tolls at index k
        // of the list sits at spinner position k + 1, as the check on selectedDescription
        // confirms.
        b.spnDescription.setSelection(fragment.addDescriptions.indexOfFirst { it.name == "Tolls" } + 1)
        // The spinner reports its selection only when laid out, so selectedDescription is read
        // after this layout pass.
        layout(details.window.decorView)
        assertEquals("Tolls", fragment.selectedDescription!!.name)
        b.itemUnits.setText("2")
        b.itemPer.setText("12.5")
        // The line amount is units times rate: 2 × 12.5 = 25.00.
        assertEquals("25.00", b.rateDetailItemAmount.text.toString())
        advance(1000)
        b.btnAddRateDetails.performClick()
        // The total becomes 1008 + 25 = 1033.00 once the line is saved, and the stored Tolls line
        // holds 25.0.
        waitUntil { b.itemAmount.text.toString() == "1033.00" }
        assertEquals(25.0, rateLines(4001).single { Store.str(it, "DescriptionName") == "Tolls" }.get("Amount").asDouble, 0.0)

        b.itemLumperPaidBy.performClick()
        choose("Driver")
        assertEquals("Driver", b.itemLumperPaidBy.text.toString())
        // The update button for the lumper is checked as visible after the field is focused and
        // edited.
        b.itemLumper.requestFocus()
        b.itemLumper.setText("60")
        assertEquals(View.VISIBLE, b.updateLumper.visibility)
        b.updateLumper.performClick()
        // A lumper of 60 adds to the total, giving 1033 + 60 = 1093.00. It is also stored as a
        // rate line with Description 3 and in the work order's Lumper field.
        waitUntil { b.itemAmount.text.toString() == "1093.00" }
        waitUntil { Store.str(workOrder(4001), "LumperPaidby") == "Driver" }
        // The lumper line's Id is kept so the next change can be checked as an update of this same
        // line.
        val lumperId = rateLines(4001).single { it.get("Description").asInt == 3 }.get("Id").asInt
        assertEquals(60.0, Store.dbl(workOrder(4001), "Lumper")!!, 0.0)

        b.itemLumper.requestFocus()
        b.itemLumper.setText("75")
        b.updateLumper.performClick()
        // 75 replaces the 60 rather than adding to it: 1033 + 75 = 1108.00, on the same line Id.
        waitUntil { b.itemAmount.text.toString() == "1108.00" }
        assertEquals(75.0, rateLines(4001).single { it.get("Id").asInt == lumperId }.get("Amount").asDouble, 0.0)

        b.itemLumper.requestFocus()
        b.itemLumper.setText("0")
        // A lumper of 0 asks for confirmation. Once confirmed, the lumper line is removed and the
        // total falls back to 1033.00, while the log keeps the 75.0 that was removed.
        b.updateLumper.performClick()
        assertEquals("Are you sure ?", message())
        press()
        waitUntil { b.itemAmount.text.toString() == "1033.00" }
        assertTrue(rateLines(4001).none { it.get("Description").asInt == 3 })
        assertTrue(activityLogs(4001).any { it.contains("\"Lumper\":\"75.0\"") })

        // a line tapped in the table is loaded into the form and changed in place
        click((0 until b.tableLayoutRateDetails.childCount).map { b.tableLayoutRateDetails.getChildAt(it) }.first { text(it, R.id.description) == "Tolls" })
        assertEquals("2.00", b.itemUnits.text.toString())
        b.itemUnits.setText("4")
        click(b.btnAddRateDetails)
        // Four units at 12.5 give 50, so the total is 1008 + 50 = 1058.00, and the Tolls line is
        // changed in place rather than added again.
        waitUntil { b.itemAmount.text.toString() == "1058.00" }
        assertEquals(50.0, rateLines(4001).single { Store.str(it, "DescriptionName") == "Tolls" }.get("Amount").asDouble, 0.0)
        // Closing the card hides both the line-item form and its button.
        click(b.itemClose)
        assertFalse(b.addRateDetailsWhole.isShown || b.btnAddRateDetails.isShown)
    }

    @Test
    fun aStopAndItsItemsAreEditedAndLogged() {
        val details = openLoad("WO30001")
        // Row position 0 is the stop stored as StopNumber 1 on the server.
        var dialog = openStop(details, 0)
        assertEquals("Heartland Paper Mill", dialog.binding.itemFacility.text.toString())
        assertEquals("Sep 17, 2026 06:00 AM", dialog.binding.fromDate.text.toString())

        dialog.binding.change.performClick()
        // Tapping "change" opens the facility picker as an AlertDialog; its positive button
        // applies the picked facility to the stop dialog.
        val facilityPicker = alert()
        val box = facilityPicker.findViewById<DelayAutoCompleteTextView>(R.id.item_facility)!!
        type(box, "mid-south")
        pick(box, "Mid-South Logistics Park")
        press(dialog = facilityPicker)
        assertEquals("Mid-South Logistics Park", dialog.binding.itemFacility.text.toString())
        dialog.binding.fromDate.setText("Dec 20, 2026 08:15 AM")
        dialog.binding.toDate.setText("Dec 20, 2026 11:00 AM")
        advance(1000)
        dialog.binding.layoutSave.performClick()
        waitUntil { latestToast() == "Stop Updated Successfully" }
        var stop = stop(4001, 1)
        assertEquals(305, Store.intOr(stop, "Contact", 0))
        // The typed "Dec 20, 2026 08:15 AM" is stored as the date "2026-12-20" with the 24-hour
        // time "08:15", and the to-time likewise as "11:00".
        assertEquals("2026-12-20", Store.str(stop, "FromDate"))
        assertEquals("08:15", Store.str(stop, "FromTime"))
        assertEquals("11:00", Store.str(stop, "ToTime"))
        waitUntil { details.mviewDataBinding.pickUPDate.text.toString() == "Dec 20, 2026 08:15 AM" }
        // the date comes with the save's answer; the place and the log only after the reload and the log request
        waitUntil { details.mviewDataBinding.abPickupLocation.text.toString() == "Memphis, TN" }
        waitUntil { activityLogs(4001).any { it.contains("FromDate") } }
        // the dispatched load's trip shows the new pickup date too
        details.mviewDataBinding.navView.selectedItemId = R.id.navigation_trips
        idle()
        assertEquals("Dec 20, 2026 08:15 AM", tripRow(details, 0).binding.itemPickupDateTime.text.toString())
        details.mviewDataBinding.navView.selectedItemId = R.id.navigation_load_details

        // Waits until no request is in flight before reopening the stop, so late answers from the
        // save do not reach the new dialog.
        settle()
        dialog = openStop(details, 0)
        advance(1000)
        dialog.binding.btnAddStopItems.performClick()
        var items = latestDialog()!!
        items.findViewById<EditText>(R.id.item_commodity).setText("Tiles")
        // A weight of "." is rejected with a toast, and no item is sent.
        items.findViewById<EditText>(R.id.item_weight).setText(".")
        advance(1000)
        items.findViewById<View>(R.id.item_add).performClick()
        assertEquals("Please enter a valid number", latestToast())
        items.findViewById<EditText>(R.id.item_weight).setText("1200")
        items.findViewById<EditText>(R.id.item_pallets).setText("4")
        items.findViewById<EditText>(R.id.item_pieceCount).setText("40")
        advance(1000)
        items.findViewById<View>(R.id.item_add).performClick()
        // The stop had two items, so the added Tiles item makes three, both on the server and as
        // rows in the dialog.
        waitUntil { stop(4001, 1).getAsJsonArray("StopItems").size() == 3 }
        waitUntil { dialog.binding.items.childCount == 3 }
        val added = stop(4001, 1).getAsJsonArray("StopItems").map { it.asJsonObject }.single { Store.str(it, "Commodity") == "Tiles" }
        assertEquals(1200.0, Store.dbl(added, "Weight")!!, 0.0)
        assertEquals(4, Store.intOr(added, "Pallets", 0))

        // Row 2 is the item just added. Its popup menu's update action reopens the items dialog
        // filled with that item's values.
        dialog.binding.items.getChildAt(2).findViewById<View>(R.id.stops_options).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.item_update, 0)
        items = latestDialog()!!
        assertEquals("Tiles", items.findViewById<EditText>(R.id.item_commodity).text.toString())
        items.findViewById<EditText>(R.id.item_weight).setText("1500")
        advance(1000)
        items.findViewById<View>(R.id.item_add).performClick()
        waitUntil { stop(4001, 1).getAsJsonArray("StopItems").any { Store.dbl(it.asJsonObject, "Weight") == 1500.0 } }

        // Deleting row 0 removes the item with Id 901, bringing the count back to two.
        dialog.binding.items.getChildAt(0).findViewById<View>(R.id.stops_options).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.item_delete, 0)
        waitUntil { stop(4001, 1).getAsJsonArray("StopItems").size() == 2 }
        waitUntil { dialog.binding.items.childCount == 2 }
        assertTrue(stop(4001, 1).getAsJsonArray("StopItems").none { Store.intOr(it.asJsonObject, "Id", 0) == 901 })
        // Each item change writes its own log entry through a separate request, so each action's
        // entry is awaited on its own.
        waitUntil { activityLogs(4001).any { it.contains("\"Action\":\"Added\"") } }
        waitUntil { activityLogs(4001).any { it.contains("\"Action\":\"Updated\"") } }
        waitUntil { activityLogs(4001).any { it.contains("\"Action\":\"Deleted\"") } }
    }

    @Test
    fun statusChangesReachTheListAndAssignDispatchOpenOnlyWhenReady() {
        val details = openLoad("WO30038")
        val b = page(details)
        assertEquals("Assigned", b.tvStatus.text.toString())
        // Choosing OnRoad opens the legs dialog. Confirming it with no leg picked stores Status_Id
        // 3 on the work order.
        b.lylSpinnerStatus.performClick()
        choose("OnRoad")
        // the legs dialog: no leg picked saves the work order's status
        press()
        waitUntil { Store.intOr(workOrder(4038), "Status_Id", 0) == 3 }
        waitUntil { b.tvStatus.text.toString() == "OnRoad" }
        details.onBackPressed()
        // Hands the list a RESULT_OK result as if the details screen had returned it. The list
        // then refreshes until its single row shows the new status.
        shadowOf(list).receiveResult(Intent(list, LoadDetailActivity::class.java), Activity.RESULT_OK, null)
        waitUntil { list.adapter.loadDatas.singleOrNull()?.loadStatus == "OnRoad" }

        val open = openLoad("WO30038", loggedIn = true)
        // Assign starts AssignLoadActivity in ASSIGN mode. Its extras carry the details answer,
        // the list row, the fragment's total and the first stop's from-date.
        page(open).buttonAssign.performClick()
        val assign = startedIntent(open)!!
        assertEquals(AssignLoadActivity::class.java.name, assign.component!!.className)
        assertEquals(AssignLoadActivity.ASSIGN, assign.getIntExtra("formType", 0))
        assertEquals(4038, (assign.getSerializableExtra("data") as LoadDetailResponse).wOId)
        assertEquals("WO30038", (assign.getSerializableExtra("data1") as ListLoadData).WONum)
        assertEquals(open.loadDetailFragment.total, assign.getDoubleExtra("amount", -1.0), 0.0)
        assertEquals(open.loadDetailFragment.loadDetail.stops[0].fromDate, assign.getStringExtra("firstStopDate"))
        // Dispatch starts the same activity, with only formType changed to DISPATCH.
        page(open).buttonDispatch.performClick()
        assertEquals(AssignLoadActivity.DISPATCH, startedIntent(open)!!.getIntExtra("formType", 0))

        // a stop without a date
        val noDate = openLoad("WO30034", loggedIn = true)
        page(noDate).buttonAssign.performClick()
        assertEquals("Please enter from date & time for stop# 2", message())
        assertNull(startedIntent(noDate))
        press()
        val secondStop = openStop(noDate, 1)
        // typeIn types the date through the field's keyboard connection after focusing it, and the
        // save then stores "2026-12-17" for stop 2.
        typeIn(secondStop.binding.fromDate, "Dec 17, 2026 08:00 AM")
        advance(1000)
        secondStop.binding.layoutSave.performClick()
        waitUntil { Store.str(stop(4034, 2), "FromDate") == "2026-12-17" }
        // Once the save's answers are handled, Assign passes the stop-date check and opens
        // AssignLoadActivity.
        settle()
        page(noDate).buttonAssign.performClick()
        assertEquals(AssignLoadActivity::class.java.name, startedIntent(noDate)!!.component!!.className)

        // a Ref# typed but not saved
        onServer { server.data().workOrder(4036).addProperty("RefNumber", "") }
        val unsaved = openLoad("WO30036", loggedIn = true)
        page(unsaved).itemRef.setText("REF-90001")
        page(unsaved).buttonDispatch.performClick()
        assertEquals("Please click on save button to save entered Ref#", message())
        assertNull(startedIntent(unsaved))
    }
}
