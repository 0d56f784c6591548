/*
 * Sends the verification as soon as the screen starts. The request is built from the form fields,
 * the chosen country and document, the document file ids and the video id. A missing application
 * id shows the error view, whose retry sends again and whose cancel reports the failure and closes
 * the library.
 */
package com.sdk.getidlib.presentation.features.loading

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.entity.documents.FileIds
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl

/**
 * Sends the verification with what the run holds, then shows the thank-you screen when the flow
 * has one, or finishes.
 */
class LoadingPresenter(
    private val setupRepository: SetupRepository,
    private val formRepository: FormRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val videoRecordingRepository: VideoRecordingRepository
) : BasePresenterImpl<LoadingContract.View>(), LoadingContract.Presenter {

    override lateinit var view: LoadingContract.View
    override var flowScreen: String? = Screens.Loading.screenKey
    override var formTitleScreen: String? = null
    override var eventScreenName: String? = Screens.Loading.screenKey

    override fun onStart() {
        super.onStart()
        // Each start of the screen sends the verification again.
        sendVerification()
    }

    override fun onClickCancel() {
        // The failure is reported to the server before the library closes.
        eventsRepository.verificationFlowFail(GetIDError.SENDING_FAILED)
        view.finish()
    }

    override fun onClickTryAgain() = sendVerification()

    private fun sendVerification() {
        view.showProgressView()
        // Null only when neither side has an id; otherwise a side without an id is sent as null
        // inside FileIds.
        val documentIds = with(documentTypeRepository) { if (frontId == null && backId == null) null else FileIds(frontId, backId) }
        doRequest(false, {
            setupRepository.sendVerification(
                formRepository.getVerificationFields(),
                documentTypeRepository.country.country.ifEmpty { null },
                documentTypeRepository.document.name.ifEmpty { null },
                documentIds,
                videoRecordingRepository.videoRecordingId
            )
        }) { response ->
            when {
                // A null response counts as a failure just like a missing id, and leaves the error
                // view with its retry.
                response?.applicationId == null -> view.showErrorView()
                setupRepository.isThankYouScreen -> navigateTo(Screens.ThankYou)
                else -> view.finish()
            }
        }
    }
}
