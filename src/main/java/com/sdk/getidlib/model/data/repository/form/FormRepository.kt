package com.sdk.getidlib.model.data.repository.form

import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.data.cache.runtime.FormState
import com.sdk.getidlib.model.entity.configuration.Fields
import com.sdk.getidlib.model.entity.documents.Field
import com.sdk.getidlib.utils.FormFieldCreator

class FormRepository(private val state: FormState) {

    fun getFormFields(): HashMap<String, ArrayList<FormField>> = state.formFields

    fun setProfileData(fields: List<Fields>) {
        // Stores a copy, so later changes to the caller's list do not reach the state.
        state.profileDataList = ArrayList(fields)
    }

    /**
     * The host's valid profile fields, then the form's filled fields of the categories that the
     * profile lacks; a field without a type of its own is named after its category, for example
     * FIRST_NAME as "first-name".
     */
    fun getVerificationFields(): List<Field> {
        val profile = FormFieldCreator.validAndCreateFormFieldsList(state.profileDataList)
        val filled = state.formFields.values.flatten().filter { field ->
            field.value.isNotEmpty() && field.category != CategoryType.CUSTOM && profile.none { it.category == field.category }
        }
        return (profile + filled).map {
            // An empty fieldType counts as missing, so the category name is used instead.
            Field(it.fieldType?.ifEmpty { null } ?: it.category.name.lowercase().replace('_', '-'), it.value, it.mask)
        }
    }
}
