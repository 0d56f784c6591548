/*
 * Pairs a regular expression string with a message, both nullable, mapped from the JSON keys
 * "regexp" and "message" by Gson and parcelable by Parcelize.
 */
package com.sdk.getidlib.model.entity.documents

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mask(
        @SerializedName("regexp")
        @Expose
        var regexp: String?,
        @SerializedName("message")
        @Expose
        var message: String?) : Parcelable
