/*
 * Contract between the gallery document screen and its presenter. The View, which extends the
 * shared error helper view, exposes the operations the presenter drives: the permission layout,
 * app settings, document composition, the accept button and the side previews. The Presenter
 * receives permission results, user clicks and chosen bitmaps, and reports whether an upload is in
 * progress.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap

import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper

interface LibraryPhotoDocumentContract {
    interface View : PhotoDocumentShowErrorHelper.View {
        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)

        fun openAppSettings()

        fun setDocState(docType: DocumentState)

        fun changeAcceptButtonState(acceptButtonEnabled: Boolean)

        fun showFrontPreview(path: String?, isSingleImage: Boolean)

        fun showBackPreview(path: String?)

        /**
         * True clears the front preview and false clears the back, matching the presenter's calls
         * for each side.
         */
        fun clearPreview(clearFront: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun permissionDenied()

        fun onClickGoToSettings()

        fun changeAcceptButtonState(acceptButtonEnabled: Boolean)

        fun saveImage(image: Bitmap, requireContext: Context, imageType: ImageType)

        fun isRequestInProgress(): Boolean

        fun isRTL(): Boolean
    }
}
