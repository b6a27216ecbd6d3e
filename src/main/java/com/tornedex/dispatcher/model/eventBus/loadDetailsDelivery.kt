/*
 * Holds four mutable strings: a start date, a time, a city and a state.
 */
package com.tornedex.dispatcher.model.eventBus

class loadDetailsDelivery(var fromDate : String, var fromTime : String, var city : String, var state : String)
