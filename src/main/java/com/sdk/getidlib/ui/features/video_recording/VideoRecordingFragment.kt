/*
 * Records a front-camera video with sound, after first getting camera and then microphone
 * permission through PermissionRequestFragment, one at a time. The camera is set up and the
 * capture button wired only once both permissions are held. Taps on the capture button, and the
 * button's own record-finish callback, go through startPauseVideo, which uses isPlaying to choose
 * between starting (presenter.onCaptureClicked plus a countdown timer) and stopping
 * (stoppedVideoRecording plus presenter.onStopVideo). The presenter calls back into takeVideo,
 * stopVideo and blink, and the finished file comes back through cameraListener to
 * presenter.onVideoTaken.
 */
package com.sdk.getidlib.ui.features.video_recording

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.isVisible
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentVideoRecordBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.view.customViews.OnRecordListener
import com.sdk.getidlib.utils.ColorUtils

import java.io.File

class VideoRecordingFragment :
    BaseFragment<FragmentVideoRecordBinding, VideoRecordingContract.Presenter>(),
    VideoRecordingContract.View, 
    PermissionRequestFragment.Listener {

    /**
     * Recording length in milliseconds; setViews replaces this default with presenter.duration,
     * and both the button's limit and the countdown length read it.
     */
    private var duration: Int = 10000

    /**
     * Created by startTimer; stoppedVideoRecording cancels it, and it only runs when isPlaying is
     * true, which is set only together with startTimer, so the timer exists by then.
     */
    private lateinit var timer: CountDownTimer
    /**
     * True from the tap that starts recording until the tap that stops it; the countdown text only
     * updates while it is true.
     */
    private var isPlaying: Boolean = false

    override val presenter: VideoRecordingContract.Presenter by lazy { createPresenter() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideoRecordBinding =
        FragmentVideoRecordBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkPermissionBeforeStartCamera()
    }

    override fun onDestroyView() {
        // Detached before the view goes away so a video that finishes late does not reach the
        // presenter after the view is gone.
        binding.cameraVideoRecording.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    override fun setup() {
        setViews()
        presenter.setView(this@VideoRecordingFragment)
        presenter.onStart()
        setDesign()
    }

    override fun setTranslation() {
        binding.videoRecordingInstruction.text =
            Localization.translation(
                TranslationKey.VIDEO_PREPARATIONS_INSTRUCTIONS_MOBILE
            )
        binding.progressText.text =
            Localization.translation(
                TranslationKey.VIDEO_PREPARATIONS_TAPWHENREADY_MOBILE
            )
    }

    private fun setDesign() {

    }

    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        val cameraPermission = binding.cameraPermission
        // On show, texts and theme colours are applied each time; on hide, the settings click
        // listener is cleared as well.
        if (visibility) {
            cameraPermission.root.show()
            cameraPermission.tvPermision.text =
                Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA)
            cameraPermission.tvPermissionDescription.text =
                Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
            cameraPermission.tvGoToSettings.text =
                Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)
            cameraPermission.tvPermision.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryTextColor
                )
            )
            cameraPermission.tvPermissionDescription.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.secondaryTextColor
                )
            )
            cameraPermission.tvGoToSettings.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryButtonTextColor
                )
            )
            cameraPermission.tvGoToSettings.setBackgroundColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryButtonBackgroundColor
                )
            )
            cameraPermission.root.setBackgroundColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryBackgroundColor
                )
            )
            cameraPermission.tvGoToSettings.setOnClickListener {
                presenter.onClickToGoSettings()
            }
        } else {
            cameraPermission.root.gone()
            cameraPermission.tvGoToSettings.setOnClickListener(null)
        }
    }

    override fun openAppSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI with this app's name makes the settings screen open on this app's own
            // details page.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }.also(::startActivity)
    }

    override fun takeVideo() {
        // Guard so a second call while recording does not start a second capture.
        if (!binding.cameraVideoRecording.isTakingVideo) {
            // Each recording is written to the same path in internal storage, replacing the
            // previous file.
            binding.cameraVideoRecording.takeVideoSnapshot(File(requireContext().filesDir, VIDEO_NAME))
        }
    }

    override fun stopVideo() {
        // Only stops when a capture is active, so a stray call after stopping does nothing.
        if (binding.cameraVideoRecording.isTakingVideo) {
            binding.cameraVideoRecording.stopVideo()
        }
    }

    override fun blink() {
        binding.blinkView.blink()
    }

    private fun setViews() = with(binding) {
        tvReadableText.text = presenter.readableText
        duration = presenter.duration
        // The button is given the same limit as the countdown timer.
        btnCapture.setMaxMilliSecond(duration)
        btnCapture.setRecordListener(object : OnRecordListener {
            override fun onRecordStart() {
                Log.e(TAG, "onRecordStart: ")
            }

            override fun onRecord() {
                Log.e(TAG, "onRecord: ")
            }

            override fun onRecordCancel() {
                Log.e(TAG, "onRecordCancel: ")
            }

            // When the button reports the end of recording, it toggles state the same way a tap
            // does.
            override fun onRecordFinish() {
                Log.e(TAG, "onRecordFinish: ")
                startPauseVideo()
            }
        })
    }

    /**
     * Switches the UI to the finished state: the capture button is replaced by the recorded button
     * and the text shows the well-done message. Tapping the recorded button clears isPlaying and
     * asks the presenter for a preview.
     */
    private fun stoppedVideoRecording() {
        binding.btnCapture.gone()
        binding.btnVideoRecorded.show()
        binding.progressText.text = Localization.translation(
            key = TranslationKey.GLOBAL_SHARED_WELLDONE
        )
        binding.btnVideoRecorded.setOnClickListener {
            isPlaying = false
            presenter.showPreview()
        }
        // Stopping the timer keeps further ticks from running after recording ends.
        timer.cancel()
        presenter.onStopVideo()
    }

    /**
     * Camera permission is checked first, then audio. Each grant comes back through
     * permissionGranted, which checks again, so a camera grant is followed by the audio request.
     */
    private fun checkPermissionBeforeStartCamera() {
        if (checkIsNeedToShowCameraPermission()) {
            startPermissionFragment(Manifest.permission.CAMERA)
        } else {
            if (checkIsNeedToRecordAudioPermission()) {
                startPermissionFragment(Manifest.permission.RECORD_AUDIO)
            } else {
                initCamera()
            }
        }
    }

    private fun checkIsNeedToShowCameraPermission(): Boolean =
        ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED

    private fun checkIsNeedToRecordAudioPermission(): Boolean =
        ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED

    private fun startPermissionFragment(permission: String) {
        val fragment = PermissionRequestFragment()
        fragment.permissionListener = this
        val bundle = Bundle()
        bundle.putString(PermissionRequestFragment.PERMISSION_NAME, permission)
        bundle.putInt(PermissionRequestFragment.ATTEMPT_COUNT_MAX, 4)
        fragment.arguments = bundle
        // Added under the shared tag so removePermissionFragment can find it again without holding
        // a reference.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_permission, fragment, PermissionRequestFragment.TAG)
            .commit()
    }

    override fun permissionGranted(permissionName: String) {
        // The old request screen is removed before checking again, so the audio request that may
        // follow does not stack on top of the camera one.
        removePermissionFragment()
        checkPermissionBeforeStartCamera()
    }

    override fun permissionDenied(messageDenied: String?) {
        // On denial the camera is never set up; the presenter decides what to show next.
        presenter.permissionDenied()
        removePermissionFragment()
    }

    private fun removePermissionFragment() =
        parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG).let {
            // commit throws IllegalStateException if the fragment manager has already saved its
            // state; it is logged here instead of crashing.
            try {
                parentFragmentManager.beginTransaction()
                    .remove(it!!)
                    .commit()
            } catch (e: IllegalStateException) {
                Log.e(TAG, e.toString())
            }
        }

    /**
     * Runs only after both permissions are granted. The with block returns nothing useful, so the
     * trailing run just calls setListeners after the camera is configured.
     */
    private fun initCamera() = with(binding.cameraVideoRecording) {
        changeCameraPermissionLayoutVisibility(false)
        // Ties opening and closing the camera to the view's lifecycle instead of the fragment's.
        setLifecycleOwner(this@VideoRecordingFragment.viewLifecycleOwner)
        addCameraListener(cameraListener)

        // Audio is on, which is why RECORD_AUDIO is requested before this runs.
        audio = Audio.ON
        engine = Engine.CAMERA2
        facing = Facing.FRONT
        mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
        mode = Mode.VIDEO
        preview = Preview.GL_SURFACE
        useDeviceOrientation = false
        hdr = Hdr.ON
    }.run {
        setListeners()
    }

    private fun startTimer() {
        // Cancels any earlier timer so two timers cannot both write the progress text.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        // Ticks once per second for the whole recording length.
        timer = object : CountDownTimer(duration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 75000 ms left gives 75 s, so minut is 1 and sec is 15, shown as
                // "01:15"; 9000 ms gives "00:09". Minutes stay 0 under 60 s.
                var minut = 0
                if (millisUntilFinished / 1000 >= 60) {
                    minut = ((millisUntilFinished / 1000) / 60).toInt()
                }
                val sec = ((millisUntilFinished / 1000) % 60).toInt()
                var time = if (minut < 10) {
                    "0$minut:"
                } else {
                    "$minut:"
                }
                time = if (sec < 10) {
                    time + "0$sec"
                } else {
                    time + sec
                }
                // Skips the update once the recorded button is showing or recording has stopped,
                // so a late tick cannot overwrite the well-done message.
                if (!binding.btnVideoRecorded.isVisible() && isPlaying) {
                    binding.progressText.text = time
                }
            }

            // Nothing happens at zero; recording ends through the button's finish callback or a
            // tap.
            override fun onFinish() {

            }
        }
        timer.start()
    }

    private fun startPauseVideo() {
        // Second activation: stop and show the finished state.
        if (isPlaying) {
            isPlaying = false
            stoppedVideoRecording()
        } else {
            // First activation: mark recording, let the presenter start the capture, hide the
            // tutorial and start the countdown.
            isPlaying = true
            presenter.onCaptureClicked()
            binding.videoRecordingTutorialLayout.gone()
            startTimer()
        }
    }

    private fun setListeners(): VideoRecordingContract.Presenter {
        return presenter.apply {
            // Acts only on ACTION_DOWN, so one press toggles once. It then still passes the event
            // to the view's own onTouchEvent, so the button's built-in handling keeps running.
            binding.btnCapture.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    startPauseVideo()
                    v.performClick()
                }
                v?.onTouchEvent(event) ?: true
            }
        }
    }

    /**
     * Created when the fragment is built, so it already exists when initCamera adds it and when
     * onDestroyView removes it.
     */
    private val cameraListener = object : CameraListener() {
        override fun onVideoTaken(result: VideoResult) {
            // The file here is the one given to takeVideoSnapshot.
            presenter.onVideoTaken(result.file)
        }
    }

    companion object {
        /**
         * Used as the log tag; the permission fragment uses its own tag.
         */
        val TAG: String = VideoRecordingFragment::class.java.simpleName
        const val VIDEO_NAME = "video.mp4"
    }
}
