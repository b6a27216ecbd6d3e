/*
 * Drives the assign screen through four end-to-end jobs against the stub server: assigning a
 * truck, trailer and drivers to a load; dispatching an owner-operator's truck; dispatching to a
 * carrier; and editing a trip's stops, status and miles. Each test opens a load's details and
 * reaches the assign screen through a button or the trips list. It then works the views held by
 * the screen's data binding and saves. Finally it checks both what the screen shows and the
 * records the server kept. The rate-panel helpers rows and addLineItem serve the line-item steps
 * of the first and third tests.
 */
package com.tornedex.dispatcher.assign

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowTimePickerDialog

/** The four jobs of the assign screen, each from the program's start. */
class AssignJobsTest : AssignTestSupport() {

    /** The rate panel's table rows as "description amount". */
    private fun rows(screen: AssignLoadActivity): List<String> {
        // Reads every row of the rate panel's table as its cell 0 (description) and cell 3
        // (amount) joined by one space, so 2 units at 50 read "Per Diem 100.00". An empty table
        // gives an empty list. A child that is not a TableRow, or has fewer than four cells, makes
        // the cast fail.
        val table: TableLayout = screen.mviewDataBinding.incAssignRatedetails.tableLayout
        return (0 until table.childCount).map { i ->
            val row = table.getChildAt(i) as TableRow
            (row.getChildAt(0) as TextView).text.toString() + " " + (row.getChildAt(3) as TextView).text
        }
    }

    /**
     * Adds one line item through the rate panel. The wait holds until the description spinner has
     * an adapter that lists the wanted description, so the position lookup that follows finds it
     * rather than throwing. Units times per gives the amount, e.g. 2 × 50 = 100.00. The closing
     * idle lets the new row reach the table before callers read it.
     */
    private fun addLineItem(screen: AssignLoadActivity, description: String, units: String, per: String) {
        val rate = screen.mviewDataBinding.incAssignRatedetails
        waitUntil { rate.spnDescription.adapter != null && (0 until rate.spnDescription.adapter.count).any { rate.spnDescription.adapter.getItem(it) == description } }
        rate.spnDescription.setSelection((0 until rate.spnDescription.adapter.count).first { rate.spnDescription.adapter.getItem(it) == description })
        rate.itemUnits.setText(units)
        rate.itemPer.setText(per)
        rate.btnAddRateDetails.performClick()
        idle()
    }

