/*
 * Identifies an incident's asset by a read-only id that defaults to null.
 */
package com.tornedex.dispatcher.models.reqres

class DriverIncidentAsset {
    val assetId: String? = null
}
