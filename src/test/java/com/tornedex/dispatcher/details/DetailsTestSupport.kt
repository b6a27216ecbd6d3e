package com.tornedex.dispatcher.details

import android.app.Dialog
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.adapter.LoadDetailStopAdapter
import com.tornedex.dispatcher.adapter.TripListAdapter
import com.tornedex.dispatcher.databinding.LoadDetailFragmentBinding
import com.tornedex.dispatcher.dialog.LoadStopsDialog
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import com.tornedex.stubserver.Store
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.util.ReflectionHelpers

/**
 * What the load-details tests share: reaching a load's details from the dashboard search, the
 * Details page's views, its stop rows and stop dialog, the Trips page's rows, dialogs, and the
 * server's records of a load.
 */
abstract class DetailsTestSupport : AppTest() {

    override val layoutHeight = 1600

    /** The load list the last [openLoad] went through. */
    lateinit var list: LoadListActivity

    /**
     * Lets the answers still on their way arrive while the screens live: they would otherwise
     * reach the next test's main looper and the destroyed screens of this one.
     */
    @After
    fun drainAnswers() {
        settle()
    }

    /** Idles until no request has reached the server for a while and every answer is handled. */
    fun settle() {
        // Starting at -1 makes the first count always register as a change and restart the quiet
        // timer.
        var last = -1
        var quietSince = System.currentTimeMillis()
        // Stops waiting after 8 seconds even if requests keep arriving.
        val end = quietSince + 8000
        while (System.currentTimeMillis() < end) {
            idle()
            val n = server.requestLog().size
            if (n != last) {
                last = n
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > 400) {
                break
            }
            // Gives the server's threads time to answer between idles.
            Thread.sleep(20)
        }
        // Handles answers that arrived during the last sleep.
        idle()
    }

    /** Logs in, searches the load by its WO number (a single hit opens it) and returns its details, loaded. */
    fun openLoad(woNum: String, loggedIn: Boolean = false): LoadDetailActivity {
        // With loggedIn the stored session is reused, so a second load can be opened in the same
        // test.
        val dashboard = if (loggedIn) startApp() else startLoggedIn(USER, PASSWORD)
        list = searchLoad(dashboard, woNum)
        val details: LoadDetailActivity = next(list)
        return loaded(details)
    }

    /** Waits for the details' answer and lays the screen out. */
    fun loaded(details: LoadDetailActivity): LoadDetailActivity {
        // Both the load details and the equipment list must have arrived; waiting on only one can
        // leave the page half filled.
        waitUntil { details.loadDetailFragment.loadDetails.isNotEmpty() && details.loadDetailFragment.Equiplist.isNotEmpty() }
        layout(details.window.decorView)
        return details
    }

    /** The Details page's binding. */
    fun page(details: LoadDetailActivity): LoadDetailFragmentBinding =
        DataBindingUtil.getBinding(details.loadDetailFragment.requireView())!!

    /** The stop row at position on the Details page. */
    fun stopRow(details: LoadDetailActivity, position: Int): LoadDetailStopAdapter.LoadListViewHolder {
        val rv = page(details).rv
        // Without a layout pass findViewHolderForAdapterPosition returns null for rows not yet
        // bound, and the cast fails.
        layout(rv)
        return rv.findViewHolderForAdapterPosition(position) as LoadDetailStopAdapter.LoadListViewHolder
    }

    /** Taps the stop row and returns its stop dialog once the stop has loaded. */
    fun openStop(details: LoadDetailActivity, position: Int): LoadStopsDialog {
        val row = stopRow(details, position)
        advance(1000)
        row.binding.rlWhole.performClick()
        idle()
        val dialog = details.loadDetailFragment.childFragmentManager.findFragmentByTag("departmentFragment") as LoadStopsDialog
        // A non-empty facility field shows that the stop's answer has filled the dialog.
        waitUntil { dialog.isAdded && dialog.binding.itemFacility.text.isNotEmpty() }
        return dialog
    }

