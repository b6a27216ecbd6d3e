/*
 * Robolectric tests of the load-details screen against the stub server, built on
 * DetailsTestSupport helpers. Each test may first change server data inside onServer, then opens a
 * load by its work order number and acts through bindings, alerts and dialogs. Results are checked
 * in the server's stored records and request counts, not only on screen. settle() between steps
 * lets one save's reload and loader dialog finish before the next action starts, so later counts
 * and toasts belong to that next action alone.
 */
package com.tornedex.dispatcher.details

import android.app.Activity
import android.content.Intent
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.TripListAdapter
import com.tornedex.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules, branches and error paths the load-details jobs rest on. */
class DetailsRulesTest : DetailsTestSupport() {

    @Test
    fun aLumperUpdateKeepsTheLinesUnitsAndPer() {
        onServer {
            val line = server.data().workOrder(4027).getAsJsonArray("RateDetails").map { it.asJsonObject }.single { it.get("Id").asInt == 1344 }
            line.addProperty("Units", 2.0)
            line.addProperty("PER", 88.0)
        }
        val details = openLoad("WO30027")
        val b = page(details)
        // Precondition: the lumper is shown as paid by the shipper.
        assertEquals("Shipper", b.itemLumperPaidBy.text.toString())
        b.itemLumper.requestFocus()
        b.itemLumper.setText("200")
        b.updateLumper.performClick()
        // The save is judged by the server's stored Amount of 200 rather than by a toast.
        waitUntil { rateLines(4027).single { it.get("Id").asInt == 1344 }.get("Amount").asDouble == 200.0 }
        val line = rateLines(4027).single { it.get("Id").asInt == 1344 }
        assertEquals(2.0, line.get("Units").asDouble, 0.0)
        assertEquals(88.0, line.get("PER").asDouble, 0.0)

        // the work order is gone from the server: neither the line nor the lumper is saved, and
        // each says so
        onServer { server.data().remove("workOrders", 4027) }
        b.itemLumper.requestFocus()
        b.itemLumper.setText("250")
        b.updateLumper.performClick()
        // showedToast looks at every toast shown so far, so both failure messages are found
        // whatever order they came in.
        waitUntil { ShadowToast.showedToast("Lumper rate detail is not saved") && ShadowToast.showedToast("Not saved") }
    }

    @Test
    fun aStopsToDateWithoutATimeStaysThroughTheDialogsSave() {
        // The first stop of 4001 keeps its ToDate but gets an empty ToTime.
        onServer { Store.stops(server.data().workOrder(4001)).first().addProperty("ToTime", "") }
        val details = openLoad("WO30001")
        val dialog = openStop(details, 0)
        // With no time, the dialog shows the date alone.
        assertEquals("Sep 17, 2026", dialog.binding.toDate.text.toString())
        advance(1000)
        dialog.binding.layoutSave.performClick()
        // Waiting for exactly one save request and a closed progress dialog ensures that the stop
        // read next is the saved one.
        waitUntil { requests("saveWOStop_app") == 1 && !dialog.mProgressDialog.dialog.isShowing }
        assertEquals("2026-09-17", Store.str(stop(4001, 1), "ToDate"))
        // The save writes the date back as yyyy-MM-dd and leaves ToTime empty rather than filling
        // one in.
        assertEquals("", Store.str(stop(4001, 1), "ToTime"))
    }

    @Test
    fun aStopRowExpandedLoadsItsStopAndSavesIt() {
        val details = openLoad("WO30001")
        val adapter = page(details).rv.adapter as com.tornedex.dispatcher.adapter.LoadDetailStopAdapter
        stopRow(details, 1).binding.expandStopDetails.performClick()
        // Expanding a row loads its stop only then, so the fields are read once loadDetailStop is
        // set.
        waitUntil { adapter.stops[1].loadDetailStop != null }
        val row = stopRow(details, 1).binding
        assertEquals("Sep 18, 2026 07:30 AM", row.fromDate.text.toString())
        row.itemPo.setText("PO-5511")
        typeIn(row.fromDate, "Sep 19, 2026 07:30 AM")
        row.layoutSave.performClick()
        waitUntil { Store.str(stop(4001, 2), "PONumber") == "PO-5511" }
        // The typed "Sep 19, 2026 07:30 AM" is stored split into "2026-09-19" and a 24-hour
        // "07:30".
        assertEquals("2026-09-19", Store.str(stop(4001, 2), "FromDate"))
        assertEquals("07:30", Store.str(stop(4001, 2), "FromTime"))
    }

