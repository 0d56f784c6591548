package com.sdk.getidlib.internal

/**
 * What the server read from the document: its issuing country code and its type.
 */
data class OCRResult(
    val country: String?,
    val type: DocumentType?
)
