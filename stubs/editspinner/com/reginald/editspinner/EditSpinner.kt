/*
 * Stand-in for com.reginald.editspinner.EditSpinner, which Maven Central does not serve: a dropdown
 * text field on the platform's AutoCompleteTextView, written for this library from its own calls.
 */
package com.reginald.editspinner

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

/**
 * A text field whose tap opens the list of its adapter's items.
 */
class EditSpinner(context: Context, attrs: AttributeSet?) : AutoCompleteTextView(context, attrs) {
    init {
        setOnClickListener { showDropDown() }
    }
}
