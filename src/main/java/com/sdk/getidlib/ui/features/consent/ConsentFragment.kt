/*
 * A consent screen: a checkbox made of two images and an agree button. Both images ask the
 * presenter to flip the consent state, and the presenter answers through changeConsentStateIcon
 * and changeAcceptButtonState, so the check mark and the button follow its state, not the clicks.
 * Agreeing hands over to the presenter's onClickAgree.
 */
package com.sdk.getidlib.ui.features.consent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.changeEnabled
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentDataProcessingConsentBinding
import com.sdk.getidlib.presentation.features.consent.ConsentContract
import com.sdk.getidlib.presentation.features.consent.ConsentPresenter
import com.sdk.getidlib.ui.global.BaseFragment

internal class ConsentFragment :
    BaseFragment<FragmentDataProcessingConsentBinding, ConsentPresenter>(),
    ConsentContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataProcessingConsentBinding =
        FragmentDataProcessingConsentBinding::inflate

    /**
     * Built on first use by the base fragment's createPresenter.
     */
    override val presenter: ConsentPresenter by lazy { createPresenter() }

    override fun setup() {
        // The view is handed over before the presenter starts.
        presenter.setView(this)
        presenter.onStart()
        with(binding) {
            if (presenter.isRTL()) root.layoutDirection = View.LAYOUT_DIRECTION_RTL
            // The box and its check mark toggle the same state, so a tap on either works.
            ivConsent.setOnClickListener { presenter.changeConsentState() }
            ivConsentCheckMark.setOnClickListener { presenter.changeConsentState() }
            btnAgree.setOnClickListener { presenter.onClickAgree() }
        }
    }

    override fun setTranslation() {
        with(binding) {
            tvScreen.text = Localization.translation(TranslationKey.CONSENT_SHARED_HEADER)
            tvShortDescription.text = Localization.translation(TranslationKey.CONSENT_SHARED_DESCRIPTION)
            tvConsent.text = Localization.translation(TranslationKey.CONSENT_SHARED_CONSENT)
            btnAgree.text = Localization.translation(TranslationKey.CONSENT_SHARED_AGREE)
        }
        // The agree button is tinted with the theme's primary button colour.
        binding.btnAgree.background.addTint(ThemeInstance.theme.primaryButtonBackgroundColor, true)
    }

    override fun changeConsentStateIcon(isChecked: Boolean) {
        // The check mark is shown only while consent is given.
        if (isChecked) binding.ivConsentCheckMark.show() else binding.ivConsentCheckMark.gone()
    }

    override fun changeAcceptButtonState(isChecked: Boolean) {
        // Agreeing is possible only while the box is checked.
        binding.btnAgree.changeEnabled(isChecked)
    }
}
