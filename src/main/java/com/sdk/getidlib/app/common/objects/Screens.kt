package com.sdk.getidlib.app.common.objects

/**
 * The library's screens; screenKey is the name that the configuration's flow steps and the active
 * flow use for the screen.
 */
enum class Screens(val screenKey: String) {
    Consent("consent"),
    ChooseDocumentType("document-type"),
    PickDocumentImage("document-source"),
    PassportGuideline("passport-guideline"),
    FrontGuideline("front-guideline"),
    BackGuideline("back-guideline"),
    FrontPhotoDocument("front-photo"),
    BackPhotoDocument("back-photo"),
    LibraryPhotoDocument("gallery-photo"),
    SelfieGuideline("selfie-guideline"),
    VideoRecording("video"),
    VideoRecordingPreview("video-preview"),
    Loading("sending"),
    ThankYou("thank-you");

    companion object {
        fun byKey(screenKey: String): Screens? = values().firstOrNull { it.screenKey == screenKey }
    }
}
