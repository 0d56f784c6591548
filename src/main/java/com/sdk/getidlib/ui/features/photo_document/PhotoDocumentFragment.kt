/*
 * A camera screen for photographing a document, left abstract so each subclass supplies its own
 * presenter. The camera is bound and listened to only after the camera permission is granted; a
 * picture comes back as a bitmap to the presenter's onPictureTaken. The presenter then drives the
 * view: capture, blink, the preview with retake and use, the permission layout and the error
 * dialog. Where the presenter allows it, two buttons switch the overlay frame between a landscape
 * and a portrait ratio.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.common.removePermissionRequest
import com.sdk.getidlib.app.common.requestPermission
import com.sdk.getidlib.app.common.startAppSettings
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.presentation.features.photo_document.PhotoDocumentContract
import com.sdk.getidlib.ui.global.BaseFragment

/**
 * Camera screen for one side of a document: the picture taken is previewed, then used or retaken.
 */
internal abstract class PhotoDocumentFragment :
    BaseFragment<FragmentPhotoDocumentBinding, PhotoDocumentContract.Presenter>(),
    PhotoDocumentContract.View,
    PermissionRequestFragment.Listener {

    override val bindingInflater = PhotoDocumentFragmentBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The camera is not started here; permissionGranted does that once access is given.
        requestPermission(Manifest.permission.CAMERA, this)
    }

    override fun onDestroyView() {
        // The listener comes off with the view, so a late picture does not reach a fragment
        // without a view.
        binding.camera.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    override fun setup() {
        presenter.setView(this)
        presenter.onStart()
        setViews()
    }

    override fun setTranslation() {
        with(binding) {
            photoPreview.tvRetake.text = Localization.translation(TranslationKey.DOCUMENT_SHARED_RETAKE)
            photoPreview.tvUsePhoto.text = Localization.translation(TranslationKey.DOCUMENT_SHARED_USEPHOTO)
        }
    }

    private fun setViews() = with(binding) {
        if (presenter.isRTL()) root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        btnCapture.setOnClickListener { presenter.onCaptureClicked() }
        photoPreview.tvRetake.setOnClickListener { presenter.onRetakeClicked() }
        photoPreview.tvUsePhoto.setOnClickListener {
            // Using the photo is ignored while a request is running, so a second tap sends
            // nothing.
            if (!presenter.isRequestInProgress()) presenter.onUsePhotoClicked()
        }
        cameraPermission.tvGoToSettings.setOnClickListener { presenter.onClickToGoSettings() }
        // Without permission to switch the shape, the shape buttons are hidden and the frame keeps
        // its layout ratio.
        if (presenter.isSwitchShapeAllowed()) {
            rectangleButtonBackground.btnRectLandscape.setOnClickListener { setFrameRatio(LANDSCAPE_RATIO) }
            rectangleButtonBackground.btnRectPortrait.setOnClickListener { setFrameRatio(PORTRAIT_RATIO) }
        } else {
            rectangleButtonBackground.root.gone()
        }
    }

    private fun setFrameRatio(ratio: String) {
        val params = binding.viewOverlayFrame.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = ratio
        // The params are assigned back so the overlay is laid out again with the new ratio.
        binding.viewOverlayFrame.layoutParams = params
    }

    override fun permissionGranted(permissionName: String) {
        // The camera follows the view's lifecycle from now on, and the listener is added only once
        // access exists.
        binding.camera.setLifecycleOwner(viewLifecycleOwner)
        binding.camera.addCameraListener(cameraListener)
        removePermissionRequest()
    }

    override fun permissionDenied(messageDenied: String?) {
        presenter.permissionDenied()
        removePermissionRequest()
    }

    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        // The texts are set on every call, whether the layout is shown or hidden.
        with(binding.cameraPermission) {
            tvPermision.text = Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA)
            tvPermissionDescription.text = Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
            tvGoToSettings.text = Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)
            if (visibility) root.show() else root.gone()
        }
    }

    override fun openAppSettings() = startAppSettings()

    override fun takePicture() {
        binding.camera.takePicture()
    }

    override fun blink() {
        binding.blinkView.blink()
    }

    override fun changePreviewVisibility(visibility: Boolean) {
        if (visibility) binding.photoPreview.root.show() else binding.photoPreview.root.gone()
    }

    override fun showPreviewPicture(image: Bitmap) {
        binding.photoPreview.ivPreview.setImageBitmap(image)
    }

    override fun showPreviewPicture(path: String?) {
        binding.photoPreview.ivPreview.setImageBitmap(BitmapUtil.getImage(path))
    }

    override fun showErrorDialog(header: String, description: String) {
        binding.documentErrorDialog.show(header, description)
    }

    private val cameraListener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            // The bitmap is decoded after the picture has been taken and comes back in this
            // callback.
            result.toBitmap { presenter.onPictureTaken(it, requireContext()) }
        }
    }

    companion object {
        /**
         * ConstraintLayout ratios with H: the height follows the width, so a frame 1000 px wide is
         * about 631 px high in landscape and 1414 px high in portrait.
         */
        private const val LANDSCAPE_RATIO = "H,1.586:1"
        private const val PORTRAIT_RATIO = "H,1:1.414"
    }
}
