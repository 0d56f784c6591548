package com.sdk.getidlib.model.app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Labels the host attaches to the verification.
 */
@Parcelize
class Label(val labels: Map<String, String>) : Parcelable
