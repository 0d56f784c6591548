/*
 * Wraps an empty parcelable data type that carries no fields.
 */
package com.sdk.getidlib.model.entity.liveness

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class LivenessResponse {
    @Parcelize
    class LivenessDataResponse : Parcelable
}
