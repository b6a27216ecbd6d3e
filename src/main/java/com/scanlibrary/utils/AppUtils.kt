package com.scanlibrary.utils

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

/**
 * File helpers of the scanner.
 */
class AppUtils {

    /**
     * Saves a page as a JPEG in a new file of the temporary folder (the app's cache on a device)
     * and returns its path.
     */
    fun saveBitmapToFile(bitmap: Bitmap): String {
        val file = File.createTempFile("page_", ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