    @Test
    fun assignLoadToTruckTrailerAndDrivers() {
        // These current truck and trailer ids, 49 and 39, are the ones the save below must store
        // as Truck_Id and Trailer_Id.
        makeCurrent(server.data().truck(49))
        makeCurrent(server.data().trailer(39))
        val detail = openLoad("WO30039")
        // detail is kept so that the saved status and the Trips tab can be checked on it after the
        // assign screen finishes.
        val screen = openAssign(detail, R.id.button_assign)
        val c = screen.mviewDataBinding.incCustomAssign

        // The truck brings its starting address, its trailer and its driver
        type(c.filterTruck, "T-109")
        // Only the pick, not the typing, brings the truck's trailer, start and first driver. The
        // wait needs both a first driver and a non-empty starting address before the trailer and
        // address are compared.
        pick(c.filterTruck, "T-109")
        waitUntil { c.itemFirstDriver.text.toString() == "James Taylor" && c.startingAddress.text.isNotEmpty() }
        assertEquals("TR-5309", c.filterTrailer.text.toString())
        assertEquals("1 Market Sq, Phoenix, AZ, 85004", c.startingAddress.text.toString())
        type(c.itemSecDriver, "Mike")
        // The second driver picked here is the one saved as Driver2_Id 101.
        pick(c.itemSecDriver, "Mike Johnson")

        // The first driver's hours of service
        c.imgFirstDriverDetails.performClick()
        // The first driver's hours of service appear as a fragment tagged driverLogDialog; only
        // its presence is checked.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("driverLogDialog") != null }

        // A new ending address found through the places search
        c.endAddEdit.performClick()
        val dialog = latestDialog()!!
        val search = dialog.findViewById<DelayAutoCompleteTextView>(R.id.search_address)
        // The places search must return exactly one result; picking it fills the dialog's fields,
        // which the wait on the city checks.
        val places = searchPlaces(search, "600 Travis")
        assertEquals(1, places.count)
        pickPlace(search, places, 0)
        waitUntil { dialog.findViewById<EditText>(R.id.city_name).text.toString() == "Houston" }
        dialog.findViewById<View>(R.id.end_ok).performClick()
        // endingLocationId is set only once the saved address comes back. That id is then looked
        // up in the server's addresses to check its city, and to check that the shown ending
        // address starts with its first line and a comma.
        waitUntil { screen.endingLocationId != null }
        val added = server.data().address(screen.endingLocationId)!!
        assertEquals("Houston", Store.str(added, "City"))
        assertTrue(c.endingAddress.text.toString().startsWith(Store.str(added, "Address1") + ","))

        // Line items of driver 1: add, edit, delete
        c.driver1LineAmt.performClick()
        addLineItem(screen, "Per Diem", "2", "50")
        assertEquals(listOf("Per Diem 100.00"), rows(screen))
        (screen.mviewDataBinding.incAssignRatedetails.tableLayout.getChildAt(0)).performClick()
        // Clicking row 0 loads it back into the panel. Setting per to 60 and pressing add again
        // replaces that row rather than adding one, so 2 × 60 gives 120.00 with still one Per Diem
        // row.
        screen.mviewDataBinding.incAssignRatedetails.itemPer.setText("60")
        screen.mviewDataBinding.incAssignRatedetails.btnAddRateDetails.performClick()
        addLineItem(screen, "Bonus", "1", "25")
        assertEquals(listOf("Per Diem 120.00", "Bonus 25.00"), rows(screen))
        // A long click on row 1, the Bonus item, asks for confirmation, and the positive button
        // deletes it.
        screen.mviewDataBinding.incAssignRatedetails.tableLayout.getChildAt(1).performLongClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Per Diem 120.00"), rows(screen))

        screen.mviewDataBinding.layoutSave.performClick()
        // A successful save finishes the screen, so isFinishing marks when the server has the
        // order.
        waitUntil { screen.isFinishing }
        // Load 4039's dispatch order must carry every choice made above: ids 49, 39, 109 and 101,
        // the new ending location, the single driver 1 item of 120 and status 1.
        val order = dispatchOrderOf(4039)!!
        assertEquals(49, Store.integer(order, "Truck_Id"))
        assertEquals(39, Store.integer(order, "Trailer_Id"))
        assertEquals(109, Store.integer(order, "Driver1_Id"))
        assertEquals(101, Store.integer(order, "Driver2_Id"))
        assertEquals(screen.endingLocationId, Store.integer(order, "EndingLocation_Id"))
        val items = order.getAsJsonArray("Driver1LineItems")
        assertEquals(1, items.size())
        assertEquals(120.0, Store.dbl(items[0].asJsonObject, "Amount")!!, 0.001)
        assertEquals(1, status(4039))
        // Back on the details: the saved status and the Trips tab
        waitUntil { detail.loadDetailFragment.requireView().findViewById<TextView>(R.id.tv_status).text.toString() == "Assigned" }
        // After the assignment the detail screen's Trips item is visible.
        assertTrue(detail.mviewDataBinding.navView.menu.findItem(R.id.navigation_trips).isVisible)
    }

    @Test
    fun dispatchOpensRateConfirmation() {
        makeCurrent(server.data().truck(51))
        val screen = openAssign(openLoad("WO30040"), R.id.button_dispatch)
        val c = screen.mviewDataBinding.incCustomAssign
        type(c.filterTruck, "OO-201")
        pick(c.filterTruck, "OO-201")
        // The owner-operator's truck: its flat/line-haul amount is the owner-operator's pay
        waitUntil { c.ownLineAmount.visibility == View.VISIBLE && c.itemFirstDriver.text.isNotEmpty() }
        c.ownerOpFlatLineAmt.setText("500")
        // updateFlatLine applies the typed 500 as the owner-operator's line item, giving a total
        // of 500.00.
        c.updateFlatLine.performClick()
        idle()
        assertEquals("500.00", c.itemOwnerOpTotal.text.toString())

        screen.mviewDataBinding.layoutSave.performClick()
        // Dispatch does not just finish here: it starts the rate confirmation, so the wait is on
        // the next started activity.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = startedIntent(screen)!!
        assertEquals(SendRateConActivity::class.java.name, intent.component!!.className)
        assertEquals(SendRateConActivity.DISPATCH, intent.getIntExtra("formType", 0))
        // Reading with a default of -1 makes a missing extra fail, so 0 must really have been
        // sent: no carrier takes part.
        assertEquals(0, intent.getIntExtra("carrierId", -1))
        assertEquals("hector.ramirez@owner.example", (intent.getSerializableExtra("data") as ListLoadData).receiverEmail)
        val order = dispatchOrderOf(4040)!!
        // The confirmation's DOId must be the Id of the order just saved on the server.
        assertEquals(Store.integer(order, "Id"), (intent.getSerializableExtra("data") as ListLoadData).DOId)
        assertEquals(71, Store.integer(order, "OwnerOperator_Id"))
        assertEquals(500.0, Store.dbl(order.getAsJsonArray("OwnerOpLineItems")[0].asJsonObject, "Amount")!!, 0.001)
        assertEquals(2, status(4040))
    }

