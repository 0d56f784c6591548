/*
 * Gson maps one extracted document field onto this class: its type, text content and an optional
 * Mask, any of which may be null.
 */
package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Field (
    @SerializedName("fieldType")
    @Expose
    var fieldType: String?,

    @SerializedName("content")
    @Expose
    var content: String?,

    @SerializedName("mask")
    @Expose
    var mask: Mask?
)
