package com.sdk.getidlib.model.data.service

import com.sdk.getidlib.model.entity.base.BaseResponse
import com.sdk.getidlib.model.entity.base.DataResponse
import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.ea.EnvelopedAppRequest
import com.sdk.getidlib.model.entity.ea.VerifyDataResponse
import com.sdk.getidlib.model.entity.events.FlowEventRequest
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.model.entity.localization.LocalesResponse
import com.sdk.getidlib.model.entity.localization.LocalizationResponse
import com.sdk.getidlib.model.entity.selfie.SelfieData

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit interface: every call suspends and returns the raw Response, so callers must check the
 * HTTP status and a null body themselves instead of catching exceptions for non-2xx replies. Paths
 * are relative and resolve against the Retrofit base URL. A null name query is omitted from the
 * URL; getLocales sends right-to-left=true unless told otherwise; a null multipart part is left
 * out of the request body.
 */
interface AppService {
    /**
     * запрос на получение конфигурации для выполнения всех сценариев SDK
     * */
    @GET("sdk/v2/configuration")
    suspend fun getConfiguration(@Query("name") flowName: String?): Response<ConfigurationResponse>

    /**
     * Запрос файлов переводов для локализации
     * */
    @GET("sdk/v2/translations")
    suspend fun getTranslations(
        @Query("locale") locale: String,
        @Query("dictionary") dictionary: String?
    ): Response<LocalizationResponse>

    /**
     * запрос на получение списка доступных локалей локализации
     * */
    @GET("sdk/v2/locales")
    suspend fun getLocales(@Query("right-to-left") isRTL: Boolean = true): Response<LocalesResponse>

    /**
     * запрос на отправку фотографий документа на сервер
     * */
    @Multipart
    @POST("sdk/v2/document")
    suspend fun sendDocumentPhoto(
        @Part front: MultipartBody.Part?,
        @Part back: MultipartBody.Part?
    ): Response<DocumentData>

    /**
     * запрос на отправку фотографии селфи на сервер
     * */
    @Multipart
    @POST("sdk/v2/selfie")
    suspend fun checkSelfie(
        @Part selfie: MultipartBody.Part?
    ): Response<SelfieData>

    /**
     * запрос на отправку доп данных по ЕА в сервер
     * */
    @POST("sdk/v2/verify")
    suspend fun sendEA(
        @Body data: EnvelopedAppRequest
    ): Response<VerifyDataResponse>

    /**
     * запрос на отправку промежуточных данных сценария на сервер
     * */
    @POST("sdk/v2/event")
    suspend fun sendIntermediateStatus(
        @Body flowEvent: FlowEventRequest
    ): Response<DataResponse<BaseResponse>>

    /**
     * запрос на загрузку файла на сервер
     * */
    @Multipart
    @POST("sdk/v2/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part?
    ): Response<UploadResponse>
}
