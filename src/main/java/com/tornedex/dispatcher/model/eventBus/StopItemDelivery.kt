/*
 * Holds one mutable date string, fromDate, given at construction.
 */
package com.tornedex.dispatcher.model.eventBus

class StopItemDelivery(var fromDate : String)
