/*
 * Keeps form definitions keyed by form id, each a list of FormField, plus a list of profile
 * Fields. clean() replaces the whole map with a single "Form" entry of five built-in fields,
 * titled from the Context's string resources. clean() must run before getFormById can find that
 * form.
 */
package com.sdk.getidlib.model.data.cache.runtime

import android.content.Context
import com.sdk.getidlib.R
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.entity.configuration.Fields
import java.util.ArrayList
import java.util.HashMap

class FormState(
    private val context: Context
) {
    /**
     * Starts empty, so until clean() runs every getFormById call throws because no key exists.
     */
    var formFields: HashMap<String, ArrayList<FormField>> = hashMapOf()
    var profileDataList = ArrayList<Fields>()

    /**
     * Scans the form's fields in order and returns the first one whose id matches, or null if none
     * does. An unknown formId makes !! throw NullPointerException instead of returning null.
     */
    fun getFormById(formId: String, fieldId: String): FormField? {
        formFields[formId]!!.forEach {
            if (it.id == fieldId) return it
        }
        return null
    }

    /**
     * Assigns a new map rather than clearing the old one, so a caller holding the previous map
     * keeps its old contents. profileDataList is left as it is.
     */
    fun clean() {
        formFields = preConfigMapsFields()
    }

    private fun preConfigMapsFields(): HashMap<String, ArrayList<FormField>> {
        return hashMapOf(
            "Form" to preConfigFields()
        )
    }

    /**
     * The list order is first name, last name, email, date of birth, sex. The sex field sets no
     * category.
     */
    private fun preConfigFields(): ArrayList<FormField> {
        return arrayListOf(
            FormField(
                title = context.getString(R.string.first_name),
                valueType = FormValueType.TEXT,
                category = CategoryType.FIRST_NAME
            ),
            FormField(
                title = context.getString(R.string.last_name),
                valueType = FormValueType.TEXT,
                category = CategoryType.LAST_NAME
            ),
            FormField(
                title = context.getString(R.string.email),
                valueType = FormValueType.TEXT,
                category = CategoryType.EMAIL
            ),
            FormField(
                title = context.getString(R.string.date_of_birth),
                valueType = FormValueType.DATE,
                category = CategoryType.DATE_OF_BIRTH
            ),
            FormField(
                title = context.getString(R.string.sex),
                valueType = FormValueType.SEX
            )
        )
    }
}
