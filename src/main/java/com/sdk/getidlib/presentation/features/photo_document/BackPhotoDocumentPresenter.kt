/*
 * Runs the back-side capture screen of the document photo flow. On start it shows any stored back
 * image, sets the toolbar title from the document's composition and reports the screen as opened.
 * A captured bitmap is scaled and stored as the back image. "Use photo" sends the document and
 * routes the response by status code, passing successful responses to handleConclusion. The
 * conclusion overrides either go back to capture, which clears the back image and hides the
 * preview, or store the returned file ids and continue through onClickAgree.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.graphics.Bitmap

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData

class BackPhotoDocumentPresenter(
  documentTypeRepository: DocumentTypeRepository,
  formRepository: FormRepository,
  setupRepository: SetupRepository
) : BasePhotoDocumentPresenter(documentTypeRepository, formRepository, setupRepository) {

  override var flowScreen: String? = Screens.BackPhotoDocument.screenKey
  override var eventScreenName: String? = "back"

  /**
   * Set just before sendDocument and cleared in its response callback; isRequestInProgress()
   * exposes it.
   */
  private var isRequestInProgress = false

  /**
   * Read from the repository on every access, so it tracks the current back image rather than a
   * cached copy.
   */
  private val backPath: String?
    get() = documentTypeRepository.backPath

  override fun onStart() {
    super.onStart()
    showPreview(backPath)
    setupComposition()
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
    isRequestInProgress = true

    // A code in 200..299 goes to handleConclusion, and exactly 400 clears the image and asks for a
    // retake. Anything else shows a generic error, including a null response, whose code is null.
    // Loading and the in-progress flag are reset after every branch.
    doRequest(true, { documentTypeRepository.sendDocument() }) {
      val responseCode = it?.responseCode
      when {
        responseCode in 200..299 -> {
          // The !! cannot fail here: a null response gives a null code, and null is not in
          // 200..299.
          handleConclusion(it!!, false)
        }
        responseCode == 400 -> {
          onRetakeClicked()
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
      isRequestInProgress = false
    }
  }

  internal fun clearImage() = documentTypeRepository.clearBack()

  override fun setupComposition() {
    view.changeTitleToolbar(
      when (documentTypeRepository.composition) {
        DocumentState.SINGLE -> Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
        DocumentState.FRONT_BACK, DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
        DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_TOPPAGEHEADER_MOBILE)
      }
    )
  }

  /**
   * Both flags are ignored because this screen only ever previews the back image path.
   */
  override fun updatePreviews(single: Boolean, backPhoto: Boolean) =
    view.showPreviewPicture(backPath)

  override fun docSidesConclusionFrontMissing(bFront: Boolean) = false

  override fun docSidesConclusionBackMissing(bFront: Boolean): Boolean {
    view.showErrorDialog(
      Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGBACKSIDE),
      Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE)
    )
    onRetakeClicked()
    return true
  }

  override fun docSidesConclusionOther() = onRetakeClicked()

  /**
   * Both front and back ids are stored, and either may be null when the response has no fileIds.
   */
  override fun uploadConclusionOk(responseData: DocumentData, bCanProceed: Boolean) {
    documentTypeRepository.setFrontId(responseData.fileIds?.front)
    documentTypeRepository.setBackId(responseData.fileIds?.back)

    onClickAgree()
  }

  override fun uploadConclusionBackSideMissing(responseData: DocumentData, bCanProceed: Boolean) =
    onRetakeClicked()

  override fun uploadConclusionOther() = onRetakeClicked()

  override fun isRequestInProgress() = isRequestInProgress

  override fun saveImage(image: Bitmap) {
    val imageFile = scaleAndStoreImage(image, backImagePath())
    documentTypeRepository.setBackImage(imageFile)
  }
}
