package com.sdk.getidlib.model.app.auth

import com.google.gson.annotations.SerializedName

/**
 * The body of the token request.
 */
class TokenResponse(
    @SerializedName("apiKey") val apiKey: String?,
    @SerializedName("customerId") val customerId: String?
)
