/*
 * One trailer's record; every property starts as zero or empty string.
 */
package com.tornedex.dispatcher.ui.filter

class TrailerData
{
    var Id:Int = 0
    var TrailerNumber:String = ""
    var RenewalDate:String = ""
    var InspectedDate:String = ""
    var Permanent:Int = 0
}
