/*
 * Shows the capture guideline for the second side of a document. The picture and title follow the
 * composition the presenter reports, while the rules list is the same four document rules the
 * front screen uses. BaseGuidelineFragment calls these overrides while building its views, and the
 * agree button hands off to the presenter.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

internal class BackGuidelineFragment : BaseGuidelineFragment() {
    /**
     * Built lazily on first use, so the back-side presenter factory runs at most once per fragment
     * instance.
     */
    override val presenter: BaseGuidelineContract.Presenter by lazy { backGuidelinePresenter() }

    /**
     * Declared as a getter, so each call reads the presenter's current composition instead of a
     * value captured when the fragment was created.
     */
    private val composition get() = presenter.composition

    override fun getSvg(): String {
        // TOP_BOTTOM uses the passport top picture here, and any composition not listed gets the
        // ID card back picture. For example, BOOKLET resolves to booklet-back-mobile.svg.
        return when (composition) {
            DocumentState.FRONT_BACK -> "id-card-back-mobile.svg"
            DocumentState.BOOKLET -> "booklet-back-mobile.svg"
            DocumentState.TOP_BOTTOM -> "passport-top-mobile.svg"
            else -> {
                AssertionError("BackGuideline for single composition")
                return "id-card-back-mobile.svg"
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
        return when (composition) {
            DocumentState.FRONT_BACK,
            DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
            DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_TOPPAGEHEADER_MOBILE)
            else -> {
                AssertionError("BackGuideline for single composition")
                return Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
            }
        }
    }

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
