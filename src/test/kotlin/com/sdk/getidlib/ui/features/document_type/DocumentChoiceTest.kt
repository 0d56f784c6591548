package com.sdk.getidlib.ui.features.document_type

import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import com.sdk.getidlib.HostRun
import com.sdk.getidlib.R
import com.sdk.getidlib.app.di.AppComponent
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

    @Test
    fun aSingleSidedDocumentOpensThePassportGuidelineWhoseAgreeOpensTheFrontPhoto() {
        run = HostRun(flow = "document")
        // chooseDocument returns the screen, so the accept click follows straight away.
        run.chooseDocument("Germany", "Passport").binding.btnChooseDocument.performClick()

        val guideline = run.waitForScreen<PassportGuidelineFragment>()
        assertEquals("Photo page", guideline.binding.tvGuidelineTitle.text.toString())
        // The guideline's picture is loaded into a WebView as SVG text, which the shadow keeps as
        // the last loaded data.
        val svg = shadowOf(guideline.binding.webView).lastLoadDataWithBaseURL.data
        // The SVG text is the failure message, so a mismatch prints what was loaded.
        assertTrue(svg, svg.contains("#00796B") && !svg.contains("#3949AB"))

        guideline.binding.btnChooseDocument.performClick()
        run.waitForScreen<FrontPhotoDocumentFragment>()
    }

    @Test
    fun aFrontBackDocumentOpensTheFrontGuideline() {
        run = HostRun(flow = "document")
        run.chooseDocument("Germany", "Identity card").binding.btnChooseDocument.performClick()
        val guideline = run.waitForScreen<FrontGuidelineFragment>()
        assertEquals("Front of the document", guideline.binding.tvGuidelineTitle.text.toString())
        // The front guideline leaves the toolbar title empty.
        assertEquals("", run.view<Toolbar>(R.id.toolbar).title.toString())
    }

    @Test
    fun theAcceptButtonStaysOffUntilADocumentIsChecked() {
        run = HostRun(flow = "document")
        val screen = run.waitForScreen<ChoosingDocumentTypeFragment>()
        // United States is preselected, and accept stays off before any document is checked.
        assertEquals("United States", screen.binding.eSField.text.toString())
        assertFalse(screen.binding.btnChooseDocument.isEnabled)
        run.chooseDocument("United Kingdom", "Driving licence")
        // After choosing United Kingdom, the radio group lists only that country's documents, in
        // this order.
        assertEquals(listOf("Passport", "Driving licence"), (0 until screen.binding.radioGroup.childCount).map {
            (screen.binding.radioGroup.getChildAt(it) as RadioButton).text.toString()
        })
        assertTrue(screen.binding.btnChooseDocument.isEnabled)
    }

    @Test
    fun aCountryWhoseNameIsPartOfAnEarlierOnesKeepsItsOwnDocuments() {
        run = HostRun(flow = "document")
        run.chooseDocument("United States", "Driving licence")
        // Choosing United States must store the country with code USA, not an earlier listed
        // country whose name contains it.
        assertEquals("USA", AppComponent.instance.documentTypeRepository.country.country)
    }

    @Test
    fun withGalleryPhotosAllowedTheSourceChoiceFollowsAndOpensEitherSource() {
        run = HostRun(flow = "gallery")
        run.chooseDocument("Germany", "Identity card").binding.btnChooseDocument.performClick()

        run.waitForScreen<PickDocumentImageFragment>().binding.tvPickDocumentFromGallery.performClick()
        run.waitForScreen<LibraryDocumentFragment>()

        // Back from the library returns to the source choice, where the camera path goes through
        // the front guideline before the photo.
        run.activity.onBackPressed()
        run.waitForScreen<PickDocumentImageFragment>().binding.btnPickDocumentFromCamera.performClick()
        run.waitForScreen<FrontGuidelineFragment>().binding.btnChooseDocument.performClick()
        run.waitForScreen<FrontPhotoDocumentFragment>()
    }
}
