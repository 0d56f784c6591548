package com.sdk.getidlib.ui.features.document_type

import android.widget.RadioButton
import com.sdk.getidlib.HostRun
import com.sdk.getidlib.ui.features.guideline.FrontGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.PassportGuidelineFragment
import com.sdk.getidlib.ui.features.photo_document.FrontPhotoDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentChoiceTest {

    private lateinit var run: HostRun

    @After
    fun close() = run.close()

    /**
     * Picks the country in the dropdown and checks the document, as a user does.
     */
    private fun choose(country: String, document: String): ChoosingDocumentTypeFragment {
        val screen = run.waitForScreen<ChoosingDocumentTypeFragment>()
        pickCountry(screen, country)
        documentButton(screen, document).performClick()
        return screen
    }

    private fun pickCountry(screen: ChoosingDocumentTypeFragment, country: String) = with(screen.binding.eSField) {
        val position = (0 until adapter.count).first { adapter.getItem(it) == country }
        onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    private fun documentButton(screen: ChoosingDocumentTypeFragment, title: String): RadioButton {
        val group = screen.binding.radioGroup
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == title }
    }

    @Test
    fun aSingleSidedDocumentOpensThePassportGuidelineWhoseAgreeOpensTheFrontPhoto() {
        run = HostRun(flow = "document")
        choose("Germany", "Passport").binding.btnChooseDocument.performClick()

        val guideline = run.waitForScreen<PassportGuidelineFragment>()
        assertEquals("Photo page", guideline.binding.tvGuidelineTitle.text.toString())
        val svg = shadowOf(guideline.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(svg, svg.contains("#00796B") && !svg.contains("#3949AB"))

        guideline.binding.btnChooseDocument.performClick()
        run.waitForScreen<FrontPhotoDocumentFragment>()
    }

    @Test
    fun aFrontBackDocumentOpensTheFrontGuideline() {
        run = HostRun(flow = "document")
        choose("Germany", "Identity card").binding.btnChooseDocument.performClick()
        val guideline = run.waitForScreen<FrontGuidelineFragment>()
        assertEquals("Front of the document", guideline.binding.tvGuidelineTitle.text.toString())
    }

    @Test
    fun theAcceptButtonStaysOffUntilADocumentIsChecked() {
        run = HostRun(flow = "document")
        val screen = run.waitForScreen<ChoosingDocumentTypeFragment>()
        assertEquals("United States", screen.binding.eSField.text.toString())
        pickCountry(screen, "United Kingdom")
        assertEquals(listOf("Passport", "Driving licence"), (0 until screen.binding.radioGroup.childCount).map {
            (screen.binding.radioGroup.getChildAt(it) as RadioButton).text.toString()
        })
        assertFalse(screen.binding.btnChooseDocument.isEnabled)
        documentButton(screen, "Driving licence").performClick()
        assertTrue(screen.binding.btnChooseDocument.isEnabled)
    }

    @Test
    fun withGalleryPhotosAllowedTheSourceChoiceFollowsAndOpensEitherSource() {
        run = HostRun(flow = "gallery")
        choose("Germany", "Identity card").binding.btnChooseDocument.performClick()

        run.waitForScreen<PickDocumentImageFragment>().binding.tvPickDocumentFromGallery.performClick()
        run.waitForScreen<LibraryDocumentFragment>()

        run.activity.onBackPressed()
        run.waitForScreen<PickDocumentImageFragment>().binding.btnPickDocumentFromCamera.performClick()
        run.waitForScreen<FrontGuidelineFragment>().binding.btnChooseDocument.performClick()
        run.waitForScreen<FrontPhotoDocumentFragment>()
    }
}
