/*
 * Turns configuration Fields into FormField objects for a profile-data form, and can drop those
 * whose values fail a format check. createFormField sorts each field by its lower-cased fieldType.
 * A known type gets a localized title, a category and a value type. Anything else becomes a custom
 * text or boolean field. Both list builders pass every input through it and keep input order, and
 * validAndCreateFormFieldsList then applies the validate function that matches the value type
 * chosen there.
 */
package com.sdk.getidlib.utils

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.entity.configuration.Fields
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object FormFieldCreator {
    /**
     * Keeps every field in input order without validation, and an empty list gives an empty list.
     */
    fun createFormFieldsList(list: List<Fields>): List<FormField> {
        val fieldsList: ArrayList<FormField> = ArrayList()
        list.map {
            createFormField(it)
        }.forEach {
            fieldsList.add(it)
        }

        return fieldsList
    }

    /**
     * Builds the same fields as createFormFieldsList but silently leaves out any whose value fails
     * the check for its value type. A date-of-birth field with content 1990-13-01 becomes DATE,
     * fails validateDate and is dropped. A BOOLEAN field, or any type besides the four checked
     * ones, is always kept.
     */
    fun validAndCreateFormFieldsList(list: List<Fields>): List<FormField> {
        val fieldsList: ArrayList<FormField> = ArrayList()
        list.map {
            createFormField(it)
        }.forEach {
            var isValid = true
            when (it.valueType) {
                FormValueType.TEXT -> {
                    isValid = validateText(it.value)
                }
                FormValueType.DATE -> {
                    isValid = validateDate(it.value)
                }
                FormValueType.SEX -> {
                    isValid = validateGender(it.value)
                }
                FormValueType.COUNTRY -> {
                    isValid = validateCountry(it.value)
                }
                else -> {}
            }
            if (isValid)
                fieldsList.add(it)
        }

        return fieldsList
    }

    fun validateDate(value: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Without this, SimpleDateFormat would roll 2021-02-30 over into March and accept it.
        // Non-lenient parsing makes such a date fail, while 2020-02-29 still passes.
        sdf.isLenient = false
        return try {
            sdf.parse(value)
            true
        } catch (ex: ParseException) {
            false
        }
    }

    /**
     * The match is exact and case-sensitive, so Male or MALE is rejected.
     */
    fun validateGender(value: String): Boolean =
        value == "male" || value == "female"


    // Country codes are expected as three upper-case letters
    fun validateCountry(value: String): Boolean {
        // Every character must report isUpperCase, so USA passes. Usa fails with only one of
        // three, and US1 fails because a digit is not upper case. Any length other than three
        // fails at once.
        return if (value.length == 3) {
            val chars = value.toCharArray()
            val filtered = chars.filter { ch -> ch.isUpperCase() }
            filtered.size == value.length
        } else {
            false
        }
    }

    /**
     * Length counts UTF-16 chars, so a zero-length value fails, 256 chars pass and 257 fail.
     */
    fun validateText(value: String): Boolean =
        value.length in 1..256

    /**
     * Every field starts as TEXT with its content, required flag and hints copied. A recognised
     * type then sets the title and category, and sometimes the value type, and returns early.
     */
    fun createFormField(field: Fields): FormField {
        val formField =
            FormField(
                valueType = FormValueType.TEXT,
                fieldType = field.fieldType,
                value = field.content ?: String.empty,
                isRequired = field.required,
                displayHint = field.displayHint,
                hint = field.hint
            )

        // fieldType must be non-null here, or the !! throws NullPointerException. Matching is on
        // the lower-cased text, so First-Name and FIRST-NAME both map to FIRST_NAME, and the name
        // and birth-date keys accept both spaced and hyphenated spellings.
        when (field.fieldType!!.lowercase()) {
            "first name"-> {
                formField.title =
                        Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_FIRSTNAME)
                formField.category = CategoryType.FIRST_NAME
                return formField
            }
            "first-name"-> {
                formField.title =
                        Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_FIRSTNAME)
                formField.category = CategoryType.FIRST_NAME
                return formField
            }
            "last name"-> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_LASTNAME)
                formField.category = CategoryType.LAST_NAME
                return formField
            }
            "last-name"-> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_LASTNAME)
                formField.category = CategoryType.LAST_NAME
                return formField
            }
            "email"-> {
                // Email keeps the TEXT type, like the document, personal and phone numbers,
                // address and city, so only the 1 to 256 length check applies to it.
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_EMAIL)
                formField.category = CategoryType.EMAIL
                return formField
            }
            "sex"-> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_SEX)
                // SEX makes validAndCreateFormFieldsList require exactly male or female, and
                // gender below is handled the same way.
                formField.valueType = FormValueType.SEX
                formField.category = CategoryType.SEX
                return formField
            }
            "gender"-> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_SEX)
                formField.valueType = FormValueType.SEX
                formField.category = CategoryType.SEX
                return formField
            }
            "date-of-birth" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFBIRTH)
                // DATE values must be valid yyyy-MM-dd dates to survive validateDate.
                formField.valueType = FormValueType.DATE
                formField.category = CategoryType.DATE_OF_BIRTH
                return formField
            }
            "date of birth" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFBIRTH)
                formField.valueType = FormValueType.DATE
                formField.category = CategoryType.DATE_OF_BIRTH
                return formField
            }
            "nationality" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_NATIONALITY)
                // COUNTRY values must be three upper-case letters to pass validateCountry, and
                // country-of-residence uses the same rule.
                formField.valueType = FormValueType.COUNTRY
                formField.category = CategoryType.NATIONALITY
                return formField
            }
            "document-number" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DOCUMENTNUMBER)
                formField.category = CategoryType.DOCUMENT_NUMBER
                return formField
            }

            "personal-number" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_PERSONALNUMBER)
                formField.category = CategoryType.PERSONAL_NUMBER
                return formField
            }
            "date-of-expiry" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFEXPIRY)
                formField.valueType = FormValueType.DATE
                formField.category = CategoryType.DATE_OF_EXPIRY
                return formField
            }
            "date-of-issue" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFISSUE)
                formField.valueType = FormValueType.DATE
                formField.category = CategoryType.DATE_OF_ISSUE
                return formField
            }
            "phone-number" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_PHONE)
                formField.category = CategoryType.PHONE_NUMBER
                return formField
            }
            "address" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_ADDRESS)
                formField.category = CategoryType.ADDRESS
                return formField
            }
            "country-of-residence" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_COUNTRYOFRESIDENCE)
                formField.valueType = FormValueType.COUNTRY
                formField.category = CategoryType.COUNTRY_OF_RESIDENCE
                return formField
            }
            "city-of-residence" -> {
                formField.title =
                    Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_CITYOFRESIDENCE)
                formField.category = CategoryType.CITY_OF_RESIDENCE
                return formField
            }
        }

        // Reached only for an unrecognised fieldType. The title falls back from label to category
        // to fieldType, so a field with no label, category hobby and fieldType favorite-color is
        // titled hobby. Only a contentType of exactly boolean gives BOOLEAN, which the validated
        // list keeps without a check.
        if (field.contentType == "boolean") {
            formField.title = field.label ?: field.category ?: field.fieldType
            formField.valueType = FormValueType.BOOLEAN
            formField.category = CategoryType.CUSTOM
        }
        else {
            formField.title = field.label ?: field.category ?: field.fieldType
            formField.valueType = FormValueType.TEXT
            formField.category = CategoryType.CUSTOM
        }

        return formField
    }

}
