package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.documents.Field
import com.sdk.getidlib.model.entity.documents.FileIds

/**
 * The verification that ends a flow: what the host gave and what the user provided.
 */
class EnvelopedAppRequest(
    @SerializedName("externalId") val externalId: String?,
    @SerializedName("metadata") val metadata: Map<String, String?>,
    @SerializedName("labels") val labels: Map<String, String>?,
    @SerializedName("fields") val fields: List<Field>,
    @SerializedName("issuingCountry") val issuingCountry: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("fileIds") val fileIds: FileIds?,
    @SerializedName("videoFileId") val videoFileId: String?
)
