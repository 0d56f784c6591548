/*
 * Gson maps a document check response onto this class, which also inherits any fields BaseResponse
 * defines. Every property is nullable, so a reply missing any key still parses, and callers must
 * null-check before use.
 */
package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

data class DocumentData(
    @SerializedName("fileIds")
    @Expose
    var fileIds: FileIds?,

    @SerializedName("extractedData")
    @Expose
    var extractedData: List<Field>?,

    @SerializedName("issuingCountry")
    @Expose
    var issuingCountry: String?,

    @SerializedName("documentType")
    @Expose
    var documentType: String?,

    @SerializedName("conclusion")
    @Expose
    var conclusion: String?,

    @SerializedName("photoIssues")
    @Expose
    var photoIssues: PhotoIssues?,

    @SerializedName("ageRestrictions")
    @Expose
    var ageRestrictions: AgeRestrictions?,

    @SerializedName("sideComposition")
    @Expose
    var composition: String?
) : BaseResponse()
