/*
 * Carries one form input's label, value kind, entered value or file and display options, mutable
 * with defaults and parcelable between Android components.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcelable
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.documents.Mask
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.UUID

/**
 * A field restored from a parcel gets a fresh random id, so ids cannot match copies across that
 * boundary.
 */
@Parcelize
data class FormField(
    var title: String = "Title",
    var valueType: FormValueType = FormValueType.TEXT,
    var category: CategoryType = CategoryType.CUSTOM,
    var fieldType: String? = String.empty,
    var file: File? = null,
    var value: String = String.empty,
    var isRequired: Boolean = true,
    var displayHint: Boolean = false,
    var hint: String? = null,
    var mask: Mask? = null
) : Parcelable {
    // Generated per instance; not written to the parcel and not part of equals/hashCode
    @IgnoredOnParcel
    var id = UUID.randomUUID().toString()
}
