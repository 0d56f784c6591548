/*
 * Keeps the local video file and the id of its upload apart. uploadVideoRecording only sends the
 * file and returns the answer, so the caller must pass the id to setVideoRecordingId before
 * videoRecordingId reports it.
 */
package com.sdk.getidlib.model.data.repository.video_recording

import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.entity.files.UploadResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The recorded video and, once uploaded, its file id for the verification.
 */
class VideoRecordingRepository(private val service: AppService) {
    /**
     * The setter is public, so both saveVideo and direct assignment replace the file.
     */
    var video: File? = null

    private var uploadedVideoId: String? = null

    val videoRecordingId: String?
        get() = uploadedVideoId

    fun saveVideo(file: File?) {
        video = file
    }

    /**
     * Null when the server refuses the file.
     */
    suspend fun uploadVideoRecording(file: File): UploadResponse? =
        service.uploadFile(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(VIDEO_TYPE.toMediaType())))
            .body()

    fun setVideoRecordingId(id: String?) {
        uploadedVideoId = id
    }

    companion object {
        private const val VIDEO_TYPE = "video/mp4"
    }
}
