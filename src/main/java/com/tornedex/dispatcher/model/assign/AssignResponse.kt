package com.tornedex.dispatcher.model.assign

import com.tornedex.dispatcher.ui.assign.AssignDataResponse

/**
 * Answer of the assign/dispatch save; data holds the number and id of the dispatch order created.
 */
data class AssignResponse(
    var data: AssignDataResponse? = null
)
