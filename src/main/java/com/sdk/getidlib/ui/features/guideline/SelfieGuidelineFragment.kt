/*
 * Guideline shown before the selfie step. It has a fixed selfie picture and header, plus four
 * selfie rules in place of the document rules. Agreeing forwards to the presenter.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract

internal class SelfieGuidelineFragment : BaseGuidelineFragment() {
    override val presenter: BaseGuidelineContract.Presenter by lazy { selfieGuidelinePresenter() }

    override fun getSvg() = "selfie-mobile.svg"

    /**
     * Rows appear in this order, and each gets the same check icon from GuidelineRulesAdapter.
     */
    override fun getRules(): List<String> {
        return listOf(
            Localization.translation(TranslationKey.SELFIE_RULES_AVOIDCOUNTERLIGHT),
            Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
            Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING),
            Localization.translation(TranslationKey.SELFIE_RULES_LOOKSTRAIGHT)
        )
    }

    override fun getTitle(): String {
        return Localization.translation(TranslationKey.SELFIE_SHARED_HEADER)
    }

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
