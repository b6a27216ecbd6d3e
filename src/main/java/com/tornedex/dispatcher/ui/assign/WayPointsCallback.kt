/*
 * Shows total miles in the assign screen's total-miles field once a waypoints request succeeds.
 */
package com.tornedex.dispatcher.ui.assign

import com.androidnetworking.error.ANError
import com.tornedex.dispatcher.ui.waypoints.WayPointsResponseData
import com.tornedex.dispatcher.ui.waypoints.WayPointsViewModel
import com.tornedex.dispatcher.utils.CommonUtils

class WayPointsCallback(private val activity: AssignLoadActivity) : WayPointsViewModel.onCallBack {
    override fun onSuccess(data: Any) {
        data as WayPointsResponseData
        data.run {
            // Deadhead miles before and after are added to loaded miles. For example, 12.5, 3 and
            // 100 give 115.5, which CommonUtils.decimalFormat then formats.
            val total = DeadHeadedBefore + DeadHeadedAfter + LoadedMiles
            activity.mviewDataBinding.incCustomAssign.totalMiles.setText(CommonUtils.decimalFormat(total))
        }
    }
    
    /**
     * A failure (an ANError) leaves the previous total on screen.
     */
    override fun OnFailure(data: Any) {
        data as ANError
    }
}
