package com.sdk.getidlib.internal

/**
 * Document types by their wire codes, the same codes that country data lists.
 */
enum class DocumentType(val value: String) {
    PASSPORT("passport"),
    ID_CARD("id-card"),
    DRIVING_LICENCE("driving-licence"),
    RESIDENCE_PERMIT("residence-permit"),
    DOMESTIC_PASSPORT("domestic-passport"),
    ADDRESS_CARD("address-card"),
    TAX_CARD("tax-card"),
    VOTER_CARD("voter-card");

    companion object {
        /**
         * A null or unknown code gives null. Codes match exactly, case included.
         */
        fun getDocumentType(value: String?): DocumentType? = values().firstOrNull { it.value == value }
    }
}
