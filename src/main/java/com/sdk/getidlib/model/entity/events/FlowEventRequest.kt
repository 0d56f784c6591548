package com.sdk.getidlib.model.entity.events

import com.google.gson.annotations.SerializedName

/**
 * One step event of a run; externalId ties it to the host's application and error is set only
 * for a failed flow.
 */
class FlowEventRequest(
    @SerializedName("externalId") val externalId: String?,
    @SerializedName("event") val event: EventScreen,
    @SerializedName("error") val error: GetIDError? = null
)
