/*
 * Holds a run's document choice in two places. The country, document, composition and server file
 * ids live in the shared DocumentTypeState, while the side images, the document list and the tries
 * counter live only in this instance. Screens set the country and document first, then store the
 * side files; sendDocument uploads whatever sides are stored, and clearFront or clearBack drop a
 * side along with its id. The upload file names come from the state's country and document, so
 * both must be set before sendDocument.
 */
package com.sdk.getidlib.model.data.repository.document_type

import com.sdk.getidlib.model.data.cache.runtime.DocumentTypeState
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.presentation.features.document_type.DocumentConverter
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The chosen document, its settings from the configuration, its stored side images and their
 * upload.
 */
class DocumentTypeRepository(
    private val service: AppService,
    private val state: DocumentTypeState
) {
    /**
     * Stays null until a side is stored; a null side gives a null part in sendDocument.
     */
    private var frontImage: File? = null
    private var backImage: File? = null
    private var documentList = ArrayList<Document>()

    /**
     * Rejected uploads of the run, counted against allowSkippingValidation.
     */
    var tries = 0
        /**
         * Only incrementTries raises it, and nothing in this class resets it during the run.
         */
        private set

    val allowDocumentPhotosFromGallery: Boolean
        get() = state.allowDocumentPhotosFromGallery

    val isShowGuideline: Boolean
        get() = state.isShowGuideline

    val allowSkippingValidation: Int
        get() = state.allowSkippingValidation

    val requiredFields: List<String>
        get() = state.requiredFields

    val prefillRequired: Boolean
        get() = state.isPrefillRequire

    val country: Country
        get() = state.country

    val document: Document
        get() = state.document

    /**
     * Returns the list itself, not a copy, and setDocuments keeps the caller's list by reference,
     * so edits on either side change what this repository holds.
     */
    val documents: ArrayList<Document>
        get() = documentList

    var composition: DocumentState
        get() = state.composition
        set(value) {
            state.composition = value
        }

    /**
     * The composition that the country data gives the chosen document, whatever the server said
     * since.
     */
    val defaultComposition: DocumentState
        get() = DocumentConverter.getDocumentComposition(state.country, state.document.name)

    val frontPath: String?
        get() = frontImage?.absolutePath

    val backPath: String?
        get() = backImage?.absolutePath

    val frontId: String?
        get() = state.frontId

    val backId: String?
        get() = state.backId

    fun getIsRTL(): Boolean = state.isRTL

    fun getDefaultFrameShape(): String? = state.defaultFrameShape

    fun isFromGallery(fromGallery: Boolean) {
        state.fromGallery = fromGallery
    }

    fun onUpdateCountry(country: Country) {
        state.country = country
    }

    fun onUpdateDocument(document: Document) {
        state.document = document
    }

    fun setDocuments(documents: ArrayList<Document>) {
        documentList = documents
    }

    /**
     * Throws NoSuchElementException when no document has that name, for example before
     * setDocuments has been called.
     */
    fun getDocumentByName(name: String): Document = documentList.first { it.name == name }

    fun incrementTries() {
        tries++
    }

    fun setFrontImage(file: File) {
        frontImage = file
    }

    fun setBackImage(file: File) {
        backImage = file
    }

    fun setFrontId(id: String?) {
        state.frontId = id
    }

    fun setBackId(id: String?) {
        state.backId = id
    }

    /**
     * Drops the front image and the id the server gave it.
     */
    fun clearFront() {
        frontImage = null
        state.frontId = null
    }

    fun clearBack() {
        backImage = null
        state.backId = null
    }

    /**
     * Uploads the stored sides, each named after the chosen document as "<country>.<type>.jpg".
     * The answer carries the HTTP status in responseCode; a refused upload has no other data.
     */
    suspend fun sendDocument(): DocumentData {
        val response = service.sendDocumentPhoto(part("front", frontImage), part("back", backImage))
        // A missing body, such as a non-2xx answer or an empty 2xx one, becomes an all-null
        // DocumentData. Callers must therefore tell success from failure by responseCode, for
        // example 400 with every field null.
        val data = response.body() ?: DocumentData(null, null, null, null, null, null, null, null)
        data.responseCode = response.code()
        return data
    }

    /**
     * With country "DEU" and document "passport", both sides are named "DEU.passport.jpg" and are
     * told apart only by the part names "front" and "back".
     */
    private fun part(name: String, image: File?) = image?.let {
        MultipartBody.Part.createFormData(
            name, "${state.country.country}.${state.document.name}.jpg", it.asRequestBody(IMAGE_TYPE.toMediaType())
        )
    }

    companion object {
        private const val IMAGE_TYPE = "image/jpeg"
    }
}
