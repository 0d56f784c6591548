/*
 * Pairs a preview view with a presenter. The view plays a possibly null video file, opens the
 * finish screen or restarts recording. The presenter handles retake, use-video and finishing the
 * step.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.presentation.global.BaseContract
import java.io.File

interface VideoRecordingPreviewContract {

    interface View : BaseContract.View {

        fun showPreview(videoRecorded: File?)

        fun showVideoRecordingFinishScreen()

        fun retakeVideo()
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun onRetakeClicked()

        fun onUseVideoClicked()

        fun finishVideoRecordingStep()
    }
}
