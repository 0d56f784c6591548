/*
 * Shows the closing screen of a run of the library: the presenter fills in the title and details
 * text, and both the done button and back end the library through the presenter's finishSdk.
 * BaseFragment calls setup and then setTranslation once the view exists, so the presenter is wired
 * up and started before the button gets its translated label and theme tint.
 */
package com.sdk.getidlib.ui.features.thank_you

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.databinding.FragmentThankYouBinding
import com.sdk.getidlib.presentation.features.thank_you.ThankYouContract
import com.sdk.getidlib.ui.global.BaseFragment

class ThankYouFragment : BaseFragment<FragmentThankYouBinding, ThankYouContract.Presenter>(), ThankYouContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentThankYouBinding =
        FragmentThankYouBinding::inflate

    /**
     * Lazy, so the presenter is made through the library's component on first use, which is inside
     * setup.
     */
    override val presenter: ThankYouContract.Presenter by lazy { createPresenter() }

    override fun setup() {
        // The view is set before onStart so that any showTitle or showDetailsText call made while
        // starting has a view to reach.
        presenter.setView(this)
        presenter.onStart()
        binding.btnDone.setOnClickListener { presenter.finishSdk() }
    }

    override fun setTranslation() {
        binding.btnDone.text = Localization.translation(TranslationKey.GLOBAL_SHARED_DONE)
        binding.btnDone.background.addTint(ThemeInstance.theme.primaryButtonBackgroundColor, true)
    }

    override fun showTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun showDetailsText(detailsText: String) {
        binding.tvShortDescription.text = detailsText
    }

    /**
     * The verification is sent, so back ends the library as done does.
     */
    override fun onBackPressed() = presenter.finishSdk()
}
