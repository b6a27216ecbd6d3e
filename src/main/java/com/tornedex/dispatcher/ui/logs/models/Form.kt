/*
 * Mutable holder for a log form's driver, vehicle, carrier, route, odometer and signing fields.
 * Every field is a nullable String except distance, a Long starting at zero, so odometer readings
 * get no numeric check here.
 */
package com.tornedex.dispatcher.ui.logs.models

class Form {
    var driverName:String?=null
    var truckNo:String?=null
    var coDriverName:String?=null
    var trailerNo: String? = null
    var carrierName:String?=null
    var elogDate: String? = null
    var notes:String?=null
    var origin: String? = null
    var  derstination: String? = null
    var  commodity: String? = null
    var  odometerStart: String? = null
    var  odometerEnd:String? = null
    var  distance:Long=0
    var  loadNo:String? = null
    var  carrierAddress:String? = null
    var  homeAddress:String? = null
    var  signedDate:String? = null
}
