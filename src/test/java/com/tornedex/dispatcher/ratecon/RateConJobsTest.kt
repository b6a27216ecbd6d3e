/*
 * Drives two rate-confirmation jobs through the screens, starting at login and using the
 * openRateCon and openWayPoints helpers. The first test checks a dispatched order's stops, the
 * e-mail toggle and the PDF preview. It then sends the mail and checks that the stub server's
 * single recorded e-mail matches the screen's sender, recipients, subject and body. The second
 * test adds, moves and deletes waypoints of a leg, comparing rows and miles with what the server
 * stores for dispatch order 827. Server answers arrive asynchronously, so each check that depends
 * on them waits with waitUntil.
 */
package com.tornedex.dispatcher.ratecon

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tornedex.dispatcher.R
import com.tornedex.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The rate confirmation's jobs, each from the program's start. */
class RateConJobsTest : RateConTestSupport() {

    /**
     * Native graphics mode gives real drawing and text measurement here, where the PDF preview
     * renders and the sender buttons' line counts are checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rateConfirmationListsStopsPreviewsPdfAndSendsByEmail() {
        val screen = openRateCon("Dispatched", "WO30033")
        val b = screen.mviewDataBinding
        // The dispatch order's stops with their dates
        waitUntil { b.layoutRateConStop.childCount == 2 }
        // Stops appear in the order the dispatch order lists them, so index 0 is the pickup
        // terminal and index 1 the market.
        val first = b.layoutRateConStop.getChildAt(0)
        assertEquals("Alamo Produce Terminal", first.findViewById<TextView>(R.id.facility_name).text.toString())
        assertTrue(first.findViewById<TextView>(R.id.time_start).text.toString().startsWith("Dec 16, 2026 01:00 PM"))
        assertEquals("Phoenix Market", b.layoutRateConStop.getChildAt(1).findViewById<TextView>(R.id.facility_name).text.toString())

        // E-mail: unticked, its part is hidden; ticked, the PDF preview loads
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.layoutEMail, b.pdfView, b.zoomIcon).map { it.visibility })
        b.rateConEMail.performClick()
        assertEquals(View.GONE, b.cardViewRateConStop.visibility)
        // The preview counts as loaded only when the zoom icon is visible and the PDF view's text
        // starts with the "PDF:" prefix.
        waitUntil { b.zoomIcon.visibility == View.VISIBLE && pdfText(b.rateConPdf).startsWith("PDF:") }
        assertEquals("PDF: 1 page", pdfText(b.rateConPdf))

        // Sent from the company's address to the load's addresses
        b.buttonCompanyMail.performClick()
        // Both sender addresses show whole, each on its line
        layout(screen.window.decorView)
        // The decor view is laid out first so each button has a text layout; a line count of 1
        // means the address did not wrap.
        assertEquals(listOf(1, 1), listOf(b.buttonCompanyMail, b.buttonUserEmail).map { it.layout.lineCount })
        val to = b.itemToMail.text.toString()
        assertTrue(to.startsWith("dispatch@tornedex-demo.example"))
        b.rateConSend.performClick()
        waitUntil { server.emailsSent().isNotEmpty() }
        val mail = server.emailsSent().single()
        assertEquals("dispatch@tornedex-demo.example", Store.str(mail, "From"))
        // The recipients field holds semicolon-separated addresses, so "a@x; b@x" must arrive as
        // the To array [a@x, b@x] in the same order.
        assertEquals(to.split(";").map { it.trim() }, mail.getAsJsonArray("To").map { it.asString })
        assertEquals("Rate Confirmation- DO30033", Store.str(mail, "Subject"))
        assertEquals(b.rateConMsg.text.toString(), Store.str(mail, "Body"))
        // The screen finishes only after a successful send, so the toast is read once finishing is
        // seen.
        waitUntil { screen.isFinishing }
        assertEquals("RateCon sent successfully", latestToast())
    }

    @Test
    fun wayPointsAreListedAddedMovedAndDeletedWithTheirMiles() {
        val screen = openWayPoints("WO30028")
        val b = screen.mviewDataBinding
        // The leg's route: the yard, the pickup in Columbus, the delivery in Denver
        assertEquals(listOf("Start", "Pickup", "Delivery"), types(screen))
        // 748.00 is 37.00 deadhead before plus 711.00 loaded plus 0.00 deadhead after.
        waitUntil { b.wayPointsTotalMiles.text.toString() == "748.00" }
        assertEquals("37.00", b.wayPointsDhBefore.text.toString())
        assertEquals("711.00", b.wayPointsLoadedMiles.text.toString())
        assertEquals("0.00", b.wayPointsDhAfter.text.toString())

        // Add a fuel stop in Memphis after the yard: its pencil, while the delivery's form is open
        row(screen, 2).addWayPointsIcon.performClick()
        // Focusing the delivery row's field before tapping the yard's pencil checks that the edit
        // form moves to the yard instead of staying open on the delivery.
        row(screen, 2).wayPointsStopType.requestFocus()
        row(screen, 0).wayPointsEditLocation.performClick()
        assertEquals(View.VISIBLE, row(screen, 0).layoutSave.visibility) // the form moved to the yard
        val dialog = latestDialog()!!
        dialog.findViewById<EditText>(R.id.wayPoints_first_address).setText("88 River Rd")
        dialog.findViewById<EditText>(R.id.wayPoints_city_name).setText("Memphis")
        dialog.findViewById<EditText>(R.id.wayPoints_state_name).setText("TN")
        dialog.findViewById<EditText>(R.id.wayPoints_item_zipCode).setText("38118")
        dialog.findViewById<View>(R.id.wayPoints_ok).performClick()
        assertEquals("88 River Rd, Memphis, TN 38118", row(screen, 0).wayPointsLocation.text.toString())
        row(screen, 0).wayPointsStopType.setText("Fuel")
        row(screen, 0).wayPointsAddOdometer.setText("120500")
        row(screen, 0).layoutSave.performClick()
        waitUntil { screen.adapter!!.itemCount == 4 }
        assertEquals(listOf("Start", "Fuel", "Pickup", "Delivery"), types(screen))
        assertEquals(listOf("Start", "Fuel", "Pickup", "Delivery"), storedTypes(827))
        assertEquals("88 River Rd, Memphis, TN 38118", row(screen, 1).wayPointsAddress.text.toString())
        // The expected miles come from the stored order after the save, formatted by miles() to
        // two decimals, so the screen must show the server's own figures.
        val before = Store.dbl(order(827), "DeadheadedBefore")!!
        val loaded = Store.dbl(order(827), "Loadedmiles")!!
        waitUntil { b.wayPointsDhBefore.text.toString() == miles(before) }
        assertEquals(miles(loaded), b.wayPointsLoadedMiles.text.toString())
        assertEquals(miles(before + loaded), b.wayPointsTotalMiles.text.toString())

        // Moved down past the pickup, its miles count as loaded
        row(screen, 1).wayPointsDown.performClick()
        waitUntil { types(screen) == listOf("Start", "Pickup", "Fuel", "Delivery") }
        assertEquals(listOf("Start", "Pickup", "Fuel", "Delivery"), storedTypes(827))
        // Moving the fuel stop past the pickup turns its leg from deadhead into loaded miles, so
        // stored deadhead falls and loaded rises.
        assertTrue(Store.dbl(order(827), "DeadheadedBefore")!! < before)
        assertTrue(Store.dbl(order(827), "Loadedmiles")!! > loaded)
        waitUntil { b.wayPointsLoadedMiles.text.toString() == miles(Store.dbl(order(827), "Loadedmiles")) }

        // Deleted after the question; the list holds the three points again
        row(screen, 2).wayPointsDelete.performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The stored list, then the rows, then the miles are each awaited, because each updates
        // only after the server answers the delete.
        waitUntil { storedTypes(827).size == 3 }
        waitUntil { types(screen) == listOf("Start", "Pickup", "Delivery") }
        waitUntil { b.wayPointsLoadedMiles.text.toString() == miles(Store.dbl(order(827), "Loadedmiles")) }
        assertEquals(miles(Store.dbl(order(827), "DeadheadedBefore")), b.wayPointsDhBefore.text.toString())
    }
}
