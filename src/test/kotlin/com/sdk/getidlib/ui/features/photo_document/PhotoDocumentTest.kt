/*
 * Drives the camera path of the document step under Robolectric. start grants the camera unless
 * told not to, starts the host with optional launch extras and chooses a document. picture builds
 * the JPEG that the camera view is handed. takeAndUse waits for a capture screen, presses capture,
 * delivers the JPEG, waits for the preview and accepts it. errorShown waits for the error dialog
 * with an exact title. The tests cover front then back, single-sided documents, rejected pictures,
 * a denied camera, a host's document restriction and moving on after repeated rejections.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.otaliastudios.cameraview.deliverPicture
import com.sdk.getidlib.HostRun
import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.guideline.SelfieGuidelineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoDocumentTest {

    private lateinit var run: HostRun

    @After
    fun close() = run.close()

    /**
     * extras runs with the launch Intent as receiver, so a test can add intent extras; by default
     * it adds nothing.
     */
    private fun start(country: String, document: String, grantCamera: Boolean = true, extras: Intent.() -> Unit = {}) {
        // Without the grant the camera permission stays ungranted, so the screen has to request
        // it.
        if (grantCamera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        run = HostRun(flow = "camera", extras = extras)
        run.chooseDocument(country, document).binding.btnChooseDocument.performClick()
    }

    /**
     * A JPEG as the camera gives it: the stand-in sees a light picture as a front, a dark one as a
     * back, and a flat one as no document.
     */
    private fun picture(background: Int, size: Int = 400, flat: Boolean = false): ByteArray {
        // The height is two thirds of size with integer division: 400 gives 400×266, and 60 gives
        // 60×40.
        val bitmap = Bitmap.createBitmap(size, size * 2 / 3, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(background)
        if (!flat) {
            val ink = Paint().apply { color = if (background == Color.WHITE) Color.BLACK else Color.WHITE }
            // The bar spans from size/4 to 3·size/4 across and from size/6 to size/3 down; for 400
            // that is (100, 66.7) to (300, 133.3).
            Canvas(bitmap).drawRect(size / 4f, size / 6f, size * 3 / 4f, size / 3f, ink)
        }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /**
     * reified lets waitForScreen look up T's class; the screen is returned so the caller can check
     * its dialog and preview.
     */
    private inline fun <reified T : PhotoDocumentFragment> takeAndUse(jpeg: ByteArray): T {
        val screen = run.waitForScreen<T>()
        screen.binding.btnCapture.performClick()
        // The JPEG is handed to the camera view as the picture just taken, after the capture tap.
        screen.binding.camera.deliverPicture(jpeg)
        // Use Photo is tapped only once the preview is visible.
        run.waitFor("preview") { screen.binding.photoPreview.root.visibility == View.VISIBLE }
        screen.binding.photoPreview.tvUsePhoto.performClick()
        return screen
    }

    /**
     * The wait succeeds only when the dialog is visible and its title text equals title exactly.
     */
    private fun PhotoDocumentFragment.errorShown(title: String) = run.waitFor("error $title") {
        binding.documentErrorDialog.root.visibility == View.VISIBLE && binding.documentErrorDialog.tvTitle.text.toString() == title
    }

    @Test
    fun theFrontThenTheBackOfAFrontBackDocumentAreUploadedAndTheFlowGoesOn() {
        start("Germany", "Identity card")
        takeAndUse<FrontPhotoDocumentFragment>(picture(Color.WHITE))
        takeAndUse<BackPhotoDocumentFragment>(picture(Color.BLACK))
        run.waitForScreen<SelfieGuidelineFragment>()
        // The count covers every file stored during the flow: 3 here, against 1 for the
        // single-sided document below.
        assertEquals(3, run.server.files.size)
        with(AppComponent.instance.documentTypeState) {
            assertNotNull(frontId)
            assertNotNull(backId)
        }
    }

    @Test
    fun aSingleSidedDocumentGoesOnAfterItsFront() {
        start("Germany", "Passport")
        takeAndUse<FrontPhotoDocumentFragment>(picture(Color.WHITE))
        run.waitForScreen<SelfieGuidelineFragment>()
        assertEquals(1, run.server.files.size)
    }

    @Test
    fun aBadRequestShowsItsDialogAndClearsThePictureForARetake() {
        start("Germany", "Passport")
        // size 60 makes a 60×40 picture, which the test expects to be refused as unreadable.
        val screen = takeAndUse<FrontPhotoDocumentFragment>(picture(Color.WHITE, size = 60))
        screen.errorShown("Your photo could not be read")
        assertEquals(View.GONE, screen.binding.photoPreview.root.visibility)
        // After the refusal the preview is hidden and no front path is kept, so the user starts
        // again from capture.
        assertNull(AppComponent.instance.documentTypeRepository.frontPath)
    }

    @Test
    fun aDeniedCameraPermissionShowsThePermissionLayout() {
        start("Germany", "Passport", grantCamera = false)
        val screen = run.waitForScreen<FrontPhotoDocumentFragment>()
        val request = run.waitForPermissionRequest()
        // The denial goes straight to the activity with the request's own code, as the system
        // answers a permission dialog.
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        run.waitFor("permission layout") { screen.binding.cameraPermission.root.visibility == View.VISIBLE }
    }

    @Test
    fun aBackSideMissingOnTheBackScreenAsksForARetake() {
        start("Germany", "Identity card")
        takeAndUse<FrontPhotoDocumentFragment>(picture(Color.WHITE))
        // A light picture reads as a front, so on the back screen the back is missing.
        val back = takeAndUse<BackPhotoDocumentFragment>(picture(Color.WHITE))
        back.errorShown("The back of your document is not on the photo")
        assertEquals(View.GONE, back.binding.photoPreview.root.visibility)
        assertNull(AppComponent.instance.documentTypeRepository.backPath)
    }

    @Test
    fun aDocumentThatTheHostDoesNotAcceptIsRejected() {
        start("Germany", "Passport") {
            // The host accepts only "id-card" for DEU, so a German passport is refused.
            putExtra(GetIdActivity.EXTRA_ACCEPTABLE_DOCUMENTS, AcceptableDocuments(mapOf("DEU" to listOf("id-card"))))
        }
        val screen = takeAndUse<FrontPhotoDocumentFragment>(picture(Color.WHITE))
        screen.errorShown("We do not accept this document")
        assertEquals(View.GONE, screen.binding.photoPreview.root.visibility)
    }

    @Test
    fun afterAsManyRejectedTriesAsTheSkipThresholdTheUserGoesOn() {
        start("Germany", "Passport")
        // A flat grey picture shows no document, so the first try ends in the dialog.
        val screen = takeAndUse<FrontPhotoDocumentFragment>(picture(Color.GRAY, flat = true))
        screen.errorShown("We could not find a document on the photo")
        // A second flat picture is enough here to move on to the selfie guideline without any
        // accepted document.
        takeAndUse<FrontPhotoDocumentFragment>(picture(Color.GRAY, flat = true))
        run.waitForScreen<SelfieGuidelineFragment>()
    }
}
