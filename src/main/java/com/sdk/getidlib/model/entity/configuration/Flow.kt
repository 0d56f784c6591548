package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

/**
 * One step of the configured flow: component names its screen, the other fields are the step's
 * settings and stay null where the step has none.
 */
class Flow(
    @SerializedName("component") val component: String,
    @SerializedName("showGuide") val showGuide: Boolean? = null,
    @SerializedName("allowDocumentPhotosFromGallery") val allowDocumentPhotosFromGallery: Boolean? = null,
    @SerializedName("allowSkippingValidation") val allowSkippingValidation: Int? = null,
    @SerializedName("prefill") val prefill: Boolean? = null,
    @SerializedName("requiredFields") val requiredFields: List<String>? = null,
    @SerializedName("defaultFrameShape") val defaultFrameShape: String? = null,
    @SerializedName("acceptableDocuments") val acceptableDocuments: List<CountriesDocumentTypes>? = null,
    @SerializedName("readableText") val readableText: String? = null,
    @SerializedName("duration") val duration: Int? = null
)
