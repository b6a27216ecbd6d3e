/*
 * Describes a driver's asset: its id, duty and camera types, plan, two package lists and metadata.
 * Only the lists and the metadata can be reassigned from Kotlin.
 */
package com.tornedex.dispatcher.models.reqres

import java.util.ArrayList

class DriverAsset {
    val assetId: String? = null

    val dutyType: String? = null

    val cameraType: String? = null

    val ridecamPlusPlan: String? = null

    var plusPackages: ArrayList<String>? = null

    var packages: ArrayList<String>? = null

    var metadata: DriverMetadata? = null


}
