/*
 * Holds a non-null Id with a nullable Double Lumper and a nullable String LumperPaidby.
 */
package com.tornedex.dispatcher.model

data class WorkOrderX(
    val Id: Int,
    val Lumper: Double?,
    val LumperPaidby: String?
)
