/*
 * Checks how FormFieldCreator turns configuration Fields into form fields. Known field types, in
 * several spellings, get a category, a value type and a translated title. Unknown types become
 * custom fields, titled by their label or, without one, by the type itself. The validating variant
 * drops fields whose values fail their checks. field builds a required field of content type
 * "string" unless told otherwise.
 */
package com.sdk.getidlib.utils

import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.entity.configuration.Fields
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormFieldCreatorTest {

    private fun field(type: String, content: String? = null, contentType: String? = "string", label: String? = null) =
        Fields(fieldType = type, contentType = contentType, content = content, required = true, label = label)

    @Test
    fun knownFieldTypesGetTheirCategoryValueTypeAndTitle() {
        // The spellings vary in case, spaces and hyphens, and "gender" is expected to map to SEX.
        val fields = FormFieldCreator.createFormFieldsList(
            listOf(field("First Name", "Ada"), field("date of birth"), field("gender"), field("nationality"), field("document-number"))
        )
        assertEquals(
            listOf(CategoryType.FIRST_NAME, CategoryType.DATE_OF_BIRTH, CategoryType.SEX, CategoryType.NATIONALITY, CategoryType.DOCUMENT_NUMBER),
            fields.map { it.category }
        )
        assertEquals(
            listOf(FormValueType.TEXT, FormValueType.DATE, FormValueType.SEX, FormValueType.COUNTRY, FormValueType.TEXT),
            fields.map { it.valueType }
        )
        // The title is the translation key's value, while fieldType keeps the spelling as given.
        assertEquals(TranslationKey.PROFILEDATA_FIELDCATEGORIES_FIRSTNAME.value, fields[0].title)
        assertEquals("Ada", fields[0].value)
        assertEquals("First Name", fields[0].fieldType)
    }

    @Test
    fun unknownFieldTypesAreCustomAndTitledByLabel() {
        val (text, flag) = FormFieldCreator.createFormFieldsList(
            listOf(field("loyalty-id", label = "Loyalty"), field("newsletter", contentType = "boolean"))
        )
        assertEquals(CategoryType.CUSTOM, text.category)
        assertEquals("Loyalty", text.title)
        assertEquals(FormValueType.TEXT, text.valueType)
        // Without a label the type string becomes the title; content type "boolean" gives a
        // BOOLEAN field.
        assertEquals("newsletter", flag.title)
        assertEquals(FormValueType.BOOLEAN, flag.valueType)
    }

    @Test
    fun validationDropsInvalidValuesAndKeepsBooleans() {
        val kept = FormFieldCreator.validAndCreateFormFieldsList(
            listOf(
                field("first-name", "Ada"), field("last-name", ""),
                field("date-of-birth", "1990-02-28"), field("date-of-issue", "2021-02-30"),
                field("sex", "female"), field("gender", "Male"),
                field("nationality", "DEU"), field("country-of-residence", "deu"),
                field("newsletter", null, contentType = "boolean")
            )
        )
        // Kept, in input order: "Ada", 1990-02-28, "female", "DEU" and the boolean with null
        // content. Dropped: the empty last name, 2021-02-30 (no such day), "Male" under "gender"
        // and lower-case "deu".
        assertEquals(listOf("first-name", "date-of-birth", "sex", "nationality", "newsletter"), kept.map { it.fieldType })
    }
}
