/*
 * Drives the gallery path of the document step under Robolectric. start chooses a German document,
 * opens the gallery option and returns the LibraryDocumentFragment. pick then fills one slot by
 * answering its ACTION_GET_CONTENT request with a generated JPEG, and waits until that upload has
 * finished. The tests check the slot layouts, the Next button and what AppComponent's document
 * state and repository hold afterwards. run is assigned by start, used by pick and closed after
 * each test, so every test calls start first.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import com.sdk.getidlib.HostRun
import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.ui.features.document_type.PickDocumentImageFragment
import com.sdk.getidlib.ui.features.guideline.SelfieGuidelineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics mode gives Bitmap, Canvas and JPEG compression real pixels, so the picked file
 * carries a real light or dark image.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryDocumentTest {

    private lateinit var run: HostRun

    @After
    fun close() = run.close()

    private fun start(document: String): LibraryDocumentFragment {
        // The media permission is granted before the host starts, so opening the picker raises no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        run = HostRun(flow = "gallery")
        run.chooseDocument("Germany", document).binding.btnChooseDocument.performClick()
        // On the image-source screen, the gallery option is chosen rather than the camera.
        run.waitForScreen<PickDocumentImageFragment>().binding.tvPickDocumentFromGallery.performClick()
        // The screen type is inferred from the return type, LibraryDocumentFragment.
        return run.waitForScreen()
    }

    /**
     * Taps the slot and answers the image picker as the system's gallery would, with an image file:
     * light for a document's front, dark for its back.
     */
    private fun pick(screen: LibraryDocumentFragment, slot: View, background: Int) {
        // A 600×400 picture filled with the given background colour.
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(background) }
        // A contrasting bar from (150,100) to (450,200) is drawn on it, so the picture is not
        // flat: black ink on white, and white ink on any other background.
        Canvas(bitmap).drawRect(150f, 100f, 450f, 200f, Paint().apply { color = if (background == Color.WHITE) Color.BLACK else Color.WHITE })
        // nanoTime makes each pick a new file, so a second pick does not overwrite the first.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "gallery-${System.nanoTime()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The count of stored files is taken before the tap, so the wait below can tell this
        // upload apart from earlier ones.
        val uploads = run.server.files.size

        slot.performClick()
        // This takes the activity request that the slot tap started; the assertion checks that it
        // is the content picker.
        val request = shadowOf(run.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(run.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Three conditions must all hold: one more stored file, no request in progress and no
        // image still processing; only then are the slots read.
        run.waitFor("upload") { run.server.files.size > uploads && !screen.presenter.isRequestInProgress() && !screen.bProcessingImage }
    }

    @Test
    fun theFrontAndTheBackOfAFrontBackDocumentAreUploadedAndNextGoesOn() {
        val screen = start("Identity card")
        pick(screen, screen.binding.frontContainer, Color.WHITE)
        // With only the front uploaded, Next stays disabled.
        assertFalse(screen.binding.btnNext.isEnabled)
        pick(screen, screen.binding.backContainer, Color.BLACK)
        run.waitFor("next enabled") { screen.binding.btnNext.isEnabled }

        screen.binding.btnNext.performClick()
        run.waitForScreen<SelfieGuidelineFragment>()
        // Both ids are kept once Next leads on to the selfie guideline.
        with(AppComponent.instance.documentTypeState) {
            assertNotNull(frontId)
            assertNotNull(backId)
        }
    }

    @Test
    fun aSingleSidedDocumentNeedsOnlyItsOneImage() {
        val screen = start("Passport")
        assertEquals(View.VISIBLE, screen.binding.singleContainer.visibility)
        // A single-sided document shows only its single slot and no back slot.
        assertEquals(View.GONE, screen.binding.backContainer.visibility)
        pick(screen, screen.binding.singleContainer, Color.WHITE)
        run.waitFor("next enabled") { screen.binding.btnNext.isEnabled }
        assertEquals(View.GONE, screen.binding.addSingleImageLayout.visibility)
    }

    @Test
    fun aFrontFoundMissingMovesTheImageToTheBackSlot() {
        val screen = start("Identity card")
        // A dark picture counts as a back, so picking it into the front slot should land it in the
        // back slot.
        pick(screen, screen.binding.frontContainer, Color.BLACK)
        run.waitFor("back slot filled") { screen.binding.addBackImageLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.binding.addFrontImageLayout.visibility)
        with(AppComponent.instance.documentTypeRepository) {
            // The repository holds only the back path, and Next stays disabled until a front is
            // given.
            assertNull(frontPath)
            assertNotNull(backPath)
        }
        assertFalse(screen.binding.btnNext.isEnabled)
    }
}
