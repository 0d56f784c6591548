/*
 * Wires one library run together. It builds the three runtime states at once and the repositories
 * over them lazily, so the ones that read appService are created only on first use, after it has
 * been set. Presenters made by createPresenter and guidelinePresenter share those same repository
 * instances, so they see the same document, form and video data. The one component is kept in the
 * companion's instance, which must be assigned before anything reads it.
 */
package com.sdk.getidlib.app.di

import android.content.Context
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.cache.runtime.DocumentTypeState
import com.sdk.getidlib.model.data.cache.runtime.FormState
import com.sdk.getidlib.model.data.cache.runtime.SetupState
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.entity.configuration.Flow
import com.sdk.getidlib.presentation.features.consent.ConsentPresenter
import com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypePresenter
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImageContract
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImagePresenter
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.guidelines.GuidelinePresenter
import com.sdk.getidlib.presentation.features.loading.LoadingContract
import com.sdk.getidlib.presentation.features.loading.LoadingPresenter
import com.sdk.getidlib.presentation.features.photo_document.BackPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.LibraryDocumentPresenter
import com.sdk.getidlib.presentation.features.thank_you.ThankYouContract
import com.sdk.getidlib.presentation.features.thank_you.ThankYouPresenter
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingContract
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPresenter
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewPresenter
import com.sdk.getidlib.presentation.global.Navigator

/**
 * The one place that creates the states, the repositories and the presenters of a library run.
 * The repositories call appService, which the host activity's presenter sets before any screen
 * opens.
 */
internal class AppComponent(context: Context) {
    /**
     * Shared by setupRepository and eventsRepository, so the externalId and application id one of
     * them stores are seen by the other.
     */
    val setupState = SetupState()
    val documentTypeState = DocumentTypeState()
    /**
     * clean() runs once here, before formRepository can read this state.
     */
    val formState = FormState(context).apply { clean() }

    /**
     * Reading any lazy repository that takes appService before this is set throws
     * UninitializedPropertyAccessException; formRepository and flowRepository do not depend on it.
     */
    lateinit var appService: AppService
    var navigator: Navigator? = null
    /**
     * Read only when the video presenter is created, so it must be filled before that screen
     * opens; while it is empty the presenter gets a null step.
     */
    var steps: List<Flow> = emptyList()

    val flowRepository = FlowRepository()
    /**
     * Each lazy repository is built once on first access and then returned to every later caller.
     */
    val setupRepository by lazy { SetupRepository(appService, setupState) }
    val eventsRepository by lazy { EventsRepository(appService, setupState) }
    val documentTypeRepository by lazy { DocumentTypeRepository(appService, documentTypeState) }
    val formRepository by lazy { FormRepository(formState) }
    val videoRecordingRepository by lazy { VideoRecordingRepository(appService) }

    /**
     * Returns a new presenter on each call, told which screen it serves, over the shared
     * documentTypeRepository.
     */
    fun guidelinePresenter(screen: Screens): BaseGuidelineContract.Presenter =
        GuidelinePresenter(screen, documentTypeRepository)

    /**
     * The presenter of the given class or contract.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createPresenter(type: Class<T>): T = when (type) {
        // Matches the requested Class by equality. Some branches take the concrete presenter class
        // and others take the contract's Presenter interface, so callers must pass exactly the
        // class listed; any other class throws IllegalArgumentException.
        ConsentPresenter::class.java -> ConsentPresenter(documentTypeRepository)
        // This PhotoRepository is new for each presenter and is not shared.
        ChoosingDocumentTypePresenter::class.java -> ChoosingDocumentTypePresenter(documentTypeRepository, PhotoRepository())
        PickDocumentImageContract.Presenter::class.java -> PickDocumentImagePresenter(documentTypeRepository)
        FrontPhotoDocumentPresenter::class.java -> FrontPhotoDocumentPresenter(documentTypeRepository, formRepository, setupRepository)
        BackPhotoDocumentPresenter::class.java -> BackPhotoDocumentPresenter(documentTypeRepository, formRepository, setupRepository)
        LibraryDocumentPresenter::class.java -> LibraryDocumentPresenter(documentTypeRepository, formRepository, setupRepository)
        // The step whose component is "video", or null when the flow has no such step.
        VideoRecordingContract.Presenter::class.java ->
            VideoRecordingPresenter(videoRecordingRepository, steps.firstOrNull { it.component == Screens.VideoRecording.screenKey })
        VideoRecordingPreviewContract.Presenter::class.java -> VideoRecordingPreviewPresenter(videoRecordingRepository)
        LoadingContract.Presenter::class.java ->
            LoadingPresenter(setupRepository, formRepository, documentTypeRepository, videoRecordingRepository)
        ThankYouContract.Presenter::class.java -> ThankYouPresenter()
        else -> throw IllegalArgumentException("No presenter for $type")
    } as T

    companion object {
        /**
         * Set once per run; any read before it is assigned throws.
         */
        lateinit var instance: AppComponent
    }
}
