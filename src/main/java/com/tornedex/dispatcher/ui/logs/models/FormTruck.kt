/*
 * Mutable holder for a truck form's driver, load, vehicle, carrier and route details, almost all
 * as nullable strings.
 */
package com.tornedex.dispatcher.ui.logs.models

class FormTruck {
    var driverName: String? = null
    var coDriverName: String? = null
    var loadNo: String? = null
    var truckNo: String? = null
    var trailerNo: String? = null
    var licenseNo: String? = null
    var odometerStart: String? = null
    var odometerEnd: String? = null
    /**
     * Distance is the only numeric field; the odometer readings above stay strings.
     */
    var distance: Long = 0
    var carrierName: String? = null
    var carrierAddress: String? = null
    var origin: String? = null
    var derstination: String? = null

}