    @Test
    fun aTripsStatusAsksAboutTheWorkOrderOnlyOnTheLastLeg() {
        val details = openLoad("WO30027")
        details.mviewDataBinding.navView.selectedItemId = R.id.navigation_trips
        idle()

        tripRow(details, 0).binding.lylSpinnerStatus.performClick()
        // The status is picked by its index in Dapplication.listStatus, so the click follows that
        // list's order.
        alert().listView.performItemClick(null, Dapplication.listStatus.indexOf("Loading"), 0)
        press()
        waitUntil { Store.intOr(workOrder(4027), "Status_Id", 0) == 8 }
        // On the first leg the change reaches both work order 4027 and dispatch order 826 (status
        // 8) without any question.
        assertEquals(8, onServer { Store.intOr(server.data().dispatchOrder(826), "Status_Id", 0) })
        // the change's log and reload (its loader dialog) finish before the next leg is tapped
        settle()

        // The count is taken before the last leg, so the assertion at the end counts only this
        // change's log.
        val statusLogs = requests("wostatuslog")
        tripRow(details, 1).binding.lylSpinnerStatus.performClick()
        alert().listView.performItemClick(null, Dapplication.listStatus.indexOf("Reached"), 0)
        press()
        // Only the last leg asks whether the work order should take the relay status. Answering
        // yes sets relay 851 to 4.
        assertEquals("Do you want to Update Workorder Status as Relay Status..?", message())
        press()
        waitUntil { onServer { Store.intOr(server.data().byId("relays", 851), "Status_Id", 0) } == 4 }
        // the work order's change is logged once
        settle()
        assertEquals(statusLogs + 1, requests("wostatuslog"))
    }

    @Test
    fun anUnassignedLoadHasNoTripsTabAndTakesItsFirstStatus() {
        val details = openLoad("WO30036")
        // With no assignment the trips tab is hidden, and the first status offered is Assigned,
        // stored as Status_Id 1.
        assertFalse(details.mviewDataBinding.navView.menu.findItem(R.id.navigation_trips).isVisible)
        val b = page(details)
        assertEquals("UnAssigned", b.tvStatus.text.toString())
        b.lylSpinnerStatus.performClick()
        choose("Assigned")
        waitUntil { Store.intOr(workOrder(4036), "Status_Id", 0) == 1 }
        // The label changes only after the server's answer, hence the wait.
        waitUntil { b.tvStatus.text.toString() == "Assigned" }
    }

    @Test
    fun aLegsChoiceWithTheFirstLegChangesTheLoadAndItsRelay() {
        val details = openLoad("WO30027")
        val b = page(details)
        b.lylSpinnerStatus.performClick()
        choose("Unloading")
        val legs = alert()
        // Both legs are ticked in the multi-choice dialog, so the load and relay 851 both end at
        // status 9.
        legs.listView.performItemClick(null, 0, 0)
        legs.listView.performItemClick(null, 1, 1)
        press(dialog = legs)
        waitUntil { Store.intOr(workOrder(4027), "Status_Id", 0) == 9 }
        assertEquals(9, onServer { Store.intOr(server.data().byId("relays", 851), "Status_Id", 0) })
        waitUntil { b.tvStatus.text.toString() == "Unloading" }
    }

    @Test
    fun aSavedTripReloadsTheDetailsAndTellsTheList() {
        val details = openLoad("WO30001")
        details.mviewDataBinding.navView.selectedItemId = R.id.navigation_trips
        idle()
        val row = tripRow(details, 0)
        advance(1500)
        row.binding.wholeCard.performClick()
        // The row click starts the trip screen for a result with TRIP_EXPAND_REQUEST as its
        // request code.
        val trip = shadowOf(details).nextStartedActivityForResult
        assertEquals(TripListAdapter.TRIP_EXPAND_REQUEST, trip.requestCode)
        val reads = requests("getLoadDetails_app")
        // Delivering RESULT_OK back makes the details screen read the load again and set RESULT_OK
        // itself for the screen that opened it.
        shadowOf(details).receiveResult(trip.intent, Activity.RESULT_OK, Intent())
        waitUntil { requests("getLoadDetails_app") > reads }
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    @Test
    fun theRefNumberIsCheckedOnlyWhenItOrTheCustomerChanged() {
        // the work order has no equipment type; it is saved without one
        onServer { server.data().workOrder(4001).remove("Equipment") }
        val details = openLoad("WO30001")
        val b = page(details)
        b.itemTemp.setText("4")
        details.mviewDataBinding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        waitUntil { Store.str(workOrder(4001), "Temperature") == "4" }
        // A change to the temperature alone saves without validating the reference number.
        assertEquals(0, requests("validateRefNumAndCustomer"))

        waitUntil { latestToast() == "Work Order Updated Successfully" }
        // The first save's toast and reload finish before the reference is changed.
        settle()
        b.itemRef.setText("REF-48201")
        details.mviewDataBinding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        waitUntil { activityLogs(4001).any { it.contains("\"RefNumber\":\"REF-48201\"") } }
        assertEquals("REF-48201", Store.str(workOrder(4001), "RefNumber"))
        // Changing the reference triggers exactly one validation, and the new value appears in the
        // activity log and on the work order.
        assertEquals(1, requests("validateRefNumAndCustomer"))

        waitUntil { !details.loadDetailFragment.pDialog.isShowing }
        settle()
        b.itemRef.setText("")
        details.mviewDataBinding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        waitUntil { message() == "Enter Reference Number..!" }
        // An empty reference is refused before the loader dialog opens.
        assertFalse(details.loadDetailFragment.pDialog.isShowing)
    }
}
