/*
 * Builds the screen where the user picks where a document image comes from: the gallery or the
 * camera. setup first hands this view to the presenter and starts it, then wires the two click
 * handlers and applies the theme colours. Each tap only forwards to a presenter method, so the
 * choice itself is handled there. All colours are read from ThemeInstance.theme, and the label
 * texts come from Localization keys in setTranslation.
 */
package com.sdk.getidlib.ui.features.document_type

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.setTextColor
import com.sdk.getidlib.databinding.FragmentPickDocumentImageBinding
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImageContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

class PickDocumentImageFragment :
    BaseFragment<FragmentPickDocumentImageBinding, PickDocumentImageContract.Presenter>(),
    PickDocumentImageContract.View {

    /**
     * Method reference to the generated inflate, matching the three-argument function type the
     * base class declares.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickDocumentImageBinding =
        FragmentPickDocumentImageBinding::inflate

    /**
     * Lazy, so the presenter is created on its first use, which is the setView call in setup.
     */
    override val presenter by lazy {
        pickDocumentImagePresenter()
    }

    /**
     * setView runs before onStart, so the presenter already holds its view when it starts.
     */
    override fun setup() {
        presenter.apply {
            setView(this@PickDocumentImageFragment)
            onStart()
        }

        setViews()
        setDesign()
    }

    override fun setTranslation() {
       with (binding) {
            tvPickDocumentImageDescription.text =
                Localization.translation(key = TranslationKey.DOCUMENT_SOURCECHOICE_DESCRIPTION)
           tvPickDocumentFromGallery.text =
               Localization.translation(key = TranslationKey.DOCUMENT_SOURCECHOICE_GALLERYOPTION_MOBILE)
           btnPickDocumentFromCamera.text =
               Localization.translation(key = TranslationKey.GLOBAL_SHARED_MAKEPHOTO)
       }
    }

    private fun setDesign() {
        with(binding) {
            setTextColor(
                tvPickDocumentImageDescription,
                ColorUtils.getHex(ThemeInstance.theme.secondaryTextColor)
            )

            pickDocumentImageContainer.background.setTint(
                ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor)
            )

            // SRC_IN keeps the icon's own shape and alpha but replaces its colours with the
            // primary button colour, passed through transparentColor80.
            ivPassportStatus.setColorFilter(
                ColorTransparentUtils.transparentColor80(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor)),
                PorterDuff.Mode.SRC_IN
            )

            tvPickDocumentFromGallery.setTextColor(
                ColorUtils.parse(ThemeInstance.theme.secondaryButtonTextColor)
            )
            btnPickDocumentFromCamera.setTextColor(
                ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
            )
        }

        // Both button backgrounds are built in code rather than set on the binding above, because
        // each one needs a tinted drawable.
        changeAcceptBackground()
        changeSecondaryBackground()
    }

    private fun setViews() {
        with(binding) {
            tvPickDocumentFromGallery.setOnClickListener {
                presenter.showDocumentImageLibrary()
            }

            btnPickDocumentFromCamera.setOnClickListener {
                presenter.showDocumentImageCamera()
            }
        }
    }

    private fun changeSecondaryBackground() {
        // Uses the same gradient resource as the camera button, tinted here with the secondary
        // button colour so the two buttons look different.
        val secondaryBackground = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_btn_main_gradient).apply {
            addTint(
                ColorUtils.getHex(ThemeInstance.theme.secondaryButtonBackgroundColor),
                true
            )
        }

        binding.tvPickDocumentFromGallery.background = secondaryBackground
    }

    private fun changeAcceptBackground() {
        val acceptBackground = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_btn_main_gradient).apply {
            addTint(
                ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor),
                true
            )
        }
        binding.btnPickDocumentFromCamera.background = acceptBackground
    }
}
