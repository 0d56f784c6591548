/*
 * Tests DocumentConverter's mapping of document codes to translated document fields and of a
 * country's side compositions to DocumentState values. It covers unknown codes, unknown
 * composition names and documents the country does not list.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentConverterTest {

    @Test
    fun documentCodesBecomeTranslatedDocuments() {
        val licence = DocumentConverter.getDocumentField("driving-licence")!!
        assertEquals(TranslationKey.DOCUMENT_TYPES_DRIVINGLICENCE.value, licence.title)
        assertEquals("driving-licence", licence.name)
        // A code with no known document type gives null rather than a field.
        assertNull(DocumentConverter.getDocumentField("library-card"))
    }

    @Test
    fun theFirstSideCompositionOfADocumentCounts() {
        val country = Country(
            "Germany", "DEU", listOf("id-card", "passport"),
            mapOf("id-card" to arrayOf("front-back", "single"), "passport" to arrayOf("booklet"), "visa" to arrayOf("unknown"))
        )
        // id-card lists front-back before single, and the first entry wins.
        assertEquals(DocumentState.FRONT_BACK, DocumentConverter.getDocumentComposition(country, "id-card"))
        assertEquals(DocumentState.BOOKLET, DocumentConverter.getDocumentComposition(country, "passport"))
        // visa has only an unknown composition and residence-permit has no entry; both come out as
        // SINGLE.
        assertEquals(DocumentState.SINGLE, DocumentConverter.getDocumentComposition(country, "visa"))
        assertEquals(DocumentState.SINGLE, DocumentConverter.getDocumentComposition(country, "residence-permit"))
        assertEquals(DocumentState.TOP_BOTTOM, DocumentConverter.getDocumentCompositionByName("top-bottom"))
        // By name alone, an unknown composition gives null, although the country lookup turns the
        // same case into SINGLE.
        assertNull(DocumentConverter.getDocumentCompositionByName("unknown"))
    }
}
