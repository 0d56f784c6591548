package com.sdk.getidlib.app.utils

import android.graphics.Bitmap
import java.io.File

class FileEncodeUtils {
    /**
     * Shrinks the image so that its longer side is at most MAX_SIDE pixels; smaller images are
     * returned as they are.
     */
    fun scaleDocumentImage(image: Bitmap): Bitmap {
        // For a 4000×3000 image the scale is 1600 / 4000 = 0.4, which gives 1600×1200.
        val scale = MAX_SIDE.toFloat() / maxOf(image.width, image.height)
        if (scale >= 1f) return image
        // Both sides are truncated toward zero, and filtering is on.
        return Bitmap.createScaledBitmap(image, (image.width * scale).toInt(), (image.height * scale).toInt(), true)
    }

    /**
     * Writes the image as JPEG to path, replacing what was there.
     */
    fun getImageFile(path: String, image: Bitmap): File {
        val file = File(path)
        // use closes the stream even when compress throws.
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file
    }

    companion object {
        private const val MAX_SIDE = 1600
        private const val JPEG_QUALITY = 90
    }
}
