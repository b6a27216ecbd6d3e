/*
 * Holds one driver line item, every field nullable, with its description carried as both an Int
 * and a name.
 */
package com.tornedex.dispatcher.model.assign

data class Driver2LineItem(
    var Amount: Double?,
    var Description: Int?,
    var DescriptionName: String?,
    var Driver: Int?,
    var Notes: String?,
    var PER: Double?,
    var Quantity: Double?,
    var RatePer: Double?,
    var Units: Int?
)
