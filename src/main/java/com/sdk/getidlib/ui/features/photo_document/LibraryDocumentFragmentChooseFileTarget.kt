/*
 * Receives a Glide-loaded bitmap for the library document screen and shows it in the preview slot
 * that matches the fragment's selectedImage. It then hands the bitmap to the presenter to save and
 * clears the fragment's bProcessingImage flag.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class LibraryDocumentFragmentChooseFileTarget(
    private val fragment: LibraryDocumentFragment
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.binding.apply {
            when (fragment.selectedImage) {
                ImageType.FRONT -> fragment.showImagePreview(frontImg, addFrontImageLayout, frontPencil, resource)
                ImageType.BACK -> fragment.showImagePreview(backImg, addBackImageLayout, backPencil, resource)
                ImageType.SINGLE -> fragment.showImagePreview(singleImg, addSingleImageLayout, singlePencil, resource)
            }
        }
        // Saving uses the same selectedImage as the preview, so the stored image matches the slot
        // shown.
        fragment.presenter.saveImage(resource, fragment.requireContext(), fragment.selectedImage)
        fragment.bProcessingImage = false
    }

    /**
     * The flag is reset here too, so a cleared load does not leave processing stuck on.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.bProcessingImage = false
    }
}
