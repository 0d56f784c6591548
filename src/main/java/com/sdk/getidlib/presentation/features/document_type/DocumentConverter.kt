/*
 * Turns the document-type and side-composition keys from country data into the app's Document and
 * DocumentState values. getDocumentField gives a Document titled with the localized name while
 * keeping the key as its name, and returns null for keys it does not know. The two composition
 * methods map the same four strings. getDocumentComposition falls back to SINGLE, while
 * getDocumentCompositionByName gives null.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

object DocumentConverter {

    /**
     * Covers eight keys; for example, "passport" gives a Document titled with the
     * DOCUMENT_TYPES_PASSPORT translation and named "passport".
     */
    fun getDocumentField(document: String): Document? = when (document) {
        "voter-card" -> getField(Localization.translation(TranslationKey.DOCUMENT_TYPES_VOTERCARD), document)
        "tax-card" -> getField(Localization.translation(TranslationKey.DOCUMENT_TYPES_TAXCARD), document)
        "driving-licence" -> getField(Localization.translation(TranslationKey.DOCUMENT_TYPES_DRIVINGLICENCE), document
        )
        "address-card" -> getField(Localization.translation(TranslationKey.DOCUMENT_TYPES_ADDRESSCARD), document)
        "domestic-passport" -> getField(Localization.translation(TranslationKey.DOCUMENT_TYPES_DOMESTICPASSPORT),
            document
        )
        "passport" -> getField(Localization.translation(TranslationKey.DOCUMENT_TYPES_PASSPORT), document)
        "residence-permit" -> getField(Localization.translation(TranslationKey.DOCUMENT_TYPES_RESIDENCEPERMIT),
            document
        )
        "id-card" -> getField(Localization.translation(TranslationKey.DOCUMENT_TYPES_IDCARD), document)
        else -> null
    }

    /**
     * Only the first composition listed for the document is used. A missing map or entry, or an
     * unknown string, gives SINGLE.
     */
    fun getDocumentComposition(country: Country, document: String): DocumentState {
        return when (country.sideCompositions?.get(document)?.first()) {
            "single" -> DocumentState.SINGLE
            "front-back" -> DocumentState.FRONT_BACK
            "booklet" -> DocumentState.BOOKLET
            "top-bottom" -> DocumentState.TOP_BOTTOM
            else -> DocumentState.SINGLE
        }
    }

    /**
     * Returns null for a null or unrecognized name, so callers can tell that no composition
     * matched.
     */
    fun getDocumentCompositionByName(compositionName: String?): DocumentState? {
        return when (compositionName) {
            "single" -> DocumentState.SINGLE
            "front-back" -> DocumentState.FRONT_BACK
            "booklet" -> DocumentState.BOOKLET
            "top-bottom" -> DocumentState.TOP_BOTTOM
            else -> null
        }
    }

    /**
     * Every converted document starts with isActive set to false.
     */
    private fun getField(title: String, name: String) = Document(
        title = title,
        isActive = false,
        name = name
    )

}
