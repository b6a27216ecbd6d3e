package com.tornedex.dispatcher.utils

import android.os.SystemClock
import android.view.View

/**
 * When you click it, it will prohibit clicking in a short time
 * To prevent quick repetitive clicks
 */
abstract class OnOneOffClickListener : View.OnClickListener {

    // Last click time
    private var mLastClickTime: Long = 0

    /**
     * mLastClickTime is updated even on rejected clicks, so steady tapping keeps being suppressed.
     * For example, clicks at 1000, 1500 and 2200 ms run only the first, since each gap is 800 ms
     * or less.
     */
    override fun onClick(v: View) {
        val currentTime = SystemClock.uptimeMillis()
        val elapsedTime = currentTime - mLastClickTime
        mLastClickTime = currentTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        onOneClick(v)
    }

    /**
     * One-time click events
     */
    abstract fun onOneClick(v: View)

    /**
     * The boundary is inclusive: a gap of exactly 800 ms is still rejected.
     */
    companion object {
        // The minimum time interval for two clicks
        private const val MIN_CLICK_INTERVAL: Long = 800
    }
}
