package com.scanlibrary

/**
 * This interface handles Image Type Selection Operations
 * */
interface ImageType {
    /**
     * Called when the user picks the gallery as image source.
     */
    fun onGallerySelected()
    /**
     * Called when the user picks the camera as image source.
     */
    fun onCameraSelected()
}
