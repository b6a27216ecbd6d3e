package com.tornedex.dispatcher.ratecon

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.LoadListAdapter
import com.tornedex.dispatcher.adapter.TripListAdapter
import com.tornedex.dispatcher.adapter.WayPointsAdapter
import com.tornedex.dispatcher.databinding.WaypointsStepsBinding
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.load.ListLoadData
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import com.tornedex.dispatcher.ui.sendRateCon.SendRateConActivity
import com.tornedex.dispatcher.ui.waypoints.WayPointsActivity
import com.tornedex.stubserver.Store
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.Shadows.shadowOf

/**
 * What the rate-confirmation and waypoint tests share: the user, reaching the rate confirmation
 * from a load list row's menu, reaching a leg's waypoints from the load's Trips tab, and reading
 * the waypoint rows.
 */
abstract class RateConTestSupport : AppTest() {

    /**
     * A tall window lays out every row, since rows are fetched by adapter position and an
     * off-screen row has no view holder.
     */
    override val layoutHeight = 2400

    /** Logs in, opens the dashboard tile [status], and picks "send rate con" in the menu of [woNum]'s row. */
    fun openRateCon(status: String, woNum: String): SendRateConActivity {
        val dashboard = startLoggedIn(USER, PASSWORD)
        val b = dashboard.mviewDataBinding
        // The six tiles paired with their name labels.
        val tiles = listOf(b.whole1 to b.tvName1, b.whole2 to b.tvName2, b.whole3 to b.tvName3,
            b.whole4 to b.tvName4, b.whole5 to b.tvName5, b.whole6 to b.tvName6)
        // Counts arrive asynchronously; the wait ends once a visible tile shows the wanted status.
        waitUntil { tiles.any { it.first.visibility == View.VISIBLE && it.second.text.toString() == status } }
        tiles.first { it.second.text.toString() == status }.first.performClick()
        val list: LoadListActivity = next(dashboard)
        waitUntil { list.viewModel.arraylistMutableLiveData.value != null }
        val position = list.adapter.loadDatas.indexOfFirst { it.WONum == woNum }
        val rv = list.mviewDataBinding.rv
        // Scrolling and a layout pass make the row's view holder exist.
        rv.scrollToPosition(position)
        layout(rv)
        val row = (rv.findViewHolderForAdapterPosition(position) as LoadListAdapter.LoadListViewHolder).binding
        // Moves the clock on so timed work on the list settles before the tap.
        advance(1000)
        row.layoutAction.performClick()
        // item_2 is the row menu's rate confirmation entry.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.item_2, 0)
        return next(list)
    }

    /** A load as the list and the assign screen hand it to the rate confirmation. */
    fun load(json: String): ListLoadData = Gson().fromJson(json, ListLoadData::class.java)

    /** The text the PDF view shows once its document is read ("PDF: N pages"). */
    fun pdfText(view: PDFView): String = (view.getChildAt(0) as TextView).text.toString()

    /** Logs in, searches the load, opens the leg at [position] of its Trips tab, then its waypoints from the total miles. */
    fun openWayPoints(woNum: String, position: Int = 0): WayPointsActivity {
        val dashboard = startLoggedIn(USER, PASSWORD)
        dashboard.mviewDataBinding.mEditSearch.setText(woNum)
        dashboard.mviewDataBinding.mEditSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val list: LoadListActivity = next(dashboard)
        waitUntil { list.viewModel.arraylistMutableLiveData.value != null }
        // A list of one load opens its details as soon as its row is bound
        layout(list.mviewDataBinding.rv)
        // The list starts the detail screen itself, so the test waits for it rather than tapping.
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val detail: LoadDetailActivity = next(list)
        val trips = detail.tripsFragment.requireView().findViewById<RecyclerView>(R.id.rv)
        // The trips list fills asynchronously; the wait ends once it reaches [position].
        waitUntil { trips.adapter != null && trips.adapter!!.itemCount > position }
        layout(trips)
        advance(1500)
        (trips.findViewHolderForAdapterPosition(position) as TripListAdapter.TripListViewHolder).binding.wholeCard.performClick()
        val assign: AssignLoadActivity = next(detail)
        // The total miles field opens the leg's waypoints.
        assign.mviewDataBinding.incCustomAssign.totalMiles.performClick()
        val screen: WayPointsActivity = next(assign)
        // Rows come from the server, so the screen is returned only once it has at least one.
        waitUntil { screen.adapter!!.itemCount > 0 }
        return screen
    }

    /** The row of the waypoint at position, laid out. */
    fun row(screen: WayPointsActivity, position: Int): WaypointsStepsBinding {
        val rv = screen.mviewDataBinding.wayPointsRv
        // The layout pass comes before the lookup; otherwise the holder is null.
        layout(rv)
        return (rv.findViewHolderForAdapterPosition(position) as WayPointsAdapter.ViewHolder).binding
    }

    /** The stop types of the rows shown, top to bottom. */
    fun types(screen: WayPointsActivity): List<String> {
        val rv = screen.mviewDataBinding.wayPointsRv
        layout(rv)
        // Every row must be laid out at once, which rests on the tall layout height.
        return (0 until screen.adapter!!.itemCount).map {
            (rv.findViewHolderForAdapterPosition(it) as WayPointsAdapter.ViewHolder).binding.stopType.text.toString()
        }
    }

    /** The stored waypoints' stop types of a dispatch order, by order number. */
    fun storedTypes(doId: Int): List<String> =
        server.data().dispatchOrder(doId).getAsJsonArray("WayPoints").map { it.asJsonObject }
            .sortedBy { Store.intOr(it, "OrderNumber", 0) }.map { Store.str(it, "StopType")!! }

    /**
     * Reads the stored dispatch order on each call, so it reflects the server's latest changes.
     */
    fun order(doId: Int): JsonObject = server.data().dispatchOrder(doId)

    /**
     * Two decimals, with null shown as 0: 37.0 gives "37.00".
     */
    fun miles(value: Double?): String = String.format("%.2f", value ?: 0.0)
}
