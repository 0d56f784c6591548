/*
 * Form field categories; FormRepository names a field without its own type after its category,
 * lowercased with hyphens.
 */
package com.sdk.getidlib.model.app.form

enum class CategoryType {
    CUSTOM,
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    DATE_OF_BIRTH,
    NATIONALITY,
    SEX,
    DOCUMENT_NUMBER,
    DATE_OF_ISSUE,
    DATE_OF_EXPIRY,
    ADDRESS,
    PERSONAL_NUMBER,
    PHONE_NUMBER,
    COUNTRY_OF_RESIDENCE,
    CITY_OF_RESIDENCE
}
