/*
 * Bottom sheet that offers camera or gallery as the image source and reports the choice to the
 * ImageType passed in.
 */
package com.scanlibrary.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.scanlibrary.ImageType
import com.scanlibrary.R

class ImageSelectTypeBottomSheet(val imageType: ImageType) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ImageSelectTypeBottomSheet"
    }

    /**
     * The inflated layout supplies mCameraSelect and mGallerySelect, which onViewCreated looks up
     * to attach the click handlers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_image_select_type_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each option dismisses the sheet before calling back, so the sheet is already closing
        // when the chosen handler runs.
        view.findViewById<LinearLayout>(R.id.mCameraSelect).setOnClickListener {
            dismiss()
            imageType.onCameraSelected()
        }

        view.findViewById<LinearLayout>(R.id.mGallerySelect).setOnClickListener {
            dismiss()
            imageType.onGallerySelected()
        }
    }
}
