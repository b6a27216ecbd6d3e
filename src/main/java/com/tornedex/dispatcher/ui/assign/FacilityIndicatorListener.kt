/*
 * Shows or hides the facility search progress indicator when the suggestion adapter reports its
 * loading state.
 */
package com.tornedex.dispatcher.ui.assign

import android.view.View

import com.tornedex.dispatcher.adapter.AutoSuggestAdapter
import com.tornedex.dispatcher.databinding.CustomTripseditStopBinding

class FacilityIndicatorListener(
    private val mViewBinding: CustomTripseditStopBinding,
    private val activity: AssignLoadActivity
) :
    AutoSuggestAdapter.SprogressBar {
    override fun set(
        visible: Boolean
    ) {
        if (visible) {
            // Posts only when the state actually changes; runOnUiThread lets set be called off the
            // main thread. An INVISIBLE indicator is left as is by both branches.
            if (mViewBinding.filterFacilityIndicator.visibility == View.GONE) {
                activity.runOnUiThread { mViewBinding.filterFacilityIndicator.visibility = View.VISIBLE }
            }
        } else {
            if (mViewBinding.filterFacilityIndicator.visibility == View.VISIBLE) {
                activity.runOnUiThread { mViewBinding.filterFacilityIndicator.visibility = View.GONE }
            }
        }
    }
}
