/*
 * Describes one screen event: a step name, its phase and a client timestamp, all kept as strings,
 * plus an optional liveness server payload, with Gson mapping each field by its serialized name.
 */
package com.sdk.getidlib.model.entity.events

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.liveness.LivenessResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an event can be built with only the values known, and Parcelize
 * generates the Parcelable code.
 */
@Parcelize
data class EventScreen(
        @SerializedName("step")
        @Expose var step: String? = null,
        @SerializedName("stepPhase")
        @Expose var stepPhase: String? = null,
        @SerializedName("clientTimestamp")
        @Expose var clientTimestamp: String? = null,
        @SerializedName("livenessServerMessage")
        @Expose var livenessServerMessage: LivenessResponse.LivenessDataResponse? = null
) : Parcelable
