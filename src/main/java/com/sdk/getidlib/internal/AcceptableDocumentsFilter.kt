package com.sdk.getidlib.internal

/**
 * Checks a document against the accepted documents of the server and of the host, each a map from
 * country code to document types; a null map accepts every document.
 */
class AcceptableDocumentsFilter {
    /**
     * Always a Success: a document outside a map gets the UNACCEPTABLE_COUNTRY or
     * UNACCEPTABLE_DOCUMENT_TYPE conclusion, checked against the server's map first.
     */
    fun check(
        document: UploadedDocument,
        fromServer: Map<String, List<DocumentType>>?,
        fromClient: Map<String, List<DocumentType>>?
    ): Result<UploadedDocument, UploadFileError> {
        // The first map that rejects the document decides, so the client's map is consulted only
        // when the server's accepts.
        val rejection = listOfNotNull(fromServer, fromClient).firstNotNullOfOrNull { reject(document.ocrResult, it) }
        // copy changes only the conclusion; an accepted document keeps the conclusion it came
        // with.
        return Success(rejection?.let { document.copy(conclusion = it) } ?: document)
    }

    private fun reject(ocrResult: OCRResult, acceptable: Map<String, List<DocumentType>>): UploadedDocument.Conclusion? {
        // A null or unlisted country is unacceptable. A null type is never in the list, and an
        // empty list rejects every type.
        val types = acceptable[ocrResult.country] ?: return UploadedDocument.Conclusion.UNACCEPTABLE_COUNTRY
        return if (ocrResult.type in types) null else UploadedDocument.Conclusion.UNACCEPTABLE_DOCUMENT_TYPE
    }
}
