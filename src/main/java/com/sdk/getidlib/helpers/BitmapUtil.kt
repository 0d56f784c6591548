package com.sdk.getidlib.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * decodeFile is called without options, so the image is decoded at full size.
 */
object BitmapUtil {
    /**
     * Null for a null path or a file that is missing or not an image.
     */
    fun getImage(path: String?): Bitmap? = path?.let { BitmapFactory.decodeFile(it) }
}
