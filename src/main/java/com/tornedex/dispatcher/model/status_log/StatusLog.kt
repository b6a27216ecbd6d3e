package com.tornedex.dispatcher.model.status_log

import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Only these two fields take part in equals, hashCode, toString and copy.
 */
data class StatusLog(
        val DispatchStatus : Int,
        val WorkOrder : Int,
)
{
    // Creation time and user are stamped when the log entry is built
    var createdAt : String? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    /**
     * Both body properties are set in the constructor, so copy() stamps a fresh time and the
     * current user. The time uses the device's default time zone.
     */
    var createdUserId : Int = AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).getCurrentUserId()

}
