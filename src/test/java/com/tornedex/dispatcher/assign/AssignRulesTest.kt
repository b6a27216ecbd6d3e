/*
 * Checks the rules and error paths under the assign screen's jobs. The cases are: which trucks may
 * be picked; when the loading flag drops; where the start comes from; how an existing address is
 * edited; how waypoint miles reload and survive a failed answer; how an added relay and a kept
 * driver reach the rate confirmation; and how a trip's carrier items are saved and deleted.
 * Several tests change the stub server's records in place before the screen reads them. They then
 * read the server's request log to prove which calls were or were not made.
 */
package com.tornedex.dispatcher.assign

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.model.assign.AssignResponse
import com.tornedex.dispatcher.model.assign.GetAddress
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.filter.DelayAutoCompleteTextView
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.dispatcher.ui.waypoints.WayPointsActivity
import com.tornedex.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowTimePickerDialog

/** The rules, branches and error paths the assign jobs rest on. */
class AssignRulesTest : AssignTestSupport() {

    /**
     * Clicks the field and sets and confirms the date picker it opens; month is zero-based as in
     * DatePickerDialog. The idle after the date lets the time picker it leads to become the latest
     * dialog before it is read, set and confirmed.
     */
    private fun pickDateTime(field: View, year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        field.performClick()
        val date = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        date.updateDate(year, month, day)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val time = ShadowTimePickerDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * A truck is taken only while its renewal lies ahead and its last inspection is under 90 days
     * old; otherwise the box is cleared and nothing is asked of the server.
     */
    @Test
    fun expiredOrStaleTrucksAreRefused() {
        val truck = server.data().truck(49)
        // The truck's record is changed in the store before the screen reads it: renewal one day
        // past, inspection recent.
        truck.addProperty("RenewalDate", isoDaysFromNow(-1))
        truck.addProperty("InspectedDate", isoDaysFromNow(-10))
        val screen = openAssign(openLoad("WO30039"), R.id.button_assign)
        val box = screen.mviewDataBinding.incCustomAssign.filterTruck
        type(box, "T-109")
        pick(box, "T-109")
        // A refused pick clears the box and shows a toast instead of keeping the truck.
        assertEquals("", box.text.toString())
        assertEquals("Truck renewal or inspection has expired", latestToast())

        truck.addProperty("RenewalDate", isoDaysFromNow(300))
        // Renewal is now ahead, but the inspection at 95 days is past the 90-day limit, so the
        // truck is still refused.
        truck.addProperty("InspectedDate", isoDaysFromNow(-95))
        type(box, "T-109")
        pick(box, "T-109")
        assertEquals("", box.text.toString())

        // At 80 days both rules hold, so the pick stays. The count of exactly one start request
        // proves neither refused pick asked the server.
        truck.addProperty("InspectedDate", isoDaysFromNow(-80))
        type(box, "T-109")
        pick(box, "T-109")
        assertEquals("T-109", box.text.toString())
        waitUntil { server.requestLog().any { it.startsWith("POST /dispatchorder/GetStartLocandDriverId 200") } }
        assertEquals(1, server.requestLog().count { it.startsWith("POST /dispatchorder/GetStartLocandDriverId") })
    }

    /** The loading flag is down once the truck's start and the saved order have come back. */
    @Test
    fun loadingEndsWithTheTrucksStartAndTheSave() {
        makeCurrent(server.data().truck(49))
        // Without a driver of its own, the truck's start asks nothing more of the server
        server.data().truck(49).add("Driver_Id", com.google.gson.JsonNull.INSTANCE)
        val screen = openAssign(openLoad("WO30039"), R.id.button_assign)
        val vm = screen.viewModel
        var loadingWhenStartCame: Boolean? = null
        // The observer records isLoading at the moment the start is posted, so the check is the
        // flag's value when the data came, not some later value.
        vm.addressMutableLiveData.observeForever(Observer<GetAddress> { loadingWhenStartCame = vm.isLoading.value })
        vm.getDataByTruck(49, "2026-12-20")
        waitUntil { loadingWhenStartCame != null }
        assertEquals(false, loadingWhenStartCame)

        val c = screen.mviewDataBinding.incCustomAssign
        type(c.filterTruck, "T-109")
        pick(c.filterTruck, "T-109")
        type(c.itemFirstDriver, "James")
        pick(c.itemFirstDriver, "James Taylor")
        // The save's observer is added only after the truck's loading has ended, so it sees the
        // save alone.
        waitUntil { vm.isLoading.value == false && c.startingAddress.text.isNotEmpty() }
        var loadingWhenSaved: Boolean? = null
        vm.saveAssignDispatch.observeForever(Observer<AssignResponse> { loadingWhenSaved = vm.isLoading.value })
        screen.mviewDataBinding.layoutSave.performClick()
        waitUntil { loadingWhenSaved != null }
        assertEquals(false, loadingWhenSaved)
    }

    /**
     * With the start taken from the driver (the login's startingLocationBy), the driver brings the
     * truck, the trailer and the address where his last load ended.
     */
    @Test
    fun startByDriverBringsTruckAndTrailer() {
        makeCurrent(server.data().truck(49))
        makeCurrent(server.data().trailer(39))
        // User 11's startingLocationBy set to Driver makes the driver pick fill truck, trailer and
        // start. Hence no GetStartLocandDriverId request may appear in the log.
        server.data().user(11).addProperty("startingLocationBy", "Driver")
        val screen = openAssign(openLoad("WO30039"), R.id.button_assign)
        val c = screen.mviewDataBinding.incCustomAssign
        type(c.itemFirstDriver, "James")
        pick(c.itemFirstDriver, "James Taylor")
        waitUntil { c.filterTruck.text.toString() == "T-109" }
        assertEquals("TR-5309", c.filterTrailer.text.toString())
        assertEquals("1 Market Sq, Phoenix, AZ, 85004", c.startingAddress.text.toString())
        assertFalse(server.requestLog().any { it.startsWith("POST /dispatchorder/GetStartLocandDriverId") })
    }

    /**
     * A start taken from the truck's current load keeps that address's id, so changing it through
     * the places search edits that address rather than adding one.
     */
    @Test
    fun recentLoadAddressIsEditedInPlace() {
        makeCurrent(server.data().truck(43))
        val screen = openAssign(openLoad("WO30039"), R.id.button_assign)
        val c = screen.mviewDataBinding.incCustomAssign
        type(c.filterTruck, "T-103")
        pick(c.filterTruck, "T-103")
        // The truck's own start and its current loads both come back before one is chosen
        waitUntil { c.layoutRecentStartAdd.visibility == View.VISIBLE && c.startingAddress.text.isNotEmpty() }
        // The recent-load dialog lists one load; confirming it takes that load's address, id 515,
        // as the start.
        c.recentLoad.performClick()
        val recent = latestDialog()!!
        assertEquals(1, recent.findViewById<ListView>(R.id.listview).adapter.count)
        recent.findViewById<View>(R.id.end_ok).performClick()
        assertEquals(515, screen.startingLocationId)
        assertEquals("618 Freight Ln, Los Angeles, CA, 90058", c.startingAddress.text.toString())
        // The address count is taken before the edit to prove afterwards that no address was
        // added.
        val addresses = server.data().list("addresses").size()

        c.startAddEdit.performClick()
        val dialog = latestDialog()!!
        val search = dialog.findViewById<DelayAutoCompleteTextView>(R.id.search_address)
        pickPlace(search, searchPlaces(search, "1500 Broadway"), 0)
        waitUntil { dialog.findViewById<android.widget.EditText>(R.id.city_name).text.toString() == "New York" }
        dialog.findViewById<View>(R.id.start_ok).performClick()
        waitUntil { !dialog.isShowing }
        // The edit went into address 515 itself, the address count is unchanged, and
        // calculateMiles is true afterwards.
        assertEquals("New York", Store.str(server.data().address(515), "City"))
        assertEquals(addresses, server.data().list("addresses").size())
        assertTrue(screen.calculateMiles)
    }

    /**
     * The miles come again after the waypoints screen: the waypoints are not appended to the
     * earlier ones, and a failed answer leaves the shown total as it was.
     */
    @Test
    fun wayPointsReloadReplacesAndFailureKeepsTotal() {
        val screen = openTrip(openLoad("WO30027"), 0)
        val miles = screen.mviewDataBinding.incCustomAssign.totalMiles
        waitUntil { screen.viewModel.arraylistMutableLiveData.value != null && miles.text.isNotEmpty() }
        val count = screen.viewModel.arraylistMutableLiveData.value!!.size
        assertTrue(count > 0)

        // Clicking the miles opens WayPointsActivity for a result. A cancelled result is delivered
        // by hand, after which the waypoints are requested a second time.
        miles.performClick()
        val intent = shadowOf(screen).nextStartedActivityForResult
        assertEquals(WayPointsActivity::class.java.name, intent.intent.component!!.className)
        shadowOf(screen).receiveResult(intent.intent, Activity.RESULT_CANCELED, null)
        waitUntil { server.requestLog().count { it.startsWith("POST /waypoints/getWayPointsByDOIdRelayId_app") } == 2 }
        idle()
        // An equal list size after the second answer shows the list was replaced, not appended to:
        // appending would double it.
        assertEquals(count, screen.viewModel.arraylistMutableLiveData.value!!.size)

        val shown = miles.text.toString()
        // Storing an invalid token in the login preferences makes the next waypoint request come
        // back 401. The total shown before it must stay.
        AppPreferencesHelper(screen, AppPreferencesHelper.PREF_KEY_LOGIN).setAccessToken("Bearer expired")
        miles.performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitUntil { server.requestLog().any { it.startsWith("POST /waypoints/getWayPointsByDOIdRelayId_app 401") } }
        idle()
        assertEquals(shown, miles.text.toString())
    }

    /**
     * A relay added to a trip takes the stops after the chosen one; its answer (amounts with cents)
     * is read and the rate confirmation opens for it.
     */
    @Test
    fun addedRelayOpensItsRateConfirmation() {
        makeCurrent(server.data().truck(49))
        val screen = openTrip(openLoad("WO30032"), 0)
        val details = screen.mviewDataBinding.incCustomAssignDetails
        details.addRelay.performClick()
        assertEquals(View.VISIBLE, details.relayInfo.visibility)
        // Stop position 1 is chosen as the point after which the relay takes over. The layout pass
        // on the root runs before the facility box is typed into.
        details.spnRelayStop.setSelection(1)
        layout(screen.mviewDataBinding.root)
        type(details.relayFacility, "Harbor")
        pick(details.relayFacility, "Harbor Import Depot")
        // The relay's drop and pick times fall on the same day, at 9:00 and 13:00.
        pickDateTime(details.dropDateTime, 2026, 11, 22, 9, 0)
        pickDateTime(details.pickDateTime, 2026, 11, 22, 13, 0)
        val c = screen.mviewDataBinding.incCustomAssign
        type(c.filterTruck, "T-109")
        pick(c.filterTruck, "T-109")
        waitUntil { c.itemFirstDriver.text.toString() == "James Taylor" }
        // An amount with cents, 250.50, must come back from the server as 250.5.
        c.itemAmount.setText("250.50")

        screen.mviewDataBinding.layoutSave.performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = startedIntent(screen)!!
        assertEquals(SendRateConActivity::class.java.name, intent.component!!.className)
        assertEquals(SendRateConActivity.ADD_RELAY, intent.getIntExtra("formType", 0))
        assertEquals("james.taylor@drivers.example", (intent.getSerializableExtra("data") as com.tornedex.dispatcher.ui.load.ListLoadData).receiverEmail)
        // Exactly one relay exists for order 831. Its Id must match the relayId sent to the rate
        // confirmation.
        val relay = server.data().where("relays") { Store.same(it.get("DispatchOrder_Id"), 831) }.single()
        assertEquals(250.5, Store.dbl(relay, "Amount")!!, 0.001)
        assertEquals(Store.integer(relay, "Id"), (intent.getSerializableExtra("data") as com.tornedex.dispatcher.ui.load.ListLoadData).relayId)
        // The stops whose Relay_Id matches the relay's Id are compared through Store.same, and
        // must be stops 3 and 4, those after the chosen one.
        val moved = server.data().dispatchOrder(831).getAsJsonArray("DOStops").map { it.asJsonObject }
            .filter { Store.same(it.get("Relay_Id"), Store.str(relay, "Id")) }.map { Store.intOr(it, "StopNumber", 0) }
        assertEquals(listOf(3, 4), moved.sorted())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** Dispatched with the driver the form already shows, the load keeps that driver's e-mail. */
    @Test
    fun aKeptDriverKeepsTheLoadsEmail() {
        val screen = openAssign(openLoad("WO30038"), R.id.button_dispatch)
        // The form already shows the load's driver, and the save happens without changing it.
        waitUntil { screen.mviewDataBinding.incCustomAssign.itemFirstDriver.text.toString() == "Sarah Williams" }
        screen.mviewDataBinding.layoutSave.performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("sarah.williams@drivers.example", (startedIntent(screen)!!.getSerializableExtra("data") as com.tornedex.dispatcher.ui.load.ListLoadData).receiverEmail)
    }

    /**
     * On a trip that has a dispatch order, a carrier's line items are saved and deleted on the
     * server one by one.
     */
    @Test
    fun tripCarrierItemsGoToTheServer() {
        val screen = openTrip(openLoad("WO30010"), 0)
        val sub = screen.mviewDataBinding.incCustomSubHauler
        // Load WO30010's first trip already has a carrier, so the sub-hauler box starts checked.
        assertTrue(screen.mviewDataBinding.ckSubHauler.isChecked)
        sub.imgAddCarrierRateDetail.performClick()
        val rate = screen.mviewDataBinding.incAssignRatedetails
        waitUntil { rate.spnDescription.adapter != null && rate.spnDescription.adapter.count > 0 }
        rate.spnDescription.setSelection((0 until rate.spnDescription.adapter.count).first { rate.spnDescription.adapter.getItem(it) == "Fuel Surcharge" })
        rate.itemUnits.setText("1")
        rate.itemPer.setText("75")
        rate.btnAddRateDetails.performClick()
        // items re-reads order 810's carrier items on every call, so each wait sees the server's
        // current state. One item already exists, so adding makes two.
        val items = { server.data().dispatchOrder(810).getAsJsonArray("CarrierLineItems").map { it.asJsonObject } }
        waitUntil { items().size == 2 && rate.tableLayout.childCount == 2 }
        assertEquals(75.0, Store.dbl(items().last(), "Amount")!!, 0.001)

        // Deleting row 0, the item that was there before, leaves only the new 75 surcharge on the
        // server, in the table and in the total.
        rate.tableLayout.getChildAt(0).performLongClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { items().size == 1 && rate.tableLayout.childCount == 1 }
        assertEquals("Fuel Surcharge", Store.str(items().single(), "DescriptionName"))
        assertEquals("75.00", sub.itemCarrierTotal.text.toString())
        // Only a toast message starting with "Failed" counts as an error here; any other toast
        // message passes.
        assertNull(screen.viewModel.toastMessageString.value?.takeIf { it.startsWith("Failed") })
        assertNotNull(server.data().dispatchOrder(810))
    }
}
