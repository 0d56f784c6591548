package com.otaliastudios.cameraview

import com.otaliastudios.cameraview.controls.PictureFormat
import java.io.File

/**
 * Stands in for the camera device, which Robolectric has not: hands the listeners that the screen
 * registered on the view what the camera would.
 */
fun CameraView.deliverPicture(jpeg: ByteArray) {
    // Lives in the camera library's package so mListeners and the result stubs can be reached.
    val picture = PictureResult.Stub().apply {
        data = jpeg
        format = PictureFormat.JPEG
    }
    // Each registered listener gets its own PictureResult of the same JPEG bytes.
    mListeners.forEach { it.onPictureTaken(PictureResult(picture)) }
}

fun CameraView.deliverVideo(file: File) {
    val video = VideoResult.Stub().apply { this.file = file }
    mListeners.forEach { it.onVideoTaken(VideoResult(video)) }
}
