package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The server's ids of the stored document sides; a side that was not sent has none.
 */
class FileIds(
    @SerializedName("front")
    @Expose
    var front: String?,

    @SerializedName("back")
    @Expose
    var back: String?
)
