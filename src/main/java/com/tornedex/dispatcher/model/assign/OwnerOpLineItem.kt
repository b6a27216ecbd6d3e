/*
 * Holds one owner-operator charge line: amount, description code and name, notes, and rate and
 * quantity figures.
 */
package com.tornedex.dispatcher.model.assign

/**
 * Every property is in the constructor, so equals, hashCode, copy and toString compare and print
 * all nine.
 */
data class OwnerOpLineItem(
    var Amount: Double?,
    var Description: Int?,
    var DescriptionName: String?,
    var OwnerOp: Int?,
    var Notes: String?,
    var PER: Double?,
    var Quantity: Double?,
    var RatePer: Double?,
    var  Units: Int?)
