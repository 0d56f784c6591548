package com.sdk.getidlib.model.data.service

import com.sdk.getidlib.model.app.auth.TokenResponse
import com.sdk.getidlib.model.entity.jwt.JwtResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Token endpoint, kept apart from AppService so it can be built on its own Retrofit instance. A
 * null body is not sent as an empty object, so callers should pass a value; the JwtResponse
 * arrives inside the raw Response, which callers must check.
 */
interface JwtService {
    /**
     * запрос на получение токена авторизации для выполнения всех сценариев SDK
     * */
    @POST("sdk/v2/token")
    suspend fun getJwt(
        @Body tokenResponse: TokenResponse?
    ): Response<JwtResponse>
}
