/*
 * Conclusion codes for submitted document sides; each constant pairs with a lowercase hyphenated
 * string.
 */
package com.sdk.getidlib.model.entity.documents

/**
 * A raw String, such as DocumentData.conclusion, matches a constant through value, not through its
 * constant name.
 */
enum class DocumentSidesConclusionEnum(val value: String) {
    OK("ok"),
    ALL_SIDES_PROVIDED("all-sides-provided"),
    BACK_SIDE_MISSING("back-side-missing"),
    FRONT_SIDE_MISSING("front-side-missing"),
    DIFFERENT_DOCUMENTS("different-documents"),
    UNKNOWN_SIDES("unknown-sides"),
    PHOTO_ISSUES("photo-issues"),
    UNACCEPTABLE_DOCUMENT_TYPE("unacceptable-document-type"),
    UNACCEPTABLE_COUNTRY("unacceptable-country"),
    EXPIRED("expired"),
    TOO_YOUNG("too-young"),
    TOO_OLD("too-old");
}
