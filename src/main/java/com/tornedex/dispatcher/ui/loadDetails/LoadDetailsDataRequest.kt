package com.tornedex.dispatcher.ui.loadDetails

/**
 * Form body of the load details request: the work order whose legs are read.
 */
data class LoadDetailsDataRequest(
    val WOId: Int
)
