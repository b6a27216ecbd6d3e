package com.tornedex.dispatcher.model.activity_log

/**
 * One entry of a work order's activity log: the description is the JSON text of what changed.
 */
data class ActivityLog(
        val description: String,
        val woId: Int,
)
