/*
 * Token answer to an API key; the host presenter treats null as refusal.
 */
package com.sdk.getidlib.model.entity.jwt

import com.google.gson.annotations.SerializedName

class JwtResponse(
    @SerializedName("token") val token: String?
)
