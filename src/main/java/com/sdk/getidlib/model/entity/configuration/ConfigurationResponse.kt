/*
 * Gson model of the configuration reply, holding the flow steps, a dictionary name,
 * platform-specific settings and optional styles.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

/**
 * Extends BaseResponse, so the shared reply fields come with it; only name and styles are optional
 * here.
 */
data class ConfigurationResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("dictionary") val dictionary: String,
    @SerializedName("flow") val flow: List<Flow>,
    @SerializedName("platformSpecific") val platformSpecific: PlatformSpecific,
    @SerializedName("styles") val styles: Styles? = null
) : BaseResponse()
