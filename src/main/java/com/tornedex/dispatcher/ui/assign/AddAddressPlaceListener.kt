/*
 * Fills the add-address dialog from a Place picked in the suggestion list. It clears the five
 * address fields, then walks every address component and routes it by type. Street number and
 * route build the first address line, locality sets the city, the first-level area's short name
 * sets the state and postal code sets the zip; other types are skipped. Finally it closes the
 * dropdown and shows the place name in the search box.
 */
package com.tornedex.dispatcher.ui.assign

import com.google.android.libraries.places.api.model.Place
import com.tornedex.dispatcher.adapter.PlaceAdapter
import com.tornedex.dispatcher.databinding.CustomStartingaddDialogBinding
import com.tornedex.dispatcher.utils.AppLogger

class AddAddressPlaceListener(
    private val mViewBinding: CustomStartingaddDialogBinding
) : PlaceAdapter.ClickListener {


    override fun click(place: Place) {

        // Clear first so a place lacking, say, a postal code does not keep the previous zip.
        mViewBinding.itemFirstAddress.setText("")
        mViewBinding.itemSecAddress.setText("")
        mViewBinding.cityName.setText("")
        mViewBinding.stateName.setText("")
        mViewBinding.itemZipCode.setText("")
        AppLogger.e("Selected Place", "" + place.addressComponents)
        AppLogger.e("Selected Place", "" + place.latLng)
        // Throws if the Place was fetched without address components.
        val addressComponents = place.addressComponents!!
        val address1 = StringBuilder()
        for (component in addressComponents.asList()) {
            for (type in component.types) {
                when (type) {
                    "street_number" -> {
                        address1.append(component.name)
                    }
                    "route" -> {
                        // A street number followed by a route gives e.g. "12, Main St".
                        if (address1.isNotEmpty()) {
                            address1.append(", ${component.name}")
                        } else {
                            address1.append(component.name)
                        }
                    }
                    "locality" -> {
                        mViewBinding.cityName.setText(component.name)
                    }
                    "administrative_area_level_2" -> {

                    }
                    "administrative_area_level_1" -> {
                        mViewBinding.stateName.setText(component.shortName)
                    }
                    "country" -> {
                    }
                    "postal_code" -> {
                        mViewBinding.itemZipCode.setText(component.name)
                    }
                    "political", "neighborhood" -> {
                    }
                }
            }

            // Runs once per component, each time writing the line built so far; the last pass
            // leaves the full line and focuses it.
            mViewBinding.itemFirstAddress.setText(address1)
            mViewBinding.itemFirstAddress.requestFocus()
        }

        mViewBinding.searchAddress.dismissDropDown()
        mViewBinding.searchAddress.setText(place.name)
    }
}
