package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

/**
 * The configuration's colours as "#RRGGBB" strings; every one has a default, so a configuration
 * may leave any of them out.
 */
data class Styles(
    @SerializedName("primaryBackgroundColor") val primaryBackgroundColor: String = "#FFFFFF",
    @SerializedName("primaryTextColor") val primaryTextColor: String = "#212121",
    @SerializedName("secondaryTextColor") val secondaryTextColor: String = "#616161",
    @SerializedName("primaryButtonBackgroundColor") val primaryButtonBackgroundColor: String = "#3949AB",
    @SerializedName("primaryButtonTextColor") val primaryButtonTextColor: String = "#FFFFFF",
    @SerializedName("secondaryButtonBackgroundColor") val secondaryButtonBackgroundColor: String = "#E8EAF6",
    @SerializedName("secondaryButtonTextColor") val secondaryButtonTextColor: String = "#3949AB",
    @SerializedName("successColor") val successColor: String = "#2E7D32"
)
