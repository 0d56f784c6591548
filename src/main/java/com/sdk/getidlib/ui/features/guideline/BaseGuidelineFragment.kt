/*
 * Shared screen skeleton for every guideline. It inflates one layout and fills a rules list, an
 * SVG picture shown in a WebView, a title and an agree button from four abstract hooks, then tints
 * them with the current theme. Subclasses only pick the presenter and answer those hooks, while
 * this class decides when they are called.
 */
package com.sdk.getidlib.ui.features.guideline

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.databinding.FragmentSelfieGuidelineBinding
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

internal abstract class BaseGuidelineFragment :
    BaseFragment<FragmentSelfieGuidelineBinding, BaseGuidelineContract.Presenter>(),
    BaseGuidelineContract.View {

    override val bindingInflater: (inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean) -> FragmentSelfieGuidelineBinding =
        FragmentSelfieGuidelineBinding::inflate

    /**
     * setViews runs first, so the hooks, presenter.isRTL and updateDesignColor are all called
     * before setView and onStart. setDesign runs last and recolours the button and title after
     * their text is already set.
     */
    override fun setup() {
        setViews()
        presenter.setView(this)
        presenter.onStart()
        setDesign()
    }

    /**
     * Left empty because setViews already fills the title and button text from Localization.
     */
    override fun setTranslation() {}

    private fun setDesign() {
        with(binding) {
            btnChooseDocument.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor))
            btnChooseDocument.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
            tvGuidelineTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
        }
    }

    abstract fun getSvg(): String
    abstract fun getRules(): List<String>
    abstract fun getTitle(): String
    abstract fun clickAgree()

    private fun setViews() {
        with(binding) {
            rulesList.layoutManager = LinearLayoutManager(requireContext())
            val rulesAdapter = GuidelineRulesAdapter(
                getRules(),
                requireActivity(),
                presenter.isRTL()
            )
            rulesList.adapter = rulesAdapter
            val source = loadSvg()
            // No base URL is given, and when loadSvg returns null an empty page is loaded in its
            // place.
            webView.loadDataWithBaseURL(null, source ?: "", "image/svg+xml", "utf-8", null)
            // Transparent so the layout behind the picture shows through the WebView.
            webView.setBackgroundColor(Color.TRANSPARENT)
            btnChooseDocument.setOnClickListener {
                clickAgree()
            }
            btnChooseDocument.text = Localization.translation(TranslationKey.GLOBAL_SHARED_OKGOTIT)
            tvGuidelineTitle.text = getTitle()
        }
    }

    // Reads the SVG asset line by line and lets the presenter apply the theme colors.
    private fun loadSvg(): String? {
        var str: String? = null
        try {
            val bufferedReader = BufferedReader(
                InputStreamReader(requireActivity().assets.open(getSvg()))
            )
            val stringBuffer = StringBuffer()
            while (true) {
                // readLine strips line endings and returns null at end of stream, so each line is
                // re-terminated with a newline and the loop stops on null.
                val readLine = bufferedReader.readLine() ?: break
                stringBuffer.append(readLine)
                stringBuffer.append('\n')
            }
            bufferedReader.close()
            str = presenter.updateDesignColor(stringBuffer.toString())
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return str
    }
}
