/*
 * An upload's answer, holding the stored file's id, or null when the server sent none.
 */
package com.sdk.getidlib.model.entity.files

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

class UploadResponse(
    @SerializedName("fileId") val fileId: String?
) : BaseResponse()
