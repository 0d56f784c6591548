package com.sdk.getidlib.presentation.features.photo_document

import android.graphics.Bitmap

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData

/**
 * Presenter for capturing the front side (or the only page) of a document; uploads it and routes
 * the server's answer: a single-sided document goes on in the flow, a two-sided one on to its back.
 */
class FrontPhotoDocumentPresenter(
  documentTypeRepository: DocumentTypeRepository,
  formRepository: FormRepository,
  setupRepository: SetupRepository
) : BasePhotoDocumentPresenter(documentTypeRepository, formRepository, setupRepository) {

  override var flowScreen: String? = Screens.FrontPhotoDocument.screenKey
  override var eventScreenName: String? = "front"

  private var isRequestInProgress = false

  private val frontPath: String?
    get() = documentTypeRepository.frontPath

  override fun onStart() {
    super.onStart()
    showPreview(frontPath)
    setupComposition()
    // eventScreenName is set at construction, so !! holds unless it is reassigned to null.
    eventsRepository.sendStatusOpenedScreen(eventScreenName!!) {
      showDialogEaAlreadyExists()
    }
  }

  override fun onRetakeClicked() {
    clearImage()
    view.changePreviewVisibility(false)
  }

  override fun onUsePhotoClicked() {
    view.showLoading()
    // Set before the request and cleared after any answer, so isRequestInProgress covers the whole
    // upload.
    isRequestInProgress = true

    doRequest(true, { documentTypeRepository.sendDocument() }) {
      val responseCode = it?.responseCode
      when {
        // A code in range means it is non-null, so it!! cannot throw here.
        responseCode in 200..299 -> handleConclusion(it!!, true)
        // A 400 clears the photo and asks for a retake.
        responseCode == 400 -> {
          onRetakeClicked()
          view.showErrorDialog(
            Localization.translation(TranslationKey.ERRORS_SHARED_BADREQUEST),
            Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
          )
        }
        else -> view.showError("Oops: Something else went wrong")
      }
      // Runs after every outcome, including after a dialog has been shown.
      view.hideLoading()
      isRequestInProgress = false
    }
  }

  internal fun clearImage() = documentTypeRepository.clearFront()

  override fun setupComposition() {
    view.changeTitleToolbar(
      when (documentTypeRepository.composition) {
        DocumentState.SINGLE -> Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
        DocumentState.FRONT_BACK, DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
        DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BOTTOMPAGEHEADER_MOBILE)
      }
    )
  }

  /**
   * Both flags are ignored, since this screen only shows the front.
   */
  override fun updatePreviews(single: Boolean, backPhoto: Boolean) =
    view.showPreviewPicture(frontPath)

  /**
   * The front was not found on the front screen: the user is asked to retake it.
   */
  override fun docSidesConclusionFrontMissing(bFront: Boolean): Boolean {
    view.showErrorDialog(
      Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGFRONTSIDE),
      Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
    )
    onRetakeClicked()
    return true
  }

  /**
   * The back is expected to be missing after the front, so the document is checked as it is.
   */
  override fun docSidesConclusionBackMissing(bFront: Boolean) = false

  override fun docSidesConclusionOther() = onRetakeClicked()

  /**
   * A single-sided document, or one that may proceed as it is, goes on in the flow; otherwise its
   * back side is asked for.
   */
  override fun uploadConclusionOk(responseData: DocumentData, bCanProceed: Boolean) {
    // The back id is stored as well, even when the answer holds none.
    documentTypeRepository.setFrontId(responseData.fileIds?.front)
    documentTypeRepository.setBackId(responseData.fileIds?.back)

    // E.g. a single-sided document goes on even without bCanProceed; a two-sided one without it
    // goes to its back.
    if (bCanProceed || docTypeSingle) onClickAgree() else goToBackDocumentPhoto()
  }

  override fun uploadConclusionBackSideMissing(responseData: DocumentData, bCanProceed: Boolean) {
    // Only the front id is stored; the back id keeps its earlier value.
    documentTypeRepository.setFrontId(responseData.fileIds?.front)
    goToBackDocumentPhoto()
  }

  override fun uploadConclusionOther() = onRetakeClicked()

  override fun isRequestInProgress() = isRequestInProgress

  override fun saveImage(image: Bitmap) {
    // The scaled file replaces any earlier front image.
    val imageFile = scaleAndStoreImage(image, frontImagePath())
    documentTypeRepository.setFrontImage(imageFile)
  }
}
