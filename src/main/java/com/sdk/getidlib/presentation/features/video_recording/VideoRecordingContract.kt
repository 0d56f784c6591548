/*
 * Pairs a recording view with a presenter. The view shows or hides the camera-permission layout,
 * opens app settings, starts and stops video and blinks. The presenter handles capture, stop, the
 * taken file, permission denial and finishing the step.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.presentation.global.BaseContract
import java.io.File

interface VideoRecordingContract {

    interface View : BaseContract.View {

        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)

        fun openAppSettings()

        fun takeVideo()

        fun stopVideo()

        fun blink()
    }

    interface Presenter : BaseContract.Presenter<View> {

        val readableText: String

        fun finishVideoRecordingStep()

        val duration: Int

        fun onCaptureClicked()

        fun onStopVideo()

        fun onVideoTaken(file: File)

        fun showPreview()

        fun permissionDenied()

        fun onClickToGoSettings()
    }
}
