/*
 * Shows the capture guideline for the first side of a document. It picks its picture and title
 * from the presenter's default composition and lists the four document rules shared with the back
 * screen. Agreeing forwards to the presenter.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

internal class FrontGuidelineFragment : BaseGuidelineFragment() {
    override val presenter: BaseGuidelineContract.Presenter by lazy { frontGuidelinePresenter() }

    /**
     * Reads defaultComposition, not composition as the back screen does, and re-reads it on every
     * call.
     */
    private val composition get() = presenter.defaultComposition

    override fun getSvg(): String {
        // For example, TOP_BOTTOM shows the full passport picture, and any composition not listed
        // falls back to the ID card front picture.
        return when (composition) {
            DocumentState.FRONT_BACK -> "id-card-front-mobile.svg"
            DocumentState.BOOKLET -> "booklet-front-mobile.svg"
            DocumentState.TOP_BOTTOM -> "passport-mobile.svg"
            else -> {
                AssertionError("FrontGuideline for single composition")
                return "id-card-front-mobile.svg"
            }
        }
    }

    override fun getRules(): List<String> {
        return listOf(
            Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_DONOTCOVERDATA),
            Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
        )
    }

    override fun getTitle(): String {
        // Both two-sided compositions share one header, and only TOP_BOTTOM names the bottom page.
        // Anything else also gets the front header.
        return when (composition) {
            DocumentState.FRONT_BACK,
            DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
            DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BOTTOMPAGEHEADER_MOBILE)
            else -> Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
        }
    }

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
