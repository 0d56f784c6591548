/*
 * Drives the video step under Robolectric. Every test starts the host in the video flow with
 * camera and microphone granted. recordAndPreview starts and stops a recording with two presses,
 * writes the video file, gives ShadowMediaPlayer its length, delivers the file to the camera view
 * and opens the preview. The tests check the upload id kept after Use, the internal error on an
 * empty upload, the automatic stop, the player release on recreation, the camera-then-microphone
 * permission order and that Retake clears the video. One test replaces run, and close closes
 * whichever run is current.
 */
package com.sdk.getidlib.ui.features.video_recording

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.otaliastudios.cameraview.deliverVideo
import com.sdk.getidlib.HostRun
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.ui.features.guideline.SelfieGuidelineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoRecordingTest {

    private lateinit var run: HostRun

    @Before
    fun start() {
        // Both permissions are granted before HostRun starts; the permission test closes this run
        // and denies them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        run = HostRun(flow = "video")
    }

    @After
    fun close() = run.close()

    /**
     * Only ACTION_DOWN is sent, with zero times and coordinates; the tests rely on the capture
     * button acting on touch down.
     */
    private fun press(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    }

    /**
     * Records with two presses of the capture button while the camera, as the device would, hands
     * over the video file; then opens the preview.
     */
    private fun recordAndPreview(video: ByteArray): VideoRecordingPreviewFragment {
        val recording = run.waitForScreen<VideoRecordingFragment>()
        // The read-aloud sentence must be shown before recording starts.
        assertEquals("I confirm that I want to open an account", recording.binding.tvReadableText.text.toString())
        press(recording.binding.btnCapture)
        press(recording.binding.btnCapture)
        // After the second press the button that leads to the preview is shown.
        assertEquals(View.VISIBLE, recording.binding.btnVideoRecorded.visibility)
        // The file is written at filesDir under the fragment's VIDEO_NAME, the file that the
        // fragment itself names.
        val file = File(RuntimeEnvironment.getApplication().filesDir, VideoRecordingFragment.VIDEO_NAME).apply { writeBytes(video) }
        // ShadowMediaPlayer is given this path's duration (VIDEO_LENGTH ms) and a preparation
        // delay of 0, so the preview's player can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(VIDEO_LENGTH, 0))
        recording.binding.cameraVideoRecording.deliverVideo(file)
        recording.binding.btnVideoRecorded.performClick()
        return run.waitForScreen()
    }

    @Test
    fun theUsedVideosUploadIdIsKeptAndNextGoesOnInTheFlow() {
        val preview = recordAndPreview("video bytes".toByteArray())
        preview.binding.tvUseVideo.performClick()
        val finish = preview.binding.videoRecordingFinish
        run.waitFor("finish layout") { finish.clVideoRecordingFinish.visibility == View.VISIBLE }

        val id = AppComponent.instance.videoRecordingRepository.videoRecordingId
        // The id kept by the repository must be a key of the files that the server stored.
        assertTrue(run.server.files.containsKey(id))
        // The surface comes back, as when the app returns to the foreground, after the player was released.
        shadowOf(preview.binding.ivPreviewVideo).fakeSurfaceHolder.run { callbacks.forEach { it.surfaceCreated(this) } }
        finish.tvVideoRecordedFinishNext.performClick()
        run.waitForScreen<SelfieGuidelineFragment>()
    }

    @Test
    fun anUploadWithoutAnIdShowsTheInternalErrorAndReturnsToRecording() {
        // Empty video bytes are expected to produce an upload with no id.
        recordAndPreview(ByteArray(0)).binding.tvUseVideo.performClick()
        run.waitForScreen<VideoRecordingFragment>()
        // The toast text is compared with the key's value itself.
        assertEquals(TranslationKey.ERRORS_SHARED_INTERNALERROR.value, ShadowToast.getTextOfLatestToast())
        assertNull(AppComponent.instance.videoRecordingRepository.videoRecordingId)
    }

    @Test
    fun theRecordingStopsByItselfAfterTheStepsDuration() {
        val recording = run.waitForScreen<VideoRecordingFragment>()
        press(recording.binding.btnCapture)
        // At 4900 ms after the press the recording is still running, and the preview button is
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(View.GONE, recording.binding.btnVideoRecorded.visibility)
        // 100 ms more makes 5000 ms, and the recording has stopped on its own; the two waits pin
        // the stop to that boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, recording.binding.btnVideoRecorded.visibility)
    }

    @Test
    fun recreatingThePreviewReleasesItsPlayer() {
        val players = mutableListOf<MediaPlayer>()
        // Every MediaPlayer created from here on is collected; the first one is checked after
        // recreation.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        recordAndPreview("video bytes".toByteArray())
        run.controller.recreate()
        // END is the state that MediaPlayer.release leaves.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.first()).state)
    }

    @Test
    fun afterTheCameraIsGrantedTheScreenAsksForTheMicrophoneAndHandlesItsDenial() {
        // The run from @Before is closed and a new one is started with both permissions denied, so
        // the screen must request them.
        run.close()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        run = HostRun(flow = "video")
        val recording = run.waitForScreen<VideoRecordingFragment>()
        val camera = run.waitForPermissionRequest()
        // The first request holds only the camera; the microphone is asked for once the camera is
        // granted.
        assertEquals(Manifest.permission.CAMERA, camera.requestedPermissions.single())
        // The grant goes into the shadow application before the result is reported, so any later
        // permission check finds the camera granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        run.activity.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The wait ends when the latest request holds only RECORD_AUDIO.
        run.waitFor("the microphone request") { shadowOf(run.activity).lastRequestedPermission.requestedPermissions.single() == Manifest.permission.RECORD_AUDIO }
        val microphone = shadowOf(run.activity).lastRequestedPermission
        run.activity.onRequestPermissionsResult(microphone.requestCode, microphone.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        run.waitFor("permission layout") { recording.binding.cameraPermission.root.visibility == View.VISIBLE }
    }

    @Test
    fun retakeClearsTheStoredVideo() {
        recordAndPreview("video bytes".toByteArray()).binding.tvRetake.performClick()
        run.waitForScreen<VideoRecordingFragment>()
        assertNull(AppComponent.instance.videoRecordingRepository.video)
    }

    companion object {
        /**
         * The length in milliseconds given to ShadowMediaPlayer for the recorded file.
         */
        private const val VIDEO_LENGTH = 3000
    }
}
