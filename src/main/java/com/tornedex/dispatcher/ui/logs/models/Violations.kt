package com.tornedex.dispatcher.ui.logs.models

/**
 * All three fields are nullable strings, including StartTimeStamp, so empty instances are valid.
 */
class Violations {
    var Code :String? = null
    var Violations :String? =null
    var StartTimeStamp :String? =null
}
