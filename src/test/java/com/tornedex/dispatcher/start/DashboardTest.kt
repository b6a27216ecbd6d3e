package com.tornedex.dispatcher.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.DashBoardAdapter
import com.tornedex.dispatcher.ui.dashboard.DashBoardActivity
import com.tornedex.dispatcher.ui.filter.FilterActivity
import com.tornedex.dispatcher.ui.load.ListLoadDataRequest
import com.tornedex.dispatcher.ui.load.LoadListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The dashboard. */
class DashboardTest : AppTest() {

    /**
     * Only visible tiles, each as "name count", e.g. "Reached 1".
     */
    private fun tiles(d: DashBoardActivity): List<String> = with(d.mviewDataBinding) {
        listOf(whole1 to (tvName1 to tvNum1), whole2 to (tvName2 to tvNum2), whole3 to (tvName3 to tvNum3),
            whole4 to (tvName4 to tvNum4), whole5 to (tvName5 to tvNum5), whole6 to (tvName6 to tvNum6))
            .filter { it.first.visibility == View.VISIBLE }
            .map { "${it.second.first.text} ${it.second.second.text}" }
    }

    private fun open(): DashBoardActivity {
        val d = startLoggedIn("dispatcher", "Dispatch@123")
        // The last tile becoming visible marks that the counts have arrived.
        waitUntil { d.mviewDataBinding.whole6.visibility == View.VISIBLE }
        return d
    }

    @Test
    fun countsFillTheTilesInStatusOrderWithInTransitSummedAndTheRestGoToTheList() {
        val d = open()
        // company 1: OnRoad 2 + Loading 1 + Unloading 1 make "In Transit" 4; the server's "All"
        // row (status 0) is dropped
        assertEquals(listOf("UnAssigned 4", "Assigned 3", "Dispatched 2", "In Transit 4", "Reached 1", "Delivered 21"), tiles(d))
        // Statuses without a tile go to the list in the server's order.
        val rest = (d.mviewDataBinding.mRecyclerView.adapter as DashBoardAdapter).loadDatas.map { "${it.status} ${it.loadsCount}" }
        assertEquals(listOf("OnRoad 2", "Loading 1", "Unloading 1", "Cancelled 1", "InYard 1", "Invoiced 1", "Pending 1", "TONU 1"), rest)

        val header = d.mviewDataBinding.mNavigationView.getHeaderView(0)
        // The first letter of the first name.
        assertEquals("J", header.findViewById<TextView>(R.id.mDriverFirstLetter).text.toString())
        assertEquals("John Carter", header.findViewById<TextView>(R.id.mDriverName).text.toString())
        assertEquals("john.carter@tornedex-demo.example", header.findViewById<TextView>(R.id.mDriverEmail).text.toString())
        // a tap on the header opens the profile popup, the one place that shows the phone
        click(header)
        assertEquals("2145550111", latestDialog()!!.findViewById<TextView>(R.id.tv_phone).text.toString())
    }

    @Test
    fun tileListRowAndKeyboardSearchOpenTheLoadList() {
        val d = open()

        // whole4 is the In Transit tile; its count travels as header2.
        d.mviewDataBinding.whole4.performClick()
        var intent = startedIntent(d)!!
        assertEquals(LoadListActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("from", 0))
        assertEquals("In Transit", intent.getStringExtra("header"))
        assertEquals(4, intent.getIntExtra("header2", -1))
        assertEquals(100, intent.getIntExtra("statusId", -1))
        // The company id from the login goes along as a string.
        assertEquals("1", (intent.getSerializableExtra("data") as ListLoadDataRequest).companyId)

        // A list row opens the same screen with that row's own header and status.
        val row = d.mviewDataBinding.mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.whole).performClick()
        intent = startedIntent(d)!!
        assertEquals(LoadListActivity::class.java.name, intent.component!!.className)
        assertEquals("OnRoad", intent.getStringExtra("header"))
        assertEquals(3, intent.getIntExtra("statusId", -1))

        // Keyboard search sends the typed number as "data" with from 1, then clears the field.
        d.mviewDataBinding.mEditSearch.setText("WO30001")
        d.mviewDataBinding.mEditSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        intent = startedIntent(d)!!
        assertEquals(LoadListActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("from", 0))
        assertEquals("WO30001", intent.getStringExtra("data"))
        assertEquals("", d.mviewDataBinding.mEditSearch.text.toString())
    }

    @Test
    fun filterButtonOpensTheFilterAndAFilterWithoutUnassignedLoadsStillFillsTheTiles() {
        val d = open()
        val found = ArrayList<View>()
        // The button is found by its content description; single() requires exactly one match.
        d.window.decorView.findViewsWithText(found, "Filter", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        val intent = startedIntent(d)!!
        assertEquals(FilterActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("from", 0))

        // The filter answers with truck T-101 (Id 41): one Reached and two Delivered loads, so the
        // counts have no UnAssigned row after the server's "All" row (status 0).
        val request = d.dashBoardDataRequest!!.copy(truck_Id = "41")
        shadowOf(d).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("data", request))
        waitUntil { d.mviewDataBinding.whole1.visibility == View.VISIBLE }
        // Five tiles show: the first three even at 0, In Transit absent, and the sixth hidden,
        // which is why the wait is on whole1.
        assertEquals(listOf("UnAssigned 0", "Assigned 0", "Dispatched 0", "Reached 1", "Delivered 2"), tiles(d))
    }
}
