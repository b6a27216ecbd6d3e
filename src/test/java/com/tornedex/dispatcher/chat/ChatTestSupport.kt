package com.tornedex.dispatcher.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.chat.activity.ChatActivity
import com.tornedex.dispatcher.ui.chat.activity.DriversListActivity

/**
 * What the chat tests share: the drivers list reached from the dashboard drawer, a driver's
 * conversation opened from it, and reading rows. Data file: Mike Johnson (user 1101) has 20
 * messages, the last two his own and unread (an image, then "Here is yesterday's BOL."); Carlos
 * Garcia (user 1103) has one unread.
 */
abstract class ChatTestSupport : AppTest() {

    companion object {
        /**
         * Names, user id and texts as the data file holds them.
         */
        const val MIKE = "Mike Johnson"
        const val MIKE_USER = 1101
        const val NEWEST = "Here is yesterday's BOL."
        const val OLDEST = "Good morning Mike, load WO30011 is ready for pickup in Dallas."
    }

    /** Logs in, opens the drawer's chat item and waits for the drivers list. */
    fun openDrivers(): DriversListActivity {
        val dashboard = startLoggedIn(USER, PASSWORD)
        dashboard.mviewDataBinding.mNavigationView.menu.performIdentifierAction(R.id.nav_chat, 0)
        val drivers: DriversListActivity = next(dashboard)
        // A non-empty adapter means the drivers have arrived.
        waitUntil { (drivers.mviewDataBinding.driversListview.adapter?.itemCount ?: 0) > 0 }
        return drivers
    }

    fun driverRow(drivers: DriversListActivity, name: String): View =
        driverRows(drivers).first { text(it, R.id.driver_name) == name }

    /** Taps the driver's row and returns the conversation, with its first page shown. */
    fun openChat(drivers: DriversListActivity, name: String = MIKE): ChatActivity {
        driverRow(drivers, name).findViewById<View>(R.id.mLayoutClick).performClick()
        val chat: ChatActivity = next(drivers)
        // Waits for the first page to be asked for, loading to end and rows to appear. isLoading
        // must hold a value.
        waitUntil { notesRequests() >= 1 && !chat.viewModel.isLoading.value!! && (chat.mviewDataBinding.messagesList.adapter?.itemCount ?: 0) > 0 }
        return chat
    }

    /** How many pages of messages the app has asked for since the last reset. */
    fun notesRequests(): Int = server.requestLog().count { it.contains("getWONotes_App") }

    /**
     * Lays the list out [height] pixels tall (the list draws its newest message at the bottom) and
     * returns the holders of its rows from the bottom up (date headers included).
     */
    fun holders(rv: RecyclerView, height: Int = 30000): List<RecyclerView.ViewHolder> {
        idle()
        // A fixed 1080 px width, so row layout does not depend on the test's screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        // Only rows inside the laid-out height get holders. The rest are dropped below, so the
        // default 30000 px shows every row.
        rv.layout(0, 0, 1080, height)
        val count = rv.adapter?.itemCount ?: 0
        return (0 until count).mapNotNull { rv.findViewHolderForAdapterPosition(it) }
    }

    /** The rows of the drivers list, top down. */
    fun driverRows(drivers: DriversListActivity): List<View> =
        rows(drivers.mviewDataBinding.driversListview)

    /** The message rows of the conversation, newest first. */
    fun messageRows(chat: ChatActivity, height: Int = 30000): List<RecyclerView.ViewHolder> =
        holders(chat.mviewDataBinding.messagesList, height).filter { it.itemView !is TextView }

    /** The text of a message row ("" for an image row). */
    fun messageText(holder: RecyclerView.ViewHolder): String =
        holder.itemView.findViewById<TextView>(R.id.messageText)?.text?.toString() ?: ""

    /** The stored messages of a driver's conversation, oldest first. */
    fun storedNotes(driverUserId: Int): List<JsonObject> = synchronized(server.lock()) {
        // Copies are taken under the lock, so callers read notes the server thread can't change.
        // Sorting by Id puts them oldest first.
        server.data().all("chatNotes").filter { it.get("driverUser_Id").asInt == driverUserId }
            .map { it.deepCopy() }.sortedBy { it.get("Id").asInt }
    }
}
