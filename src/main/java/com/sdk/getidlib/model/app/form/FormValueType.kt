/*
 * Kinds of value a form field can hold, parcelable across Android components.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FormValueType : Parcelable {
    TEXT,
    DATE,
    SEX,
    COUNTRY,
    BOOLEAN,
    FILE;
}
