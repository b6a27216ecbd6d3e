/*
 * Groups ids, pickup and delivery date ranges, origin and destination places and reference numbers
 * for a load listing in one immutable data class.
 */
package com.tornedex.dispatcher.model

/**
 * No property has a default or allows null, so every value, Index and OffSet included, must be
 * given at construction.
 */
data class ListLoad(
    val Carrier_Id: Int,
    val CompanyId: Int,
    val CustomerName: String,
    val DelFromDate: String,
    val DelToDate: String,
    val Driver_Id: Int,
    val FromCity: String,
    val FromState: String,
    val Index: Int,
    val OffSet: Int,
    val PONum: String,
    val PickupFromDate: String,
    val PickupToDate: String,
    val RefNum: String,
    val SearchVal: String,
    val Status_Id: Int,
    val ToCity: String,
    val ToState: String,
    val Trailer_Id: Int,
    val Truck_Id: Int,
    val WONum: String
)
