/*
 * Presents the video step. Its text and duration come from the configured step, with defaults when
 * there is none. Capture and stop go to the view, the taken file goes to the repository, and the
 * preview screen follows. If camera permission is refused and the user goes to settings, the flow
 * is reported as failed and the library closes.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.configuration.Flow
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.io.File

/**
 * Presenter of the video step; its text and duration come from the step's configuration.
 */
class VideoRecordingPresenter(
    private val repository: VideoRecordingRepository,
    private val step: Flow?
) : BasePresenterImpl<VideoRecordingContract.View>(), VideoRecordingContract.Presenter {

    override lateinit var view: VideoRecordingContract.View
    override var flowScreen: String? = Screens.VideoRecording.screenKey
    override var formTitleScreen: String? = null
    override var eventScreenName: String? = Screens.VideoRecording.screenKey

    override val readableText: String
        get() = step?.readableText ?: String.empty

    /**
     * In milliseconds.
     */
    override val duration: Int
        get() = step?.duration ?: DEFAULT_DURATION

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
    }

    override fun finishVideoRecordingStep() = onClickAgree()

    override fun onCaptureClicked() = view.takeVideo()

    override fun onStopVideo() = view.stopVideo()

    /**
     * The repository keeps the file, and its id later goes into the verification.
     */
    override fun onVideoTaken(file: File) = repository.saveVideo(file)

    override fun showPreview() = navigateTo(Screens.VideoRecordingPreview)

    /**
     * Shows the layout that leads to the app settings.
     */
    override fun permissionDenied() = view.changeCameraPermissionLayoutVisibility(true)

    override fun onClickToGoSettings() {
        view.openAppSettings()
        // The failure is reported, and the library closes even while the settings open.
        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
        view.finish()
    }

    companion object {
        /**
         * 10000 milliseconds, that is 10 seconds.
         */
        private const val DEFAULT_DURATION = 10000
    }
}
