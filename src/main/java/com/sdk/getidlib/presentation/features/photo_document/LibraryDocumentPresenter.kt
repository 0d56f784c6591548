/*
 * Presenter for a document screen that takes its images from the gallery rather than the camera.
 * The front and back image paths, composition and file ids live in the document type repository,
 * and this class reads them back each time. saveImage stores the chosen bitmap as a scaled file
 * and uploads the document. The requestSend flag lets only one upload run at a time. The result is
 * sent to handleConclusion, and the docSidesConclusion and uploadConclusion overrides respond to
 * it: they move a side into the other slot, clear rejected sides, record the returned file ids and
 * recompute the accept button.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.PhotoIssues
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.features.photo_document.ImageType

import java.io.File

class LibraryDocumentPresenter(
	documentTypeRepository: DocumentTypeRepository,
	formRepository: FormRepository,
	setupRepository: SetupRepository,
) : PhotoDocumentAnalyzerPresenter<LibraryPhotoDocumentContract.View>(
	documentTypeRepository,
	formRepository,
	setupRepository,
	),
	LibraryPhotoDocumentContract.Presenter {

	override lateinit var view: LibraryPhotoDocumentContract.View

	/**
	 * These getters read the repository on every access, so checks made after setFrontImage,
	 * clearFront or clearBack see the new state.
	 */
	private val frontPath: String?
		get() = documentTypeRepository.frontPath

	private val backPath: String?
		get() = documentTypeRepository.backPath
	/**
	 * Set when an upload starts and reset in its result callback; isRequestInProgress exposes it
	 * to the view.
	 */
	private var requestSend = false

	override var flowScreen: String? = Screens.LibraryPhotoDocument.screenKey
	override var formTitleScreen: String? = null
	override var eventScreenName: String? = "document-from-gallery"

	override fun onStart() {
		updateCurrentFlowScreen()
		initLoadingState()
		initToolbarTitle()
		view.changeToolbarMode(ActionBarMode.BACK)
		changeToolbarTitle()
		val frontPath = this.frontPath
		view.showFrontPreview(frontPath, docTypeSingle)
		val backPath = this.backPath
		view.showBackPreview(backPath)
		// The default composition is used only when neither side has an image yet; otherwise the
		// composition already stored is restored.
		if (frontPath == null && backPath == null) {
			view.setDocState(documentTypeRepository.defaultComposition)
		} else {
			view.setDocState(documentTypeRepository.composition)
		}

		documentTypeRepository.isFromGallery(true)

		sendEventOpenedScreen()
	}

	override fun permissionDenied() {
		view.changeCameraPermissionLayoutVisibility(true)
	}

	override fun onClickGoToSettings() {
		view.openAppSettings()
		eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
		view.finish()
	}
	/**
	 * Passing true enables the button outright. Passing false derives the state instead: a
	 * single-sided document needs only a front path, and any other needs both. For example, with
	 * docTypeSingle false, a front present and the back null, the button stays disabled.
	 */
	override fun changeAcceptButtonState(acceptButtonEnabled: Boolean) {
		val acceptButtonEnable = if (acceptButtonEnabled.not()) {
			val frontExist = frontPath != null
			val backExist = backPath != null
			if (docTypeSingle) {
				frontExist
			} else {
				(frontExist && backExist)
			}
		} else {
			acceptButtonEnabled
		}
		view.changeAcceptButtonState(acceptButtonEnable)
	}

	private fun changeToolbarTitle() {
		view.changeTitleToolbar(Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO))
	}

	private fun sendEventOpenedScreen() {
		eventScreenName = if (docTypeSingle) {
			"front-or-single"
		}else{
			"front"
		}
		eventsRepository.sendStatusOpenedScreen(eventScreenName!!) { showDialogEaAlreadyExists() }
	}

	override fun setupComposition() {
		view.setDocState(documentTypeRepository.composition)
	}


	/**
	 * For a single-sided document, an image held in the back slot is copied to the front and the
	 * back is cleared, so the single preview shows it.
	 */
	override fun updatePreviews(single: Boolean, backPhoto: Boolean) {
		if (single && backPhoto) {
			storeBackAsFront()
			documentTypeRepository.clearBack()
		}
		view.showFrontPreview(frontPath, single)
		view.showBackPreview(backPath)
	}

	override fun saveImage(image: Bitmap, requireContext: Context, imageType: ImageType) {
		context = requireContext
		// Every image type other than BACK is saved as the front.
		val bFront = imageType != ImageType.BACK
		if (bFront) {
			val file = scaleAndStoreImage(image, frontImagePath())
			documentTypeRepository.setFrontImage(file)
		} else {
			val file = scaleAndStoreImage(image, backImagePath())
			documentTypeRepository.setBackImage(file)
		}

		view.showLoading()
		// While an upload is in flight, the new file is still stored and loading is shown, but no
		// second request starts.
		if (!requestSend) {
			requestSend = true
			view.changeAcceptButtonState(false)
			doRequest(
				true,
				{ documentTypeRepository.sendDocument() },
				{ resDocumentData ->
					requestSend = false
					// A null response leaves responseCode null, which matches neither branch and
					// falls through to the generic error.
					val responseCode = resDocumentData?.responseCode
					when {
						responseCode in 200..299 -> {
							handleConclusion(resDocumentData!!, bFront)
						}
						responseCode == 400 -> {
							view.showErrorDialog(
								Localization.translation(TranslationKey.ERRORS_SHARED_BADREQUEST),
								Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
							)
						}
						else -> {
							view.showError("Oops: Something else went wrong")
						}
					}
					view.hideLoading()
				},
			)
		}
	}

	/**
	 * Runs only for a front upload judged to be missing the front. If the back slot is empty, the
	 * image is copied there. Otherwise a try is counted and an error is shown. Unless skipping is
	 * allowed, the front preview and file are then cleared. Returns true only when the error was
	 * shown.
	 */
	override fun docSidesConclusionFrontMissing(bFront: Boolean): Boolean {
		var bErrorShowed = false
		if (bFront) {
			if (backPath == null) {
				storeFrontAsBack()
				updatePreviews(docTypeSingle, bFront)
			} else {
				documentTypeRepository.incrementTries()
				showFrontMissingError()
				bErrorShowed = true
			}
			if (allowSkip().not()) {
				view.clearPreview(true)
				documentTypeRepository.clearFront()
			}
		}
		changeAcceptButtonState(false)
		return bErrorShowed
	}

	/**
	 * Mirror of the front case for a back upload: the image moves to an empty front slot or causes
	 * an error, and the back is cleared unless skipping is allowed.
	 */
	override fun docSidesConclusionBackMissing(bFront: Boolean): Boolean {
		var bErrorShowed = false
		if (bFront.not()) {
			if (frontPath == null) {
				storeBackAsFront()
				updatePreviews(docTypeSingle, bFront)
			} else {
				documentTypeRepository.incrementTries()
				showBackMissingError()
				bErrorShowed = true
			}
			if (allowSkip().not()) {
				view.clearPreview(false)
				documentTypeRepository.clearBack()
			}
		}
		changeAcceptButtonState(false)
		return bErrorShowed
	}


	/**
	 * If the stored front image cannot be read, nothing is written to the back slot.
	 */
	private fun storeFrontAsBack() {
		BitmapUtil.getImage(frontPath)?.let { bmp ->
			val file = FileEncodeUtils().getImageFile(backImagePath(), bmp)
			documentTypeRepository.setBackImage(file)
		}
	}


	private fun storeBackAsFront() {
		BitmapUtil.getImage(backPath)?.let { bmp ->
			val file = FileEncodeUtils().getImageFile(frontImagePath(), bmp)
			documentTypeRepository.setFrontImage(file)
		}
	}


	private fun showFrontMissingError() {
		// With a TOP_BOTTOM composition, a missing front is reported as a missing bottom page.
		val errorMsg = if (documentTypeRepository.composition == DocumentState.TOP_BOTTOM)
			Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBOTTOMPAGE)
		else
			Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGFRONTSIDE)
		showError(Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR), errorMsg)
	}

	private fun showBackMissingError() {
		val errorMsg = if (documentTypeRepository.composition == DocumentState.TOP_BOTTOM)
			Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGTOPPAGE)
		else
			Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBACKSIDE)
		showError(Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR), errorMsg)
	}

	override fun docSidesConclusionBadPhoto(issue: PhotoIssues?) {
		showError(getPhotoIssueMessage(issue), String.empty)
	}

	/**
	 * Drops every side that has no file id from the server, then refreshes both previews.
	 */
	override fun docSidesConclusionOther() {
		if (documentTypeRepository.frontId == null) {
			documentTypeRepository.clearFront()
		}
		if (documentTypeRepository.backId == null) {
			documentTypeRepository.clearBack()
		}
		updatePreviews(docTypeSingle, false)
	}

	override fun uploadConclusionOk(responseData: DocumentData, bCanProceed: Boolean) {
		// The front id is always overwritten from the response; the back id is changed only when
		// the response includes one.
		responseData.fileIds?.let {
			documentTypeRepository.setFrontId(it.front)
			it.back?.let { back ->
				documentTypeRepository.setBackId(back)
			}
		}
		changeAcceptButtonState(bCanProceed)
	}

	/**
	 * A missing back side is handled exactly like a successful upload.
	 */
	override fun uploadConclusionBackSideMissing(responseData: DocumentData, bCanProceed: Boolean) {
		uploadConclusionOk(responseData, bCanProceed)
	}

	override fun uploadConclusionOther() {}
	override fun isRequestInProgress() = requestSend

	override fun isRTL(): Boolean {
		return documentTypeRepository.getIsRTL()
	}
}
