package com.sdk.getidlib.model.entity.localization

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.countries.Country

/**
 * Texts keyed by TranslationKey name, and the countries with their document types, for one locale.
 */
class LocalizationResponse(
    @SerializedName("translations") val translations: Map<String, String>,
    @SerializedName("countries") val countries: List<Country>
)
