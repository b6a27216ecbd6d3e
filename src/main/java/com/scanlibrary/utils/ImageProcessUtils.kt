package com.scanlibrary.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.max

/**
 * Loads the picture the camera or the gallery gave.
 */
class ImageProcessUtils {

    companion object {
        /** Longest side, in pixels, of a loaded picture. */
        const val MAX_SIDE = 2048
    }

    /**
     * Decodes the image of a content:// or file:// uri, scaled down by powers of two until its
     * longer side is at most MAX_SIDE; throws IOException when it can't be read as an image.
     */
    fun onResult(uri: Uri, context: Context): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(uri, context).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return open(uri, context).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("Not an image: $uri")
    }

    private fun open(uri: Uri, context: Context): InputStream =
        if (ContentResolver.SCHEME_FILE == uri.scheme) FileInputStream(uri.path!!)
        else context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
}
