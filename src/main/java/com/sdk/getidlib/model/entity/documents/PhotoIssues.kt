package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Issue codes found on each side's photo, such as "blur" or "glare".
 */
class PhotoIssues(
    @SerializedName("front")
    @Expose
    var front: List<String>?,

    @SerializedName("back")
    @Expose
    var back: List<String>?
)
