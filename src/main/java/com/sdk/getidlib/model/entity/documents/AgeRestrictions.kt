/*
 * Optional minimum and maximum age bounds read from JSON; either one may be null.
 */
package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AgeRestrictions(
    @SerializedName("min")
    @Expose
    var min: Int?,

    @SerializedName("max")
    @Expose
    var max: Int?
)
