package com.sdk.getidlib.helpers

import com.sdk.getidlib.utils.FormFieldCreator

/**
 * The form's own value checks, for values that may be null; null is never valid.
 */
object ValidationHelper {
    /**
     * The null check runs first, so FormFieldCreator is never handed null.
     */
    fun isValidDate(date: String?): Boolean = date != null && FormFieldCreator.validateDate(date)

    fun isValidCountry(country: String?): Boolean = country != null && FormFieldCreator.validateCountry(country)

    fun isValidSex(sex: String?): Boolean = sex != null && FormFieldCreator.validateGender(sex)
}
