/*
 * Fills the ending-address dialog from a place chosen in the autocomplete list. It empties the
 * address fields, then walks every type of every address component. Street number and route build
 * the first address line, locality sets the city, the first-level administrative area sets the
 * state by its short name, and postal code sets the zip; all other types are ignored. The second
 * address line is always left empty. Last, the dropdown closes and the search box shows the place
 * name.
 */
package com.tornedex.dispatcher.ui.assign

import com.google.android.libraries.places.api.model.Place
import com.tornedex.dispatcher.adapter.PlaceAdapter
import com.tornedex.dispatcher.databinding.CustomEndingaddDialogBinding
import com.tornedex.dispatcher.utils.AppLogger

class EndingPlaceClickListener(private val mViewBinding: CustomEndingaddDialogBinding) : PlaceAdapter.ClickListener {
    override fun click(place: Place) {
        // Clearing first keeps values from an earlier pick out of fields that this place has no
        // component for.
        mViewBinding.itemFirstAddress.setText("")
        mViewBinding.itemSecAddress.setText("")
        mViewBinding.cityName.setText("")
        mViewBinding.stateName.setText("")
        mViewBinding.itemZipCode.setText("")
        AppLogger.e("Selected Place", "" + place.addressComponents)
        AppLogger.e("Selected Place", "" + place.latLng)
        // Street number and route come as separate components, so the first line builds up across them
        var address1 = ""
        // The !! throws if the place was fetched without address components.
        place.addressComponents!!.asList().forEach { component ->
            component.types.forEach {
                when (it) {
                    "street_number" -> {
                        address1 += component.name
                    }
                    "route" -> {
                        // With the number first, 12 and then Main St give "12, Main St".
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
            mViewBinding.itemFirstAddress.setText(address1)
            mViewBinding.itemFirstAddress.requestFocus()
        }
        mViewBinding.searchAddress.dismissDropDown()
        mViewBinding.searchAddress.setText(place.name)
    }
}
