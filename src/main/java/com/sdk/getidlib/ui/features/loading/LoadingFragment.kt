/*
 * Runs the loading screen, which switches between a sending-progress panel with a stepped spinner
 * and an error panel with Cancel and Try-again buttons. setup registers this fragment with the
 * lazily created presenter and starts it. It then starts the spinner, wires both buttons to the
 * presenter and colours the views from ThemeInstance.theme. The presenter chooses the visible
 * panel through showProgressView and showErrorView. setTranslation fills the texts from
 * Localization.
 */
package com.sdk.getidlib.ui.features.loading

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentLoadingBinding
import com.sdk.getidlib.presentation.features.loading.LoadingContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

import kotlin.math.floor

/** Loading screen shown while data is being sent, with an error view offering a retry */
class LoadingFragment : BaseFragment<FragmentLoadingBinding, LoadingContract.Presenter>(),
    LoadingContract.View {
    companion object {
        /**
         * Number of discrete steps per animation cycle: with the 1000 ms duration set in
         * getLoadAnimation, each step holds for 50 ms.
         */
        private const val ANIM_FRAME_COUNT = 20
    }

    /**
     * Built on first access, which is the setView call at the start of setup.
     */
    override val presenter: LoadingContract.Presenter by lazy(LoadingPresenterInit)
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoadingBinding =
        FragmentLoadingBinding::inflate

    override fun setup() {
        // The view is attached before onStart so the presenter can already call showProgressView
        // or showErrorView from it.
        presenter.setView(this)
        presenter.onStart()

        initView()
        setDesign()
    }

    /**
     * Each of these two methods shows one panel and hides the other, so exactly one of the two
     * panels is visible after either call.
     */
    override fun showProgressView() {
        with(binding) {
            sendingData.clSending.show()
            loadingError.clLoadingError.gone()
        }
    }

    override fun showErrorView() {
        with(binding) {
            sendingData.clSending.gone()
            loadingError.clLoadingError.show()
        }
    }

    /**
     * Empty body, so back presses routed here are ignored.
     */
    override fun onBackPressed() {

    }

    override fun setTranslation() {
        with(binding) {
            sendingData.tvSending.text = Localization.translation(TranslationKey.SUBMISSION__SENDINGDATA)
            with(loadingError) {
                tvError.text = Localization.translation(TranslationKey.ERRORS_VERIFYDATA_TITLE)
                tvErrorDescription.text =
                    Localization.translation(TranslationKey.ERRORS_VERIFYDATA_DESCRIPTION)
                btnCancel.text = Localization.translation(TranslationKey.GLOBAL_SHARED_CANCEL)
                btnTryAgain.text = Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)
            }
        }
    }

    private fun setDesign() {
        with(binding) {
            with(loadingContainer) {
                background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
            }
            with(sendingData) {
                // SRC_IN keeps the spinner image's shape and alpha but replaces its colour with
                // the 80-level transparent variant of the primary button colour.
                ivAnim.setColorFilter(
                    ColorTransparentUtils.transparentColor80(
                        ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor)
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                tvSending.setTextColor(
                    ColorTransparentUtils.transparentColor70(
                        ColorUtils.getHex(ThemeInstance.theme.primaryTextColor)
                    )
                )
            }
                with(loadingError) {
                    // If the Cancel button has no background this assignment is skipped; otherwise
                    // the background gets the same colour as the spinner.
                    btnCancel.background?.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ColorTransparentUtils.transparentColor80(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor)),
                            BlendModeCompat.SRC_IN
                        )
                    tvError.setTextColor(
                        ColorTransparentUtils.transparentColor90(
                            ColorUtils.getHex(ThemeInstance.theme.primaryTextColor)
                        )
                    )
                    tvErrorDescription.setTextColor(
                        ColorTransparentUtils.transparentColor70(
                            ColorUtils.getHex(ThemeInstance.theme.secondaryTextColor)
                        )
                    )
                    btnCancel.setTextColor(
                        ColorTransparentUtils.transparentColor90(
                            ColorUtils.getHex(ThemeInstance.theme.secondaryButtonTextColor)
                        )
                    )
                }
        }
        // Runs last so the Try-again button's background is replaced by the themed gradient after
        // the other styling is done.
        changeAcceptBackground()
    }

    private fun initView() {
        with(binding) {
            // The spinner starts here whether or not the progress panel is visible at that moment.
            sendingData.ivAnim.startAnimation(getLoadAnimation())
            with(loadingError) {
                // Both buttons only forward to the presenter, which holds the cancel and retry
                // handling.
                btnCancel.setOnClickListener {
                    presenter.onClickCancel()
                }
                btnTryAgain.setOnClickListener {
                    presenter.onClickTryAgain()
                }
            }
        }
    }

    private fun getLoadAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.progress_anim).apply {
            // Overrides the resource's duration. The stepped interpolator maps input 0.37 to
            // floor(7.4)/20 = 0.35, so progress stays at 0.35 until input reaches 0.40.
            duration = 1000

            // Steps the animation in discrete frames instead of a smooth rotation
            interpolator = Interpolator { input ->
                floor(input * ANIM_FRAME_COUNT) / ANIM_FRAME_COUNT
            }
        }
    }


    private fun changeAcceptBackground() {
        // The gradient is tinted with the primary button colour before it is set, so Try-again
        // shares its base colour with the Cancel button and the spinner.
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_btn_main_gradient)
        drawable.addTint(
            ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor),
            true
        )
        binding.loadingError.btnTryAgain.background = drawable
    }
}
