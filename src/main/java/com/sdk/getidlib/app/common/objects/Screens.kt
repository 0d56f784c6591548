/*
 * Maps each screen name used by the configured flow to a factory for that screen's fragment. A
 * flow step's name goes through byKey to find its entry, and that entry's fragment lambda then
 * builds the screen to show. All fourteen keys are distinct, so a key names at most one screen.
 */
package com.sdk.getidlib.app.common.objects

import androidx.fragment.app.Fragment
import com.sdk.getidlib.ui.features.consent.ConsentFragment
import com.sdk.getidlib.ui.features.document_type.ChoosingDocumentTypeFragment
import com.sdk.getidlib.ui.features.document_type.PickDocumentImageFragment
import com.sdk.getidlib.ui.features.guideline.BackGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.FrontGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.PassportGuidelineFragment
import com.sdk.getidlib.ui.features.guideline.SelfieGuidelineFragment
import com.sdk.getidlib.ui.features.loading.LoadingFragment
import com.sdk.getidlib.ui.features.photo_document.BackPhotoDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.FrontPhotoDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.thank_you.ThankYouFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment

/**
 * The library's screens: screenKey is the name that the configuration's flow steps and the active
 * flow use for the screen, and fragment makes the screen.
 */
enum class Screens(val screenKey: String, val fragment: () -> Fragment) {
    /**
     * Each lambda builds a new fragment on every call, so two calls for the same screen give two
     * separate instances.
     */
    Consent("consent", { ConsentFragment() }),
    ChooseDocumentType("document-type", { ChoosingDocumentTypeFragment() }),
    PickDocumentImage("document-source", { PickDocumentImageFragment() }),
    PassportGuideline("passport-guideline", { PassportGuidelineFragment() }),
    FrontGuideline("front-guideline", { FrontGuidelineFragment() }),
    BackGuideline("back-guideline", { BackGuidelineFragment() }),
    FrontPhotoDocument("front-photo", { FrontPhotoDocumentFragment() }),
    BackPhotoDocument("back-photo", { BackPhotoDocumentFragment() }),
    LibraryPhotoDocument("gallery-photo", { LibraryDocumentFragment() }),
    SelfieGuideline("selfie-guideline", { SelfieGuidelineFragment() }),
    VideoRecording("video", { VideoRecordingFragment() }),
    VideoRecordingPreview("video-preview", { VideoRecordingPreviewFragment() }),
    Loading("sending", { LoadingFragment() }),
    ThankYou("thank-you", { ThankYouFragment() });

    companion object {
        /**
         * Scans the entries in declaration order and compares keys exactly, so case matters. For
         * example, "video" gives VideoRecording, while an unknown key such as "selfie" gives null
         * instead of throwing, and callers must handle a flow step that has no screen.
         */
        fun byKey(screenKey: String): Screens? = values().firstOrNull { it.screenKey == screenKey }
    }
}
