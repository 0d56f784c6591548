/*
 * Holds the logic shared by the document photo screens, working through a
 * PhotoDocumentContract.View that must be assigned before any handler runs. onCaptureClicked shows
 * loading and asks the view to take a picture. onPictureTaken then keeps the context, passes the
 * bitmap to the subclass's saveImage and shows it as the preview. goToBackDocumentPhoto inserts
 * the back-photo screen into the active flow, plus its guideline when enabled, and then navigates
 * onward.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.ui.common.ActionBarMode

abstract class BasePhotoDocumentPresenter(
  documentTypeRepository: DocumentTypeRepository,
  formRepository: FormRepository,
  setupRepository: SetupRepository
) : PhotoDocumentAnalyzerPresenter<PhotoDocumentContract.View>(
  documentTypeRepository, formRepository, setupRepository
),
  PhotoDocumentContract.Presenter {

  /**
   * lateinit: touching the view before it is assigned throws UninitializedPropertyAccessException.
   */
  override lateinit var view: PhotoDocumentContract.View

  override var formTitleScreen: String? = null

  override fun onStart() {
    updateCurrentFlowScreen()
    initLoadingState()
    initToolbarTitle()
    view.changeToolbarMode(ActionBarMode.BACK)
  }

  /**
   * A null image skips saving and preview, but loading is still hidden so the spinner from
   * onCaptureClicked does not remain.
   */
  override fun onPictureTaken(image: Bitmap?, requireContext: Context) {
    image?.let {
      context = requireContext
      saveImage(it)
      showPreview(it)
    }
    view.hideLoading()
  }

  abstract fun saveImage(image: Bitmap)

  override fun permissionDenied() {
    view.changeCameraPermissionLayoutVisibility(true)
  }

  override fun onClickToGoSettings() {
    view.openAppSettings()
    eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
    view.finish()
  }

  override fun onCaptureClicked() {
    view.showLoading()
    view.takePicture()
    view.blink()
  }

  override fun isRTL(): Boolean = documentTypeRepository.getIsRTL()

  /**
   * Switching is allowed when no default shape is configured or it equals "switchable"; any other
   * value fixes the frame shape.
   */
  override fun isSwitchShapeAllowed(): Boolean = (
      documentTypeRepository.getDefaultFrameShape() == null ||
          documentTypeRepository.getDefaultFrameShape() == "switchable"
      )

  protected fun showPreview(image: Bitmap): PhotoDocumentContract.View {
    view.changePreviewVisibility(true)
    view.showPreviewPicture(image)

    return view
  }

  /**
   * When BitmapUtil.getImage yields null nothing is shown and preview visibility is left
   * unchanged; the view is returned either way.
   */
  protected fun showPreview(imagePath: String?): PhotoDocumentContract.View {
    BitmapUtil.getImage(imagePath)?.let { showPreview(it) }

    return view
  }

  protected fun goToBackDocumentPhoto() {
    view.changePreviewVisibility(false)

    addFlowItem(Screens.BackPhotoDocument.screenKey)

    // Both items go in at indexNextScreen, so the guideline ends up ahead of the back screen: with
    // index 3 and no change between calls, back lands at 3, then the guideline takes 3 and back
    // moves to 4.
    if (documentTypeRepository.isShowGuideline)
      addFlowItem(Screens.BackGuideline.screenKey)

    navigateToNextFlowScreen()
  }

  /**
   * check if flow item with screen key is added & add it if it's not
   */
  private fun addFlowItem(flowItemKey: String) {
    val flowItem = ScreenFlowItem(flowItemKey, true)
    // The cast assumes activeFlows is a mutable list; mutation happens in place before
    // being passed back.
    val activeFlows = flowRepository.activeFlows as MutableList<ScreenFlowItem>

    // Whether a repeated key is skipped depends on ScreenFlowItem's equals; the list is passed to
    // onUpdateFlows even when nothing was added.
    if (!activeFlows.contains(flowItem))
      activeFlows.add(flowRepository.indexNextScreen, flowItem)

    flowRepository.onUpdateFlows(activeFlows)
  }
}
