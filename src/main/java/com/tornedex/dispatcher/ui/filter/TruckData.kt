/*
 * One truck's record as mutable properties, each starting at zero or an empty string until
 * assigned.
 */
package com.tornedex.dispatcher.ui.filter

class TruckData
{
    var Id:Int = 0
    var TruckNumber:String = ""
    var VIN:String = ""
    var Make:String = ""
    var Model:String = ""
    var RenewalDate:String = ""
    var InspectedDate:String = ""
    var Year:Int = 0
    var OwnerOperator_Id:Int = 0
}
