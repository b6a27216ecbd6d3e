/*
 * Holds one driver's log and status summary as a mutable data class that can be filled in step by
 * step.
 */
package com.tornedex.dispatcher.model

/**
 * Every property has a default (0 or null), so an instance can be built with no arguments.
 */
data class DriverLogsModel ( var Driver: Long=0,
var Phone: String? = null,
var DriverName: String? = null,
var Drive: String? = null,
var Shift: String? = null,
var BreakTime: String? = null,
var LogCycleTime: String? = null,
var LastElogState: String? = null,
var Violations: Long=0,
var Dvir: Long=0,
 var Loadform: Long=0,
 var Certify: Long=0,
 var LastSync: String? = null,
 var TruckNumber: String? = null,
 var TimeZone: String? = null)
