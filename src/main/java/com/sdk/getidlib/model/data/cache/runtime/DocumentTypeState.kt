/*
 * Holds mutable in-memory state for one document capture flow: the chosen country, document and
 * composition, the captured IDs and the capture settings. clean() resets the per-document
 * selection to its defaults but keeps allowDocumentPhotosFromGallery, allowSkippingValidation,
 * isRTL, mrzRecord and defaultFrameShape.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

class DocumentTypeState {

    var fromGallery: Boolean = false
    var allowDocumentPhotosFromGallery: Boolean = false
    /**
     * Starts at 3 and is not reset by clean().
     */
    var allowSkippingValidation: Int = 3
    var isShowGuideline: Boolean = true
    var country: Country = defaultCountry()
    var document: Document = defaultDocument()
    var composition: DocumentState = DocumentState.SINGLE
    var isPrefillRequire = false
    var isRTL: Boolean = false
    var mrzRecord: String = String.empty
    var frontId: String? = null
    var backId: String? = null
    var requiredFields: List<String> = emptyList()
    var defaultFrameShape: String? = null

    /**
     * Builds new Country and Document instances on each call, so no earlier instance is shared
     * after a reset.
     */
    fun clean() {
        country = defaultCountry()
        document = defaultDocument()
        composition = DocumentState.SINGLE
        fromGallery = false
        isShowGuideline = true
        frontId = null
        backId = null
        isPrefillRequire = false
        requiredFields = emptyList()
    }

    private fun defaultCountry() = Country(String.empty, String.empty)
    private fun defaultDocument() = Document()
}
