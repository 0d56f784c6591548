/*
 * Gson maps one country entry onto this class; documentTypes and sideCompositions stay null
 * whenever the JSON leaves them out.
 */
package com.sdk.getidlib.model.entity.countries

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("name")
    var name: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("documentTypes")
    var documentTypes: List<String>? = null,
    @SerializedName("sideCompositions")
    var sideCompositions: Map<String, Array<String>>? = null
)
