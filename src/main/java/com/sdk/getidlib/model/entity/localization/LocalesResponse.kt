package com.sdk.getidlib.model.entity.localization

import com.google.gson.annotations.SerializedName

/**
 * The locales the server has translations for; rightToLeft lists those written right to left.
 */
class LocalesResponse(
    @SerializedName("locales") val locales: List<String>,
    @SerializedName("rightToLeft") val rightToLeft: List<String>?
)
