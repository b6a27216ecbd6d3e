package com.tornedex.dispatcher.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check used before network calls.
 */
object NetworkUtils {

    /**
     * True when the device has an active network that is connected or connecting.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // A missing service gives false instead of throwing. A connecting network counts too, so a
        // call may still fail.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = cm?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }
}
