package com.tornedex.dispatcher.model.assign

import java.io.Serializable

/**
 * Driver, OwnerOp, Carrier and Action are declared outside the constructor, so equals, hashCode,
 * copy and toString ignore them; Action starts as "added".
 */
data class LineItem(
    var Id: Int?,
    var Amount: Double?,
    var Description: Int?,
    var DescriptionName: String?,
    var Notes:String?,
    var PER: Double?,
    var Quantity: Double?,
    var RatePer: Double?,
    var Units: Double?,
    var DispatchOrder_Id: Int?,
    var Relay_Id: Int?) : Serializable{
    var Driver: Int? = null
    var OwnerOp: Int?= null
    var Carrier: Int? =null
    var Action: String = "added"
}
