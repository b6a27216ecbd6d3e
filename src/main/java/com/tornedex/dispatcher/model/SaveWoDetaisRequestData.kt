/*
 * Wraps a single WorkOrder value as its only read-only property.
 */
package com.tornedex.dispatcher.model

data class SaveWoDetaisRequestData(
    val WorkOrder: WorkOrder
)