    @Test
    fun carrierDriversAreSuggestedAndCarrierItemsSaved() {
        val screen = openAssign(openLoad("WO30036"), R.id.button_dispatch)
        val sub = screen.mviewDataBinding.incCustomSubHauler
        // Checking the sub-hauler box shows the carrier panel; picking the carrier fills its
        // commission, 8.00.
        screen.mviewDataBinding.ckSubHauler.performClick()
        assertEquals(View.VISIBLE, sub.root.visibility)
        type(sub.itemCarrier, "Lone")
        pick(sub.itemCarrier, "Lone Star Hauling LLC")
        assertEquals("8.00", sub.itemCommisiion.text.toString())

        // The carrier's drivers come from the server
        type(sub.itemDriver, "Tony")
        // The wait inside pick only succeeds if the server returned this carrier's drivers.
        pick(sub.itemDriver, "Tony Reyes")
        sub.itemDriverPhone.setText("8175550301")
        sub.carrierTruck.setText("LS-7")
        sub.carrierTrailer.setText("LT-9")
        sub.carrierFlatLineAmt.setText("1500")
        // updateCarrierFlatLine turns the 1500 into a carrier line item. The 100 fuel surcharge
        // added next makes the total 1500 + 100 = 1600.00.
        sub.updateCarrierFlatLine.performClick()
        sub.imgAddCarrierRateDetail.performClick()
        addLineItem(screen, "Fuel Surcharge", "1", "100")
        assertEquals("1600.00", sub.itemCarrierTotal.text.toString())

        screen.mviewDataBinding.layoutSave.performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = startedIntent(screen)!!
        // The default of 0 makes a missing extra fail; 61 is the carrier picked above.
        assertEquals(61, intent.getIntExtra("carrierId", 0))
        assertEquals("dispatch@lonestarhauling.example", (intent.getSerializableExtra("data") as ListLoadData).receiverEmail)
        val order = dispatchOrderOf(4036)!!
        assertEquals(61, Store.integer(order, "Carrier_Id"))
        assertEquals("Tony Reyes", Store.str(order, "DriverName"))
        // The carrier items are saved in the order they were added: the flat line amount first,
        // then the surcharge.
        val items = order.getAsJsonArray("CarrierLineItems").map { Store.dbl(it.asJsonObject, "Amount") }
        assertEquals(listOf(1500.0, 100.0), items)
    }

