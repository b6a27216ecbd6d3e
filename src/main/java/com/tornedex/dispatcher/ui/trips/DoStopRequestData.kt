package com.tornedex.dispatcher.ui.trips

/**
 * Mutable holder filled field by field; Id and Contact_Id default to 0, stop ids stay null if
 * unset.
 */
class DoStopRequestData{
    var Id: Int =0
    var WOStop_Id: Int? = null
    var OtherWOStop_Id: Int? = null
    var FromDate = ""
    var FromTime= ""
    var ToDate= ""
    var ToTime= ""
    var Contact_Id: Int = 0

}
