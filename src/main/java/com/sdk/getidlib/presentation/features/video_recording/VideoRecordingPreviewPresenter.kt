/*
 * Drives the video preview screen between the view and VideoRecordingRepository. onStart sets a
 * back toolbar and a localized header, then shows the repository's video if one exists. Retake
 * discards the video and goes back. Use-video uploads it, stores the returned file id and opens
 * the finish screen, or asks for a retake with an error toast.
 */
package com.sdk.getidlib.presentation.features.video_recording

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.io.File

class VideoRecordingPreviewPresenter(
    private val repository: VideoRecordingRepository
) : VideoRecordingPreviewContract.Presenter, BasePresenterImpl<VideoRecordingPreviewContract.View>() {

    override lateinit var view: VideoRecordingPreviewContract.View
    override var flowScreen: String?
    override var formTitleScreen: String? = null
    override var eventScreenName: String?
    private var video: File? = null

    init {
        flowScreen = Screens.VideoRecordingPreview.screenKey
        eventScreenName = "video-preview"
    }

    override fun onStart() {
        super.onStart()

        view.changeToolbarMode(ActionBarMode.BACK)
        view.changeTitleToolbar(Localization.translation(TranslationKey.VIDEO_PREVIEW_HEADER_MOBILE))

        repository.video?.let {
            video = it
            view.showPreview(it)
        }
    }

    override fun onRetakeClicked() {
        // Clearing the stored video before going back means a later onStart here will not show the
        // discarded file.
        repository.saveVideo(null)
        onBackPressed()
    }

    override fun onUseVideoClicked() {
        video?.let { video ->
            doRequest(false,
                {
                    repository.uploadVideoRecording(video)
                }, { item: UploadResponse? ->
                    view.showLoading()

                    // isNullOrEmpty covers both a null response and a missing or empty fileId, so
                    // either case leads to the retake branch.
                    if (!item?.fileId.isNullOrEmpty()) {
                        repository.setVideoRecordingId(item?.fileId)
                        view.showVideoRecordingFinishScreen()
                    } else {
                        view.retakeVideo()
                        view.showToast(Localization.translation(TranslationKey.ERRORS_SHARED_INTERNALERROR))
                    }

                    view.hideLoading()
                })
        }
    }

    override fun finishVideoRecordingStep() {
        onClickAgree()
    }
}
