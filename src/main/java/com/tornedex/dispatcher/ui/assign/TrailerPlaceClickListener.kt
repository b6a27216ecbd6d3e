/*
 * Fills the starting-address dialog from a place picked in the autocomplete list. After emptying
 * the address fields, it checks every type of each address component. Street number and route form
 * the first line, locality gives the city, the first-level administrative area gives the state by
 * short name, and postal code gives the zip; other types change nothing. The second line stays
 * empty. The dropdown then closes, and the search box takes the place name.
 */
package com.tornedex.dispatcher.ui.assign

import com.google.android.libraries.places.api.model.Place
import com.tornedex.dispatcher.adapter.PlaceAdapter
import com.tornedex.dispatcher.databinding.CustomStartingaddDialogBinding
import com.tornedex.dispatcher.utils.AppLogger

class TrailerPlaceClickListener(private val mViewBinding: CustomStartingaddDialogBinding) : PlaceAdapter.ClickListener {
    override fun click(place: Place) {
        // Emptying first stops an earlier pick's values from surviving in fields this place does
        // not supply.
        mViewBinding.itemFirstAddress.setText("")
        mViewBinding.itemSecAddress.setText("")
        mViewBinding.cityName.setText("")
        mViewBinding.stateName.setText("")
        mViewBinding.itemZipCode.setText("")
        AppLogger.e("Selected Place", "" + place.addressComponents)
        AppLogger.e("Selected Place", "" + place.latLng)
        // Street number and route come as separate components, so the first line builds up across them
        var address1 = ""
        // The !! throws if the place carries no address components.
        place.addressComponents!!.asList().forEach { component ->
            component.types.forEach {
                when (it) {
                    "street_number" -> {
                        address1 += component.name
                    }
                    "route" -> {
                        address1 += if (address1.isNotEmpty())
                            ", " + component.name
                        else
                            component.name
                    }
                    "neighborhood" -> {
                    
                    }
                    "locality" -> {
                        mViewBinding.cityName.setText(component.name)
                    
                    }
                    "country" -> {
                    
                    
                    }
                    "administrative_area_level_2" -> {
                    
                    
                    }
                    "administrative_area_level_1" -> {
                        mViewBinding.stateName.setText(component.shortName)
                    }
                    "postal_code" -> {
                        mViewBinding.itemZipCode.setText(component.name)
                    }
                    "political" -> {
                    
                    
                    }
                }
            }
            // This runs once per component inside the loop, so after the last one the field holds
            // the full first line and has focus.
            mViewBinding.itemFirstAddress.setText(address1)
            mViewBinding.itemFirstAddress.requestFocus()
        }
        mViewBinding.searchAddress.dismissDropDown()
        mViewBinding.searchAddress.setText(place.name)
    }
}
