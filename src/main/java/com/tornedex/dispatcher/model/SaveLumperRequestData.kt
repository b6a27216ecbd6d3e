/*
 * Request wrapper carrying a single WorkOrderX as its WorkOrder property.
 */
package com.tornedex.dispatcher.model

data class SaveLumperRequestData(
    val WorkOrder: WorkOrderX
)
