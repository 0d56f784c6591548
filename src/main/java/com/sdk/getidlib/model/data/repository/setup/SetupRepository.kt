/*
 * Wraps SetupState and the final verification call. It exposes the server's and the host's
 * acceptable documents and the thank-you flag from the state, and sendVerification packs the
 * state's externalId, metadata and extensions with the given fields and file ids into one request.
 */
package com.sdk.getidlib.model.data.repository.setup

import com.sdk.getidlib.model.data.cache.runtime.SetupState
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.entity.documents.Field
import com.sdk.getidlib.model.entity.documents.FileIds
import com.sdk.getidlib.model.entity.ea.EnvelopedAppRequest
import com.sdk.getidlib.model.entity.ea.VerifyDataResponse

class SetupRepository(
    private val service: AppService,
    private val state: SetupState
) {
    val acceptableDocumentsFromServer
        get() = state.acceptableDocumentsFromServer

    val acceptableDocumentsFromClient
        get() = state.acceptableDocumentsFromClient

    val isThankYouScreen
        get() = state.isThankYouScreen

    /**
     * Sends the verification with what the host gave; the application id of a successful answer is
     * kept in the state. Null when the server refuses it.
     */
    suspend fun sendVerification(
        fields: List<Field>,
        issuingCountry: String?,
        documentType: String?,
        fileIds: FileIds?,
        videoFileId: String?
    ): VerifyDataResponse? {
        // The metadata always carries these three keys, with the values exactly as the state holds
        // them.
        val metadata = mapOf("sdkVersion" to state.sdkVersion, "locale" to state.selectedLocale, "deviceId" to state.deviceId)
        val request = EnvelopedAppRequest(
            state.externalId, metadata, state.metadataExtensions, fields, issuingCountry, documentType, fileIds, videoFileId
        )
        val response = service.sendEA(request).body()
        // An answer without an applicationId leaves any earlier id in the state unchanged.
        response?.applicationId?.let { state.applicationId = it }
        return response
    }
}
