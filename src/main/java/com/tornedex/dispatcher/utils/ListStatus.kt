/*
 * Maps load status names to their numeric ids. The ids are not in declaration order (Loading is 8,
 * Reached is 4), so the ordinal cannot stand in for the id. The companion converts an id to a name
 * ("" if unknown) and a name to an id (-1 if unknown), and lists every name in declaration order.
 */
package com.tornedex.dispatcher.utils

import android.util.Log
import kotlin.text.equals

enum class ListStatus(val status: Int) {
    Assigned(1),
    Dispatched(2),
    OnRoad(3),
    Loading(8),
    InYard(10),
    Unloading(9),
    Reached(4),
    Delivered(5),
    Invoiced(11),
    Pending(12),
    TONU(13),
    Cancelled(6);

    companion object {
        fun getFromValue(statusId: Int): String {
            for (status in values()) {
                if (status.status == statusId) return status.name
            }
            return ""
        }

        /**
         * Name matching ignores case, so "onroad" returns 3.
         */
        fun getFromName(statusName: String): Int {
            for (status in values()) {
                Log.e("" + status.status, "" + status.status)
                if (status.name.equals(statusName, true)) {
                    return status.status
                }
            }
            return -1
        }

        fun getStatus(): Array<String> {
            val status: MutableList<String> = ArrayList()
            for (status1 in values()) {
                Log.e("" + status1.name, "" + status1)
                status.add(status1.name)
            }
            return status.toTypedArray()
        }
    }
}
