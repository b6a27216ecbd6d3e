package com.tornedex.dispatcher.assign

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.PlaceAdapter
import com.tornedex.dispatcher.adapter.TripListAdapter
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import com.tornedex.stubserver.Store
import org.robolectric.util.ReflectionHelpers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What the assign tests share: the user, reaching a load's details and from there the assign
 * screen (its Assign/Dispatch buttons, or a leg of its Trips tab), and typing into and picking
 * from the screen's suggesting boxes.
 */
abstract class AssignTestSupport : AppTest() {

    /**
     * A day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    override val layoutHeight = 1600

    companion object {
        const val DAY = 24L * 60 * 60 * 1000
    }

    /** An ISO date (as the server keeps renewal and inspection dates) this many days from now. */
    fun isoDaysFromNow(days: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(Date(System.currentTimeMillis() + days * DAY))

    /** Makes a truck or trailer current: renewal a year ahead, inspected ten days ago. */
    fun makeCurrent(record: JsonObject) {
        // A negative day count gives a past date, so -10 is ten days ago.
        record.addProperty("RenewalDate", isoDaysFromNow(365))
        record.addProperty("InspectedDate", isoDaysFromNow(-10))
    }

    /** Logs in, searches the load by its WO number and returns its details, loaded. */
    fun openLoad(woNum: String): LoadDetailActivity {
        val detail: LoadDetailActivity = next(searchLoad(startLoggedIn(USER, PASSWORD), woNum))
        // Returns only once the details have arrived; idle() then lets the UI work they post run.
        waitUntil { detail.loadDetailFragment.loadDetails.isNotEmpty() }
        idle()
        return detail
    }

    /** Taps the details' Assign (or Dispatch) button and returns the assign screen. */
    fun openAssign(detail: LoadDetailActivity, buttonId: Int): AssignLoadActivity {
        detail.loadDetailFragment.requireView().findViewById<View>(buttonId).performClick()
        return next(detail)
    }

    /** Taps the leg at position in the details' Trips tab and returns the assign screen it opens. */
    fun openTrip(detail: LoadDetailActivity, position: Int): AssignLoadActivity {
        val rv = detail.tripsFragment.requireView().findViewById<RecyclerView>(R.id.rv)
        // Until the adapter holds the position, findViewHolderForAdapterPosition would return
        // null, so wait, then lay the list out so its holder exists.
        waitUntil { rv.adapter != null && rv.adapter!!.itemCount > position }
        layout(rv)
        val holder = rv.findViewHolderForAdapterPosition(position) as TripListAdapter.TripListViewHolder
        advance(1500)
        holder.binding.wholeCard.performClick()
        return next(detail)
    }

    /**
     * Focuses a box as a tap would. A dialog's window takes its first focus when it is attached,
     * and a view without a size takes none, so the window is laid out first.
     */
    fun focus(box: View) {
        idle()
        layout(box.rootView)
        box.requestFocus()
    }

    /**
     * Types an address into a places search box and returns its suggestions. Robolectric runs a
     * Filter on the main thread, where the places task may not be awaited, so the filtering runs on
     * a worker thread and publishes on the main one, as Android's Filter does.
     */
    fun searchPlaces(box: AutoCompleteTextView, text: String): PlaceAdapter {
        focus(box)
        // Passing false keeps the box from starting its own filtering. The one filtering pass is
        // run by hand below.
        box.setText(text, false)
        val adapter = box.adapter as PlaceAdapter
        val filter = adapter.filter
        var results: Any? = null
        val worker = Thread {
            // Reading `results` after join() sees the value the worker wrote, because join orders
            // the two.
            results = ReflectionHelpers.callInstanceMethod<Any>(filter, "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence::class.java, text))
        }
        worker.start()
        worker.join()
        // Filter.FilterResults is protected inside Filter, so its class is looked up by name.
        ReflectionHelpers.callInstanceMethod<Any>(filter, "publishResults",
            ReflectionHelpers.ClassParameter.from(CharSequence::class.java, text),
            ReflectionHelpers.ClassParameter.from(Class.forName("android.widget.Filter\$FilterResults"), results))
        idle()
        return adapter
    }

    /** Picks the place at position from the suggestions (its row handles the tap). */
    fun pickPlace(box: AutoCompleteTextView, adapter: PlaceAdapter, position: Int) {
        // A row built fresh, with no view to reuse, is enough, since the row itself handles the
        // tap.
        adapter.getView(position, null, box.parent as ViewGroup).findViewById<View>(R.id.place_item_view).performClick()
        idle()
    }

    /** Types into a suggesting box and waits out its delay and the server's answer. */
    fun type(box: AutoCompleteTextView, text: String) {
        focus(box)
        // This setText filters, unlike the one in searchPlaces. 800 ms covers the box's delay
        // before it asks the server.
        box.setText(text)
        advance(800)
        // The server's answer is in once the box's adapter has at least one row.
        waitUntil { box.adapter != null && box.adapter.count > 0 }
    }

    /** Picks the suggestion whose text (toString of the row, or its name) is [name]. */
    fun pick(box: AutoCompleteTextView, name: String) {
        box.showDropDown()
        idle()
        // The popup's list exists only after showDropDown, so this reads the private mPopup after
        // showing it.
        val popup = ReflectionHelpers.getField<ListPopupWindow>(box, "mPopup")
        val listView = popup.listView!!
        // first throws if no row carries the name, which fails the test.
        val index = (0 until listView.adapter.count).first { nameOf(listView.adapter.getItem(it)) == name }
        // performItemClick reaches the box's item listener as a real tap would.
        listView.performItemClick(listView.adapter.getView(index, null, listView), index, index.toLong())
        idle()
    }

    private fun nameOf(item: Any?): String? =
        try {
            // Rows without a getName method throw here and fall back to toString.
            ReflectionHelpers.callInstanceMethod<Any>(item, "getName") as String?
        } catch (e: Throwable) {
            item.toString()
        }

    fun dispatchOrderOf(woId: Int): JsonObject? = server.data().dispatchOrderOfWorkOrder(woId)

    /**
     * A work order without Status_Id counts as status 0.
     */
    fun status(woId: Int): Int = Store.intOr(server.data().workOrder(woId), "Status_Id", 0)
}
