/*
 * Mutable holder pairing a DONum string with a DOId integer; fields start empty and zero until
 * assigned.
 */
package com.tornedex.dispatcher.ui.assign

class AssignDataResponse{
    var DONum:String = ""
    var DOId:Int = 0

}
