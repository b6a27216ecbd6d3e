package com.tornedex.dispatcher.ui.loadDetails

import java.util.ArrayList

/**
 * Screen callbacks of the load details: the first leg's details, the rate-line descriptions and
 * the equipment types arrive here once the server answers.
 */
interface LoadDetailsNavigator {
    fun handleError(throwable: Throwable)
    fun openMainActivity()
    fun loadRateDetails(loadDetailResponse: LoadDetailResponse)
    fun loadDescription(addDescriptions: ArrayList<AddDescription>)
    /**
     * Takes the equipment types as a mutable java.util.ArrayList, not as a Kotlin List.
     */
    fun loadEquipment(equipmentResponse: ArrayList<EquipmentResponse>)
}
