package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

/**
 * Presenter of the choice between the gallery and the camera for the document photos.
 */
class PickDocumentImagePresenter(
    private val repository: DocumentTypeRepository
) : BasePresenterImpl<PickDocumentImageContract.View>(), PickDocumentImageContract.Presenter {

    override lateinit var view: PickDocumentImageContract.View
    override var flowScreen: String? = Screens.PickDocumentImage.screenKey
    override var formTitleScreen: String? = null
    override var eventScreenName: String? = Screens.PickDocumentImage.screenKey

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        view.changeTitleToolbar(Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO))
        // Screens added for an earlier choice are dropped, so only the one chosen now follows.
        flowRepository.onUpdateFlows(flowRepository.activeFlows.filter { Screens.byKey(it.name) !in ADDED_SCREENS })
    }

    override fun showDocumentImageLibrary() {
        // The library screen becomes next, and onClickAgree moves on to it.
        flowRepository.addNextScreen(Screens.LibraryPhotoDocument.screenKey)
        onClickAgree()
    }

    /**
     * The front photo screen follows, opened through its guideline when guidelines are on.
     */
    override fun showDocumentImageCamera() {
        // Added before navigating, so agreeing on the guideline leads to the front photo screen.
        flowRepository.addNextScreen(Screens.FrontPhotoDocument.screenKey)
        if (repository.isShowGuideline) {
            // A single-page document gets the passport guideline, any other the front one.
            navigateTo(if (repository.composition == DocumentState.SINGLE) Screens.PassportGuideline else Screens.FrontGuideline)
        } else {
            onClickAgree()
        }
    }

    companion object {
        /**
         * Every screen this choice can lead to, including the back ones. All are removed at start
         * so that a changed choice leaves none behind.
         */
        private val ADDED_SCREENS = listOf(
            Screens.LibraryPhotoDocument, Screens.FrontPhotoDocument, Screens.BackGuideline, Screens.BackPhotoDocument
        )
    }
}