    @Test
    fun tripStopsStatusLogAndMiles() {
        val detail = openLoad("WO30027")
        // openTrip with index 0 opens the first trip of the load, and the screen must be in its
        // TRIPS mode.
        val screen = openTrip(detail, 0)
        assertEquals(AssignLoadActivity.TRIPS, screen.formType)
        val stops = screen.mviewDataBinding.statingLocation
        // Start location, the pickup, and the relay point where the relay takes over
        waitUntil { stops.childCount == 3 }

        // Edit the pickup's date and time
        stops.getChildAt(1).findViewById<View>(R.id.start_address_edit).performClick()
        // Each field of the stop's edit dialog opens its own picker. Month 11 is the twelfth
        // month, because DatePickerDialog counts months from zero.
        val edit = latestDialog()!!
        edit.findViewById<View>(R.id.lay_trips_fromDate).performClick()
        val date = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        date.updateDate(2026, 11, 21)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        edit.findViewById<View>(R.id.lay_trips_fromTime).performClick()
        val time = ShadowTimePickerDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(10, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        edit.findViewById<View>(R.id.trips_save).performClick()
        waitUntil { !edit.isShowing }
        // The edited stop is found by id 1658 among order 826's DOStops. FromDate is stored as
        // year-month-day and FromTime as 24-hour hours and minutes.
        val stop = server.data().dispatchOrder(826).getAsJsonArray("DOStops").map { it.asJsonObject }.first { Store.intOr(it, "Id", 0) == 1658 }
        assertEquals("2026-12-21", Store.str(stop, "FromDate"))
        assertEquals("10:30", Store.str(stop, "FromTime"))
        assertEquals("Dec 21, 2026", stops.getChildAt(1).findViewById<TextView>(R.id.item_start).text.toString())

        // Move the relay point to another facility
        stops.getChildAt(2).findViewById<View>(R.id.end_address_edit).performClick()
        val relayEdit = latestDialog()!!
        // A new facility for the relay point must change relay 851's contact on the server to 315.
        val facility = relayEdit.findViewById<DelayAutoCompleteTextView>(R.id.item_facility)
        type(facility, "Harbor")
        pick(facility, "Harbor Import Depot")
        relayEdit.findViewById<View>(R.id.trips_save).performClick()
        waitUntil { !relayEdit.isShowing }
        assertEquals(315, Store.integer(server.data().byId("relays", 851), "RelayContact_Id"))
        assertEquals("Harbor Import Depot", stops.getChildAt(2).findViewById<TextView>(R.id.facilityName_end).text.toString())

        // The trip's status
        screen.mviewDataBinding.tripSpinnerStatus.performClick()
        // The status chooser is a list dialog: the Loading row is clicked by its position, then
        // confirmed. The server must then hold status code 8 for order 826.
        val statusDialog = latestDialog() as AlertDialog
        val list: ListView = statusDialog.listView
        val loading = (0 until list.adapter.count).first { list.adapter.getItem(it) == "Loading" }
        list.performItemClick(list.adapter.getView(loading, null, list), loading, loading.toLong())
        statusDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { Store.intOr(server.data().dispatchOrder(826), "Status_Id", 0) == 8 }
        assertEquals("Loading", screen.mviewDataBinding.tripDetailsStatus.text.toString())

        // Accepted/rejected log of the leg
        screen.mviewDataBinding.incCustomAssignDetails.itemLogInfo.performClick()
        // The log dialog is told apart from other dialogs by its header text; the leg has exactly
        // one entry, Accepted.
        waitUntil { latestDialog()?.findViewById<TextView>(R.id.list_header)?.text?.toString() == "Log Info" }
        val log = latestDialog()!!.findViewById<ListView>(R.id.listview)
        assertEquals(1, log.adapter.count)
        assertEquals("Accepted", log.adapter.getView(0, null, log).findViewById<TextView>(R.id.item_status).text.toString())

        // Total miles of the leg
        val d = server.data().dispatchOrder(826)
        // The expected total is deadhead before + deadhead after + loaded miles, each missing
        // value counted as 0, then formatted to two decimals. For example, 10 + 5 + 100.5 shows
        // 115.50.
        val miles = (Store.dbl(d, "DeadheadedBefore") ?: 0.0) + (Store.dbl(d, "DeadheadedAfter") ?: 0.0) + (Store.dbl(d, "Loadedmiles") ?: 0.0)
        waitUntil { screen.mviewDataBinding.incCustomAssign.totalMiles.text.isNotEmpty() }
        assertEquals(String.format("%.2f", miles), screen.mviewDataBinding.incCustomAssign.totalMiles.text.toString())

        // Saved, the Trips tab reloads and shows the new status
        screen.mviewDataBinding.layoutSave.performClick()
        waitUntil { screen.isFinishing }
        // The result is handed to the detail screen by hand through receiveResult, since
        // Robolectric does not deliver it between activities. That delivery is what makes the
        // Trips tab reload.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val rv = detail.tripsFragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        waitUntil {
            // layout is run on each poll so that the RecyclerView binds its rows; without a layout
            // pass, findViewHolderForAdapterPosition finds no holder.
            layout(rv)
            rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.trip_status)?.text?.toString() == "Loading"
        }
        assertEquals("Dec 21, 2026 10:30 AM", text(rv.findViewHolderForAdapterPosition(0)!!.itemView, R.id.item_pickupDateTime))
        assertNotNull(server.data().dispatchOrder(826))
        // Besides the shown status, the request log must record the save as a 200 answer.
        assertTrue(server.requestLog().any { it.startsWith("POST /dispatchorder/saveDO_app 200") })
    }
}
