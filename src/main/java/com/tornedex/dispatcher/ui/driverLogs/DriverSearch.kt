package com.tornedex.dispatcher.ui.driverLogs

/**
 * One driver from the search endpoint, as DriverLogsViewModel fills it and DriverSearchAdapter shows
 * it. name is first and last name joined; an id of 0 stands for a driver with no truck link.
 */
class DriverSearch {
    /**
     * Starts at 0, the same value that marks a driver with no truck link.
     */
    var id: Long = 0
    var name: String? = null
    var phone: String? = null
    var address: String? = null
    var city: String? = null
    var drivingLicenseExpirationDate: String? = null
    var medicalExpDate: String? = null
}