    /** The Trips page's row at position. */
    fun tripRow(details: LoadDetailActivity, position: Int): TripListAdapter.TripListViewHolder {
        val rv = details.tripsFragment.requireView().findViewById<RecyclerView>(com.tornedex.dispatcher.R.id.rv)
        // Waits until the trips have arrived and the row exists before laying out.
        waitUntil { rv.adapter != null && rv.adapter!!.itemCount > position }
        layout(rv)
        return rv.findViewHolderForAdapterPosition(position) as TripListAdapter.TripListViewHolder
    }

    fun alert(): AlertDialog = latestDialog() as AlertDialog

    /** Presses a button of the latest dialog (its handler runs from the looper). */
    fun press(which: Int = android.content.DialogInterface.BUTTON_POSITIVE, dialog: AlertDialog = alert()) {
        dialog.getButton(which).performClick()
        // The button's handler is posted to the looper, so idling runs it before the caller
        // checks.
        idle()
    }

    /** The message of the latest dialog. */
    fun message(dialog: Dialog? = latestDialog()): String =
        dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    /** Picks the row whose text is [item] in the latest list dialog. */
    fun choose(item: String) {
        val dialog = alert()
        val adapter = dialog.listView.adapter
        // Throws when no row has that text, so a missing choice fails right here.
        val index = (0 until adapter.count).first { adapter.getItem(it).toString() == item }
        dialog.listView.performItemClick(null, index, index.toLong())
        idle()
    }

    /** Focuses a field as a tap does and types over its text through the keyboard's connection. */
    fun typeIn(field: EditText, text: String) {
        layout(field.rootView)
        assertTrue("the field takes no focus", field.requestFocus())
        field.selectAll()
        // selectAll followed by commitText replaces the whole text, with the cursor left after the
        // new text.
        field.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
        idle()
    }

    /** Types into a suggesting box and waits out its delay and the server's answer. */
    fun type(box: AutoCompleteTextView, text: String) {
        box.requestFocus()
        box.setText(text)
        // Moves the clock past the box's suggestion delay, so the request is sent.
        advance(800)
        waitUntil { box.adapter != null && box.adapter.count > 0 }
    }

    /**
     * Picks the suggestion named [name] from the box's drop-down list (again when a late empty
     * filter result closed the list before the tap completed).
     */
    fun pick(box: AutoCompleteTextView, name: String) {
        for (attempt in 1..3) {
            // Lets a filter result still running in the background arrive before the list is shown
            // again.
            Thread.sleep(50)
            idle()
            box.showDropDown()
            idle()
            // The drop-down's list lives in AutoCompleteTextView's private mPopup field.
            val popup = ReflectionHelpers.getField<ListPopupWindow>(box, "mPopup")
            val listView = popup.listView!!
            val index = (0 until listView.adapter.count).first {
                // Items are matched by their getName value through reflection, without depending
                // on their type.
                ReflectionHelpers.callInstanceMethod<Any>(listView.adapter.getItem(it), "getName") == name
            }
            // Passes a real row view, as a touch would, rather than null.
            listView.performItemClick(listView.adapter.getView(index, null, listView), index, index.toLong())
            idle()
            if (box.text.toString() == name) return
        }
        throw AssertionError("could not pick $name")
    }

    /** Runs against the server's data under its lock (handlers change it concurrently). */
    fun <T> onServer(block: () -> T): T = synchronized(server.lock()) { block() }

    /**
     * A deep copy taken under the lock, so callers can read it after the lock is released, while
     * handlers change the original.
     */
    fun workOrder(id: Int): JsonObject = onServer { server.data().workOrder(id).deepCopy() }

    fun stop(woId: Int, stopNumber: Int): JsonObject =
        Store.stops(workOrder(woId)).first { Store.intOr(it, "StopNumber", 0) == stopNumber }

    fun rateLines(woId: Int): List<JsonObject> = workOrder(woId).getAsJsonArray("RateDetails").map { it.asJsonObject }

    fun activityLogs(woId: Int): List<String> =
        onServer { server.data().all("activityLogs").filter { Store.intOr(it, "WorkOrder_Id", 0) == woId }.map { Store.str(it, "Description")!! } }

    /**
     * Counts every logged request whose path contains the text, not just exact matches.
     */
    fun requests(path: String): Int = server.requestLog().count { it.contains(path) }
}
