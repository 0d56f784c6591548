package com.sdk.getidlib.ui.features.loading

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.otaliastudios.cameraview.deliverPicture
import com.otaliastudios.cameraview.deliverVideo
import com.sdk.getidlib.HostRun
import com.sdk.getidlib.R
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.app.auth.TokenResponse
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService
import com.sdk.getidlib.model.entity.ea.EnvelopedAppRequest
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.dialog.message.MessageDialog
import com.sdk.getidlib.ui.features.consent.ConsentFragment
import com.sdk.getidlib.ui.features.guideline.PassportGuidelineFragment
import com.sdk.getidlib.ui.features.photo_document.FrontPhotoDocumentFragment
import com.sdk.getidlib.ui.features.thank_you.ThankYouFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationTest {

    private lateinit var run: HostRun

    @After
    fun close() = run.close()

    /**
     * Agree stays off until the consent toggle is ticked, so the toggle is clicked first.
     */
    private fun agreeToConsent(): ConsentFragment {
        val consent = run.waitForScreen<ConsentFragment>()
        consent.binding.ivConsent.performClick()
        consent.binding.btnAgree.performClick()
        return consent
    }

    @Test
    fun theConsentToggleEnablesAndDisablesAgree() {
        run = HostRun(flow = "consent")
        val consent = run.waitForScreen<ConsentFragment>()
        assertFalse(consent.binding.btnAgree.isEnabled)
        consent.binding.ivConsent.performClick()
        assertTrue(consent.binding.btnAgree.isEnabled)
        assertEquals(View.VISIBLE, consent.binding.ivConsentCheckMark.visibility)
        // Clicking the check mark unticks consent: agree turns off and the mark hides again.
        consent.binding.ivConsentCheckMark.performClick()
        assertFalse(consent.binding.btnAgree.isEnabled)
        assertEquals(View.GONE, consent.binding.ivConsentCheckMark.visibility)
    }

    @Test
    fun aWholeFlowSendsOneVerificationAndEndsOnTheThankYouScreen() {
        // The camera and audio permissions used by the photo and video screens are granted before
        // the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        run = HostRun(flow = "default") {
            // The date of birth has month 13, and the fields sent are expected to hold only
            // first-name.
            putExtra(GetIdActivity.EXTRA_PROFILE_DATA, ProfileData(mapOf("first-name" to "Ada", "date-of-birth" to "1990-13-01")))
        }
        agreeToConsent()
        run.chooseDocument("Germany", "Passport").binding.btnChooseDocument.performClick()
        run.waitForScreen<PassportGuidelineFragment>().binding.btnChooseDocument.performClick()

        val photo = run.waitForScreen<FrontPhotoDocumentFragment>()
        // A white 600 by 400 picture with a black rectangle from (150, 100) to (450, 200),
        // compressed as JPEG at quality 90 and handed over as if the camera took it.
        val picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(picture).drawRect(150f, 100f, 450f, 200f, Paint().apply { color = Color.BLACK })
        photo.binding.camera.deliverPicture(ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
        run.waitFor("preview") { photo.binding.photoPreview.root.visibility == View.VISIBLE }
        // Uses the previewed photo, which moves the flow on to video recording.
        photo.binding.photoPreview.tvUsePhoto.performClick()

        val recording = run.waitForScreen<VideoRecordingFragment>()
        // Two ACTION_DOWN touches: the first starts the RecordButton's count and the second stops
        // it before the time runs out.
        repeat(2) { recording.binding.btnCapture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)) }
        // The video file is written under the fragment's VIDEO_NAME in the app's files directory,
        // where the screens look for it.
        val video = File(RuntimeEnvironment.getApplication().filesDir, VideoRecordingFragment.VIDEO_NAME).apply { writeText("video") }
        // ShadowMediaPlayer plays only sources it knows; this one gets a 1000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        recording.binding.cameraVideoRecording.deliverVideo(video)
        recording.binding.btnVideoRecorded.performClick()
        val preview = run.waitForScreen<VideoRecordingPreviewFragment>()
        preview.binding.tvUseVideo.performClick()
        // The finish view appears only after the video upload is done.
        run.waitFor("video uploaded") { preview.binding.videoRecordingFinish.root.visibility == View.VISIBLE }
        preview.binding.videoRecordingFinish.tvVideoRecordedFinishNext.performClick()

        val thankYou = run.waitForScreen<ThankYouFragment>()
        // The thank you screen leaves the toolbar title empty.
        assertEquals("", run.view<Toolbar>(R.id.toolbar).title.toString())
        val verification = run.server.verifications.single().request
        assertEquals("DEU", verification.get("issuingCountry").asString)
        assertEquals("passport", verification.get("documentType").asString)
        assertTrue(run.server.files.containsKey(verification.getAsJsonObject("fileIds").get("front").asString))
        assertTrue(run.server.files.containsKey(verification.get("videoFileId").asString))
        assertEquals("""[{"fieldType":"first-name","content":"Ada"}]""", verification.get("fields").toString())
        // At least one event sent must carry the consent step.
        assertTrue(run.server.events.any { it.getAsJsonObject("event").get("step")?.asString == "consent" })

        thankYou.binding.btnDone.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(run.activity).resultCode)
        // getParcelableExtra with a name only is deprecated on newer API levels but still works.
        @Suppress("DEPRECATION")
        val application = shadowOf(run.activity).resultIntent.getParcelableExtra<GetIDApplication>(GetIdActivity.EXTRA_APPLICATION)!!
        assertEquals(run.server.verifications.single().id, application.applicationId)
        assertTrue(run.activity.isFinishing)
    }

    @Test
    fun aFailedSendingShowsTheErrorViewAndTryAgainSendsAgain() {
        // The server stops once the consent screen shows, so the sending after agree fails.
        run = HostRun(flow = "consent")
        run.waitForScreen<ConsentFragment>()
        val url = run.server.url
        run.server.stop()
        agreeToConsent()

        val loading = run.waitForScreen<LoadingFragment>()
        run.waitFor("error view") { loading.binding.loadingError.root.visibility == View.VISIBLE }
        run.server.start(url.substringAfterLast(':').trimEnd('/').toInt())
        loading.binding.loadingError.btnTryAgain.performClick()
        run.waitForScreen<ThankYouFragment>()
        // Exactly one verification is stored, so only the retry reached the server.
        assertEquals(1, run.server.verifications.size)
    }

    @Test
    fun anEventAnsweredThatTheApplicationExistsShowsTheDialogWhoseOkFinishes() {
        run = HostRun(flow = "consent", startActivity = false) { putExtra(GetIdActivity.EXTRA_EXTERNAL_ID, "customer-7") }
        verifyElsewhere("customer-7")
        run.start()

        // The dialog is found by its tag, which is its class's simple name.
        run.waitFor("dialog") { run.activity.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) != null }
        val dialog = run.activity.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as MessageDialog
        // The dialog's view is created after the fragment is added, so its text can only be read
        // once the view exists.
        run.waitFor("dialog shown") { dialog.view != null }
        assertEquals("An application for you exists already", dialog.requireView().findViewById<TextView>(R.id.message).text.toString())
        dialog.requireView().findViewById<View>(R.id.button_ok).performClick()
        run.waitFor("finished") { run.activity.isFinishing }
    }

    /**
     * Another sign-in of the host sends a verification for the external id.
     */
    private fun verifyElsewhere(externalId: String) = runBlocking {
        fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(run.server.url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The token is fetched with the API key alone, without an Authorization header.
        val token = retrofit(OkHttpClient()).create(JwtService::class.java).getJwt(TokenResponse(HostRun.SETTINGS.apiKey, null)).body()!!.token
        // Each request gets the token as a Bearer Authorization header.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // The verification carries only the external id, with empty or null values for everything
        // else.
        retrofit(client).create(AppService::class.java)
            .sendEA(EnvelopedAppRequest(externalId, emptyMap(), null, emptyList(), null, null, null, null))
    }
}
