/*
 * Holds the driver id and name read from the launching intent.
 */
package com.tornedex.dispatcher.ui.dashcam.activity

import com.tornedex.mvvmtrail.base.BaseViewModel

class DriverDetailsViewModel: BaseViewModel() {
    var driverId:String?=null
    var driverName:String?=null
}
