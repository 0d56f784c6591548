package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.entity.configuration.Styles
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

/**
 * Presenter of one guideline screen; agreeing goes on to the next screen of the flow.
 */
class GuidelinePresenter(
    screen: Screens,
    private val repository: DocumentTypeRepository
) : BasePresenterImpl<BaseGuidelineContract.View>(), BaseGuidelineContract.Presenter {

    override lateinit var view: BaseGuidelineContract.View
    /**
     * One class serves several guideline screens; the screen given sets the flow and event keys.
     */
    override var flowScreen: String? = screen.screenKey
    override var formTitleScreen: String? = null
    override var eventScreenName: String? = screen.screenKey

    /**
     * Read on each access, so a changed document choice shows at once.
     */
    override val composition: DocumentState
        get() = repository.composition

    override val defaultComposition: DocumentState
        get() = repository.defaultComposition

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
    }

    override fun isRTL(): Boolean = repository.getIsRTL()

    /**
     * The guideline pictures are drawn in the default theme's button colour, which is replaced by
     * the run's.
     */
    override fun updateDesignColor(svg: String): String =
        svg.replace(Styles().primaryButtonBackgroundColor, ThemeInstance.theme.primaryButtonBackgroundColor, ignoreCase = true)

    /**
     * After the camera choice, the next screen is the front photo screen that
     * PickDocumentImagePresenter added.
     */
    override fun clickAgree() = onClickAgree()
}
