/*
 * Gson model of one input field, with its type, content, required flag, label, category, hint
 * display and optional mask.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.documents.Mask

/**
 * When built from Kotlin without them, contentType falls back to "string" and displayHint to
 * false; content and required have no defaults.
 */
data class Fields(
    @SerializedName("fieldType") val fieldType: String,
    @SerializedName("contentType") val contentType: String? = "string",
    @SerializedName("language") val language: String? = String.empty,
    @SerializedName("content") val content: String?,
    @SerializedName("required") val required: Boolean,
    @SerializedName("label") val label: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("displayHint") val displayHint: Boolean = false,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("mask") val mask: Mask? = null
)
