package com.sdk.getidlib.utils

import com.sdk.getidlib.model.entity.configuration.Fields

/**
 * Builds an empty, optional field only to read the title the form gives its type.
 */
object FieldTranslationHelper {
    /**
     * The translated title that the form gives a field type; an unknown type stays as it is.
     */
    fun getTranslatedField(fieldType: String): String =
        FormFieldCreator.createFormField(Fields(fieldType = fieldType, content = null, required = false)).title
}
