/*
 * A document entry that Parcelize makes Parcelable, so it can travel in Android bundles.
 */
package com.sdk.getidlib.model.entity.countries

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.helpers.empty
import kotlinx.parcelize.Parcelize

/**
 * Only name has an explicit JSON key and Expose mark; every field defaults to empty text or false.
 */
@Parcelize
data class Document(
    var title: String = String.empty,
    var isActive: Boolean = false,
    @SerializedName("name")
    @Expose
    var name: String = String.empty
) : Parcelable
