package com.sdk.getidlib.model.app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the host already knows of the user: field type (for example "first-name") to content.
 */
@Parcelize
class ProfileData(val fields: Map<String, String>) : Parcelable
