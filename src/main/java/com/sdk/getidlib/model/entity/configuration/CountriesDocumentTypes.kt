/*
 * Gson model tying one country to its document types and a map of string arrays keyed by name.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

class CountriesDocumentTypes(
    @SerializedName("country") val country: String,
    @SerializedName("documentTypes") val documentTypes: List<String>,
    @SerializedName("sideCompositions") val sideCompositions: Map<String, Array<String>>
)
