/*
 * Plays back a recorded video file on a SurfaceView and lets the user retake it or accept it,
 * passing those choices to the presenter. setup registers this fragment with the presenter, calls
 * onStart, then attaches the click listeners. The presenter in turn calls showPreview,
 * showVideoRecordingFinishScreen or retakeVideo. All of these share one nullable MediaPlayer. It
 * is created in showPreview and released and set to null on retake, on the finish screen, on back
 * and when the view is destroyed.
 */
package com.sdk.getidlib.ui.features.video_recording

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.ui.global.BaseFragment
import java.io.File

class VideoRecordingPreviewFragment :
    BaseFragment<FragmentVideoRecordReviewBinding, VideoRecordingPreviewContract.Presenter>(),
    VideoRecordingPreviewContract.View {

    // Переменные
    private lateinit var surfaceHolder: SurfaceHolder
    /**
     * Null whenever no player is held; the null-safe calls in the surface callback rely on this
     * after a release.
     */
    private var mediaPlayer: MediaPlayer? = null

    override val presenter: VideoRecordingPreviewContract.Presenter by lazy { createPresenter<VideoRecordingPreviewContract.Presenter>() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideoRecordReviewBinding =
        FragmentVideoRecordReviewBinding::inflate

    override fun setup() {
        presenter.run {
            // The view is registered before onStart, so any call the presenter makes back to the
            // view during onStart can reach this fragment.
            setView(this@VideoRecordingPreviewFragment)
            onStart()
        }
        setViews()
        setDesign()
    }

    override fun onDestroyView() {
        // The player is released before the base class tears the view down, so it is not left
        // holding the destroyed surface.
        releaseMediaPlayer()
        super.onDestroyView()
    }

    override fun setTranslation() {
        binding.apply {
            tvRetake.text = Localization.translation(TranslationKey.VIDEO_PREVIEW_RETAKE)
            tvUseVideo.text = Localization.translation(TranslationKey.VIDEO_PREVIEW_APPROVE)
            videoRecordingFinish.apply {
                videoRecorded.text = Localization.translation(TranslationKey.VIDEO_COMPLETION_TITLE)
                shortDescr.text =
                    Localization.translation(TranslationKey.VIDEO_COMPLETION_DESCRIPTION)
                tvVideoRecordedFinishNext.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_NEXT)
            }
        }
    }

    override fun onBackPressed() {
        binding.run {
            // Back on the finish overlay returns to the preview: the overlay is hidden and onStart
            // runs again instead of leaving the screen.
            if (videoRecordingFinish.clVideoRecordingFinish.isShown) {
                presenter.onStart()
                ivPlayVideo.show()
                videoRecordingFinish.clVideoRecordingFinish.gone()
            } else {
                // Освобождение ресурсов
                releaseMediaPlayer()
                super.onBackPressed()
            }
        }
    }

    /**
     * Отображение видео
     */
    override fun showPreview(videoRecorded: File?) {
        binding.run {
            try {
                // Инициализация медиа плеера
                mediaPlayer = MediaPlayer()

                // Both assertions throw on a null file or player; the catch below only prints the
                // exception, so the screen stays without playback.
                mediaPlayer!!.setDataSource(videoRecorded!!.absolutePath)
                mediaPlayer!!.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )

                surfaceHolder = ivPreviewVideo.holder
                ivPreviewVideo.invalidate()
                // The surface may be created after prepare, so the display is attached here once
                // the holder exists.
                surfaceHolder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceChanged(
                        holder: SurfaceHolder,
                        format: Int,
                        width: Int,
                        height: Int
                    ) {
                    }

                    override fun surfaceCreated(holder: SurfaceHolder) {
                        // A released player is gone, so a surface created after that shows nothing.
                        mediaPlayer?.setDisplay(surfaceHolder)
                        // Seeking to 1 ms draws a frame near the start, so the surface shows a
                        // still image instead of staying blank.
                        mediaPlayer?.seekTo(1)
                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {

                    }
                })

                // prepare is synchronous and blocks until the file is ready, so the click listener
                // below only ever starts a prepared player.
                mediaPlayer!!.prepare()

                ivPreviewVideo.setOnClickListener {
                    ivPlayVideo.gone()
                    // Each tap rebinds the display and seeks back to 1 ms, so playback restarts
                    // from near the beginning every time.
                    mediaPlayer!!.setDisplay(surfaceHolder)
                    mediaPlayer!!.seekTo(1)

                    mediaPlayer!!.start()
                }

                // When playback ends, the play icon is shown again.
                mediaPlayer!!.setOnCompletionListener { ivPlayVideo.show() }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Отображение экрана завершения записи видео
     */
    override fun showVideoRecordingFinishScreen() {
        // Освобождение ресурсов
        releaseMediaPlayer()

        binding.videoRecordingFinish.run {
            clVideoRecordingFinish.show()

            // Both the icon and the text lead to the same presenter call.
            ivVideoRecordedFinishNext.setOnClickListener {
                presenter.finishVideoRecordingStep()
            }

            tvVideoRecordedFinishNext.setOnClickListener {
                presenter.finishVideoRecordingStep()
            }
        }
    }

    override fun retakeVideo() {
        // After the toast, this follows the back logic: it returns to the preview if the finish
        // overlay is visible, and otherwise releases the player and leaves.
        showToast(Localization.translation(TranslationKey.VIDEO_PREVIEW_RETAKE))
        onBackPressed()
    }

    /***** Private methods *****/

    private fun setDesign() {
    }

    private fun setViews() {
        setListeners()
    }

    private fun releaseMediaPlayer() {
        try {
            mediaPlayer?.let {
                // stop is called only while playing; after release the field is nulled, so a
                // second call does nothing.
                if (it.isPlaying) it.stop()
                it.release()
                mediaPlayer = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***** Listeners *****/

    private fun setListeners() = presenter.also { presenter ->
        binding.apply {
            tvRetake.setOnClickListener {
                // The player is freed before the presenter handles the retake.
                releaseMediaPlayer()
                presenter.onRetakeClicked()
            }
            // Both use-video controls trigger the same presenter call.
            tvUseVideo.setOnClickListener { presenter.onUseVideoClicked() }
            ivUseVideo.setOnClickListener { presenter.onUseVideoClicked() }
        }
    }
}
