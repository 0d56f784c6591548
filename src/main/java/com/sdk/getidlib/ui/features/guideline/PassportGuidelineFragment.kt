/*
 * Guideline for a single-page passport: a fixed picture, the single-page header and the same four
 * document rules as the front and back screens. No composition lookup takes place. Agreeing
 * forwards to the presenter.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract

internal class PassportGuidelineFragment : BaseGuidelineFragment() {
    override val presenter: BaseGuidelineContract.Presenter by lazy { passportGuidelinePresenter() }

    /**
     * This is the same asset the front screen uses for the TOP_BOTTOM composition.
     */
    override fun getSvg() = "passport-mobile.svg"

    override fun getRules(): List<String> {
        return listOf(
            Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_DONOTCOVERDATA),
            Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
        )
    }

    override fun getTitle(): String {
        return Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
    }

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
