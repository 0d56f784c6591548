/*
 * A screen for choosing document photos from the gallery in place of the camera. A tap on a slot
 * remembers the slot and opens the system content picker; Glide decodes the chosen image into a
 * target built over this fragment, and bProcessingImage blocks other picks until the image reaches
 * the presenter. The presenter drives the rest through the view methods: which slots are shown,
 * the previews, the next button and the permission layout. The read-images permission is requested
 * when the view is created, and a denial is passed on to the presenter.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.common.removePermissionRequest
import com.sdk.getidlib.app.common.requestPermission
import com.sdk.getidlib.app.common.startAppSettings
import com.sdk.getidlib.app.utils.changeEnabled
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentPhotoDocumentLibraryBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.features.photo_document.LibraryDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.LibraryPhotoDocumentContract
import com.sdk.getidlib.ui.global.BaseFragment

/**
 * Gallery screen for the document photos: each slot takes a picked image, which is uploaded at once.
 */
internal class LibraryDocumentFragment :
    BaseFragment<FragmentPhotoDocumentLibraryBinding, LibraryDocumentPresenter>(),
    LibraryPhotoDocumentContract.View,
    PermissionRequestFragment.Listener {

    override val bindingInflater = LibraryDocumentFragmentBindingInflater

    override val presenter: LibraryDocumentPresenter by lazy { createPresenter() }

    /**
     * The slot that the image being picked goes to.
     */
    var selectedImage = ImageType.FRONT

    /**
     * True from a pick until its image is handed to the presenter.
     */
    var bProcessingImage = false

    /**
     * A cancelled pick gives a null Uri; clearing the flag lets the next pick start.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) {
            bProcessingImage = false
        } else {
            // Glide loads the image as a bitmap and delivers it to the target made for this
            // fragment.
            Glide.with(this).asBitmap().load(uri).into(LibraryDocumentFragmentChooseFileTarget(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission's answer comes back through permissionGranted or permissionDenied.
        requestPermission(READ_IMAGES, this)
    }

    override fun setup() {
        presenter.setView(this)
        presenter.onStart()
        // The views are set up only after the presenter has started.
        setViews()
    }

    override fun setTranslation() {
        with(binding) {
            photoDocumentLibraryTitle.text = Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)
            singleText.text = Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
            btnNext.text = Localization.translation(TranslationKey.GLOBAL_SHARED_NEXT)
            with(readFilesPermission) {
                tvPermision.text = Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOPHOTOS)
                tvPermissionDescription.text = Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOPHOTOSDESCRIPTION_MOBILE)
                tvGoToSettings.text = Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)
            }
        }
    }

    private fun setViews() = with(binding) {
        if (presenter.isRTL()) root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        frontContainer.setOnClickListener { pick(ImageType.FRONT) }
        backContainer.setOnClickListener { pick(ImageType.BACK) }
        singleContainer.setOnClickListener { pick(ImageType.SINGLE) }
        btnNext.setOnClickListener { presenter.onClickAgree() }
        readFilesPermission.tvGoToSettings.setOnClickListener { presenter.onClickGoToSettings() }
        // The next button starts disabled until the presenter enables it.
        presenter.changeAcceptButtonState(false)
    }

    private fun pick(imageType: ImageType) {
        // A second tap is ignored while an image is being processed or a request is running, so a
        // double tap opens the picker only once.
        if (bProcessingImage || presenter.isRequestInProgress()) return
        bProcessingImage = true
        selectedImage = imageType
        // The picker offers only content of the image types.
        pickImage.launch(IMAGE_TYPES)
    }

    /**
     * A null bitmap empties the slot: its add prompt comes back and the pencil goes; a bitmap
     * hides the prompt and shows the pencil.
     */
    fun showImagePreview(image: AppCompatImageView, addImageLayout: LinearLayout, pencil: AppCompatImageView, bitmap: Bitmap?) {
        image.setImageBitmap(bitmap)
        if (bitmap == null) {
            addImageLayout.show()
            pencil.gone()
        } else {
            addImageLayout.gone()
            pencil.show()
        }
    }

    /**
     * With the permission granted only the request is removed.
     */
    override fun permissionGranted(permissionName: String) = removePermissionRequest()

    override fun permissionDenied(messageDenied: String?) {
        presenter.permissionDenied()
        removePermissionRequest()
    }

    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        // The permission layout covers the screen only when the presenter asks for it.
        if (visibility) binding.readFilesPermission.root.show() else binding.readFilesPermission.root.gone()
    }

    override fun openAppSettings() = startAppSettings()

    /**
     * A single-sided document has one slot; the others have a front and a back, named as pages for
     * top-bottom documents.
     */
    override fun setDocState(docType: DocumentState) = with(binding) {
        // For SINGLE only the single slot is visible; for every other state the front and back
        // slots are.
        val single = docType == DocumentState.SINGLE
        if (single) singleContainer.show() else singleContainer.gone()
        if (single) frontContainer.gone() else frontContainer.show()
        if (single) backContainer.gone() else backContainer.show()
        // For TOP_BOTTOM the front slot is labelled as the bottom page and the back slot as the
        // top page.
        val topBottom = docType == DocumentState.TOP_BOTTOM
        frontText.text = Localization.translation(
            if (topBottom) TranslationKey.DOCUMENT_SHARED_BOTTOMPAGEHEADER_MOBILE else TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE
        )
        backText.text = Localization.translation(
            if (topBottom) TranslationKey.DOCUMENT_SHARED_TOPPAGEHEADER_MOBILE else TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE
        )
    }

    override fun changeAcceptButtonState(acceptButtonEnabled: Boolean) {
        binding.btnNext.changeEnabled(acceptButtonEnabled)
    }

    override fun showFrontPreview(path: String?, isSingleImage: Boolean) = with(binding) {
        val bitmap = BitmapUtil.getImage(path)
        // A single-sided document's image comes as the front one but goes to the single slot.
        if (isSingleImage) {
            showImagePreview(singleImg, addSingleImageLayout, singlePencil, bitmap)
        } else {
            showImagePreview(frontImg, addFrontImageLayout, frontPencil, bitmap)
        }
    }

    override fun showBackPreview(path: String?) = with(binding) {
        showImagePreview(backImg, addBackImageLayout, backPencil, BitmapUtil.getImage(path))
    }

    override fun clearPreview(clearFront: Boolean) = with(binding) {
        // Clearing the front also clears the single slot, which holds the front image of
        // single-sided documents.
        if (clearFront) {
            showImagePreview(frontImg, addFrontImageLayout, frontPencil, null)
            showImagePreview(singleImg, addSingleImageLayout, singlePencil, null)
        } else {
            showImagePreview(backImg, addBackImageLayout, backPencil, null)
        }
    }

    override fun showErrorDialog(header: String, description: String) {
        // The error shows in the screen's own layout, not in the activity's critical error.
        binding.errorDialog.show(header, description)
    }

    companion object {
        private const val IMAGE_TYPES = "image/*"
        /**
         * On API 33 and above, images need READ_MEDIA_IMAGES; below it, READ_EXTERNAL_STORAGE.
         */
        private val READ_IMAGES =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
