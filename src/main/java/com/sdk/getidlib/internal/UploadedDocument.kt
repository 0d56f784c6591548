package com.sdk.getidlib.internal

import com.sdk.getidlib.model.entity.documents.Field

/**
 * An uploaded document as the client judges it: the server's file ids, the conclusion, and what was
 * read from it.
 */
data class UploadedDocument(
    val fileIDs: FileIDs,
    val conclusion: Conclusion,
    val ocrResult: OCRResult,
    val extractedData: List<Field>?
) {
    class FileIDs(val front: String?, val back: String?)

    /**
     * value is the wire code, and getConclusion maps a code back.
     */
    enum class Conclusion(val value: String) {
        OK("ok"),
        BACK_SIDE_MISSING("back-side-missing"),
        UNACCEPTABLE_DOCUMENT_TYPE("unacceptable-document-type"),
        UNACCEPTABLE_COUNTRY("unacceptable-country");

        companion object {
            /**
             * Gives null for a code that no conclusion has, so callers pick the fallback.
             */
            fun getConclusion(value: String): Conclusion? = values().firstOrNull { it.value == value }
        }
    }
}
