/*
 * Couples the camera screens for a document side with their presenter. The view handles
 * permission, capture, flash and preview. The presenter reacts to the taken picture, to the retake
 * and use choices and to permission outcomes, and reports whether an upload is running.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper

/**
 * Contract of the camera screens for the front and the back of a document.
 */
interface PhotoDocumentContract {

    interface View : PhotoDocumentShowErrorHelper.View {
        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)

        fun openAppSettings()

        fun takePicture()

        fun blink()

        /**
         * Hides or shows the preview of the taken picture.
         */
        fun changePreviewVisibility(visibility: Boolean)

        fun showPreviewPicture(image: Bitmap)

        /**
         * A missing or unreadable path shows no picture.
         */
        fun showPreviewPicture(path: String?)
    }

    interface Presenter : BaseContract.Presenter<View> {
        /**
         * The image may be null.
         */
        fun onPictureTaken(image: Bitmap?, requireContext: Context)

        fun permissionDenied()

        fun onClickToGoSettings()

        fun onCaptureClicked()

        fun isRTL(): Boolean

        fun isSwitchShapeAllowed(): Boolean

        fun onRetakeClicked()

        fun onUsePhotoClicked()

        /**
         * The front presenter keeps this true from "use photo" until the upload's answer has been
         * handled.
         */
        fun isRequestInProgress(): Boolean
    }
}
