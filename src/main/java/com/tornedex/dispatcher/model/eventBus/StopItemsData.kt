/*
 * Holds one stop row: a position index plus five mutable strings.
 */
package com.tornedex.dispatcher.model.eventBus

class StopItemsData(var position : Int, var facility : String, var location : String, var fromDate : String, var checkIn : String, var checkOut : String)
