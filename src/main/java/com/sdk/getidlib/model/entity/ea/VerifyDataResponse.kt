/*
 * The server's answer to a sent verification; the loading screen treats a null applicationId as
 * failure.
 */
package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

class VerifyDataResponse(
    @SerializedName("applicationId") val applicationId: String?
) : BaseResponse()
