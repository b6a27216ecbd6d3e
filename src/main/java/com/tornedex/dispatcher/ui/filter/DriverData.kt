/*
 * Holds one driver's record as mutable properties, each starting at zero or an empty string, so an
 * instance can be created empty and then filled field by field.
 */
package com.tornedex.dispatcher.ui.filter

class DriverData {
    var Id:Int = 0
    var FirstName:String = ""
    var LastName:String = ""
    var DrivingLicense:String = ""
    var DrivingLicenseExpirationDate:String = ""
    var Phone:String = ""
    var Email:String = ""
    var Address_Id:Int = 0
    var User_Id:Int = 0
    var Truck_Id:Int = 0
    var IsHazmat:Int = 0
    var Token:String = ""
    var MedicalExpDate:String = ""
    var RatePerMile:Double = 0.0
    var PerHourRate:Double = 0.0
    var EmptyMilesRate:Double = 0.0
    var Type:String = ""
}
