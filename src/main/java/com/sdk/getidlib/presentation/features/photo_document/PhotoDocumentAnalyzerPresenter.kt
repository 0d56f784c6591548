/*
 * Decides what follows the server's analysis of a document photo by branching on the conclusion
 * string in DocumentData. Each branch shows errors through the view, counts failed tries in
 * documentTypeRepository and then calls an abstract hook: proceed, ask for a missing side, or
 * fail. Once tries reach the configured threshold, the user may skip. Shared state is the document
 * composition, the try counter and the required fields in documentTypeRepository, plus form fields
 * in formRepository, whose empty values are filled from extracted data. context must be assigned
 * before the image path helpers run.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.helpers.ValidationHelper
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.internal.AcceptableDocumentsFilter
import com.sdk.getidlib.internal.DocumentType
import com.sdk.getidlib.internal.OCRResult
import com.sdk.getidlib.internal.Result
import com.sdk.getidlib.internal.Success
import com.sdk.getidlib.internal.UploadFileError
import com.sdk.getidlib.internal.UploadedDocument
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.DocumentSidesConclusionEnum
import com.sdk.getidlib.model.entity.documents.Field
import com.sdk.getidlib.model.entity.documents.Mask
import com.sdk.getidlib.model.entity.documents.PhotoIssues
import com.sdk.getidlib.presentation.features.document_type.DocumentConverter
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper
import com.sdk.getidlib.utils.FieldTranslationHelper

import java.io.File

/**
 * Subclasses supply the flow-specific reactions through the abstract hooks; this base class only
 * chooses which hook runs and what the view shows first.
 */
abstract class PhotoDocumentAnalyzerPresenter<T : PhotoDocumentShowErrorHelper.View>(
    val documentTypeRepository: DocumentTypeRepository,
    val formRepository: FormRepository,
    val setupRepository: SetupRepository
) : BasePresenterImpl<T>() {

    /**
     * Must be set by the subclass before frontImagePath, backImagePath or any code using them
     * runs, otherwise lateinit access throws.
     */
    protected lateinit var context : Context

    /**
     * Read once at construction from the repository; afterwards it changes only when
     * updateComposition changes the repository's composition.
     */
    var docTypeSingle = documentTypeRepository.composition == DocumentState.SINGLE

    protected fun handleConclusion(responseData: DocumentData, bFrontDoc: Boolean) {
        // The composition is updated before the conclusion is handled, so hooks such as
        // setupComposition and updatePreviews already see the new single or double layout.
        if (!responseData.composition.isNullOrEmpty()) {
            updateComposition(responseData, bFrontDoc)
        }

        // These three conclusions count as success and are the only ones that reach
        // uploadConclusionOk with bCanProceed true.
        if (responseData.conclusion == DocumentSidesConclusionEnum.ALL_SIDES_PROVIDED.value
            || responseData.conclusion == DocumentSidesConclusionEnum.OK.value
            || responseData.conclusion == DocumentSidesConclusionEnum.DIFFERENT_DOCUMENTS.value) {
            // Once skipping is allowed, the required-field and acceptable-document checks are
            // bypassed entirely.
            if (allowSkip()) uploadConclusionOk(responseData, true)
            else { // check for required fields
                // checkRequiredFields also returns true when fields are missing but this failure
                // pushed tries to the skip threshold.
                if (checkRequiredFields(responseData)) checkIfAcceptable(responseData, true)
                else docSidesConclusionOther()
            }
        }
        else if (responseData.conclusion == DocumentSidesConclusionEnum.FRONT_SIDE_MISSING.value) {
            // A true result from the missing-side hook means the subclass handled it; false falls
            // through to the acceptability check without permission to proceed.
            if (allowSkip()) uploadConclusionOk(responseData, false)
            else if (!docSidesConclusionFrontMissing(bFrontDoc)) checkIfAcceptable(responseData, false)
        }
        else if (responseData.conclusion == DocumentSidesConclusionEnum.BACK_SIDE_MISSING.value) {
            if (allowSkip()) uploadConclusionOk(responseData, false)
            else if (!docSidesConclusionBackMissing(bFrontDoc)) checkIfAcceptable(responseData, false)
        }
        else if (responseData.conclusion == DocumentSidesConclusionEnum.UNACCEPTABLE_DOCUMENT_TYPE.value) {
            // Tries are incremented before allowSkip, so this failure already counts toward the
            // threshold; with a threshold of 2 and one earlier failure, this call allows skipping.
            documentTypeRepository.incrementTries()
            val allowSkip = allowSkip()
            // The error is shown even when skipping follows; the flag lets the view present it
            // accordingly.
            view.showAcceptableDocumentsError(allowSkip)
            if (allowSkip) uploadConclusionOk(responseData, false)
            else docSidesConclusionOther()
        }
        else if (responseData.conclusion == DocumentSidesConclusionEnum.PHOTO_ISSUES.value) {
            documentTypeRepository.incrementTries()
            docSidesConclusionBadPhoto(responseData.photoIssues)
            if (allowSkip()) uploadConclusionOk(responseData, false)
            else docSidesConclusionOther()
        }
        else if (responseData.conclusion == DocumentSidesConclusionEnum.UNKNOWN_SIDES.value) {
            documentTypeRepository.incrementTries()
            val allowSkip = allowSkip()
            view.showUnknownSidesError(allowSkip)
            if (allowSkip) uploadConclusionOk(responseData, false)
            else docSidesConclusionOther()
        }
        else if (responseData.conclusion == DocumentSidesConclusionEnum.EXPIRED.value) {
            documentTypeRepository.incrementTries()
            val allowSkip = allowSkip()
            view.showExpiredError(allowSkip)
            if (allowSkip) uploadConclusionOk(responseData, false)
            else docSidesConclusionOther()
        }
        else if (responseData.conclusion == DocumentSidesConclusionEnum.TOO_YOUNG.value) {
            documentTypeRepository.incrementTries()
            val allowSkip = allowSkip()
            // The minimum age may be null when the response carries no age restrictions.
            view.showTooYoungError(responseData.ageRestrictions?.min, allowSkip)
            if (allowSkip) uploadConclusionOk(responseData, false)
            else docSidesConclusionOther()
        }
        else if (responseData.conclusion == DocumentSidesConclusionEnum.TOO_OLD.value) {
            documentTypeRepository.incrementTries()
            val allowSkip = allowSkip()
            view.showTooOldError(responseData.ageRestrictions?.max, allowSkip)
            if (allowSkip) uploadConclusionOk(responseData, false)
            else docSidesConclusionOther()
        }

        // Extracted fields are offered for prefill after every branch, including failures and
        // conclusions that match none of the branches.
        if (responseData.extractedData != null) saveMrz(responseData.extractedData!!)
    }

    /**
     * Filters the document against the acceptable-documents configuration and maps the filter's
     * conclusion onto the hooks, passing bCanProceed through only where the document is accepted
     * or skipped.
     */
    private fun checkIfAcceptable(responseData: DocumentData, bCanProceed: Boolean) {
        val uploadedDoc = checkUploadedDocument(responseData)
        when ((uploadedDoc as Success).value.conclusion) {
            UploadedDocument.Conclusion.OK -> uploadConclusionOk(responseData, bCanProceed)
            UploadedDocument.Conclusion.BACK_SIDE_MISSING -> uploadConclusionBackSideMissing(responseData, false)
            UploadedDocument.Conclusion.UNACCEPTABLE_DOCUMENT_TYPE -> {
                documentTypeRepository.incrementTries()
                val allowSkip = allowSkip()
                // Unlike the country case below, the document-type error is shown only when
                // skipping is not allowed.
                if (allowSkip) uploadConclusionOk(responseData, bCanProceed)
                else {
                    view.showAcceptableDocumentsError(allowSkip)
                    docSidesConclusionOther()
                }
            }
            UploadedDocument.Conclusion.UNACCEPTABLE_COUNTRY -> {
                documentTypeRepository.incrementTries()
                val allowSkip = allowSkip()
                view.showAcceptableCountryError(allowSkip)
                if (allowSkip) uploadConclusionOk(responseData, bCanProceed)
                else docSidesConclusionOther()
            }
            else -> uploadConclusionOk(responseData, false)
        }
    }

    /**
     * A threshold of 0 disables skipping; otherwise skipping starts once tries reach it, e.g.
     * threshold 3: tries 2 gives false, tries 3 gives true.
     */
    protected fun allowSkip(): Boolean {
        val allowSkipping = documentTypeRepository.allowSkippingValidation
        return if (allowSkipping == 0) false
        else documentTypeRepository.tries >= allowSkipping
    }

    private fun checkRequiredFields(responseData: DocumentData): Boolean {
        val requiredFields = documentTypeRepository.requiredFields
        // Only fields with non-empty content count as extracted, so a field returned blank is
        // treated as missing.
        val extractedFields = responseData.extractedData?.filter { !it.content.isNullOrEmpty() }?.map { it.fieldType }
        return isContainingRequiredFields(requiredFields, extractedFields)
    }

    private fun isContainingRequiredFields(requiredFields: List<String>?, extractedFields: List<String?>?): Boolean {
        // No configured required fields, or no extracted data at all, counts as satisfied.
        if (requiredFields.isNullOrEmpty() || extractedFields == null) return true

        // Each missing field's translated name is appended on its own line; if the message still
        // equals the base, nothing was missing.
        val baseErrorMsg = Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGREQUIREDFIELDS) + "\n"
        var error = baseErrorMsg
        requiredFields.forEach {
            if (!extractedFields.contains(it)) {
                error += FieldTranslationHelper.getTranslatedField(it) + '\n'
            }
        }
        if (error == baseErrorMsg) return true

        // Example: required first-name and last-name, extracted only first-name, so the error
        // lists the translated last-name, tries go up by one and the result depends on whether the
        // threshold is now reached.
        documentTypeRepository.incrementTries()
        showError(Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR), error)
        return allowSkip()
    }

    /**
     * Every error routed here tells the view whether skipping is currently allowed.
     */
    protected fun showError(title: String?, message: String) {
        view.showError(title, message, allowSkip())
    }

    abstract fun docSidesConclusionOther()

    /**
     * Returns true when the subclass has handled the missing front side itself; false lets
     * handleConclusion continue with the acceptability check.
     */
    abstract fun docSidesConclusionFrontMissing(bFront: Boolean): Boolean

    abstract fun docSidesConclusionBackMissing(bFront: Boolean): Boolean

    /**
     * bCanProceed is true only for success conclusions, or when a success conclusion is skipped
     * past the acceptability checks.
     */
    abstract fun uploadConclusionOk(responseData: DocumentData, bCanProceed: Boolean)

    abstract fun uploadConclusionBackSideMissing(responseData: DocumentData, bCanProceed: Boolean)

    abstract fun uploadConclusionOther()

    /**
     * Builds an UploadedDocument from the response's file ids, conclusion, issuing country and
     * document type, then checks it against both the server-side and client-side acceptable
     * document lists.
     */
    protected fun checkUploadedDocument(responseData: DocumentData): Result<UploadedDocument, UploadFileError> {
        val fileIds = UploadedDocument.FileIDs(responseData.fileIds?.front, responseData.fileIds?.back)
        // A null conclusion is read as "ok", and a string that maps to no known conclusion also
        // falls back to OK.
        val conclusion = UploadedDocument.Conclusion.getConclusion(responseData.conclusion ?: "ok") ?: UploadedDocument.Conclusion.OK
        val country = responseData.issuingCountry
        val type: DocumentType? = DocumentType.getDocumentType(responseData.documentType)
        val ocrResult = OCRResult(country, type)
        val uploadedDocument = UploadedDocument(fileIds, conclusion, ocrResult, null)
        return AcceptableDocumentsFilter().check(uploadedDocument, setupRepository.acceptableDocumentsFromServer, setupRepository.acceptableDocumentsFromClient)
    }

    /**
     * The default ignores the issue details; subclasses can override to show text from
     * getPhotoIssueMessage.
     */
    open fun docSidesConclusionBadPhoto(issue: PhotoIssues?) {
        view.showBadPhotoError(allowSkip())
    }

    /**
     * Front issues take precedence, and back issues are used only when the front list is null or
     * empty. If nothing translates, e.g. a single unknown code, the no-document message is
     * returned.
     */
    internal fun getPhotoIssueMessage(photoIssues: PhotoIssues?): String {
        var errorMessage = String.empty
        if (!photoIssues?.front.isNullOrEmpty()) {
            errorMessage += getPhotoIssueForSide(photoIssues?.front)
        } else if (!photoIssues?.back.isNullOrEmpty()) {
            errorMessage += getPhotoIssueForSide(photoIssues?.back)
        }
        if (errorMessage.isEmpty()) {
            errorMessage = Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT)
        }
        return errorMessage
    }

    private fun isPrefillRequired(): Boolean {
        return documentTypeRepository.prefillRequired
    }

    /**
     * A single issue yields just its translation; several yield the multiple-issues header
     * followed by each translation and a blank line, e.g. blur and glare give header, blur text,
     * glare text.
     */
    private fun getPhotoIssueForSide(side: List<String>?): String {
        var errorMessage = String.empty
        side?.let {
            if (it.size == 1) {
                errorMessage += getTranslateError(it.first())
            } else {
                errorMessage += "${Localization.translation(TranslationKey.DOCUMENT_ERRORS_MULTIPLEISSUES)}:\n\n"
                it.forEach { error ->
                    errorMessage += "${getTranslateError(error)}\n\n"
                }
            }
        }
        return errorMessage
    }

    /**
     * Codes not listed here translate to an empty string.
     */
    private fun getTranslateError(error: String): String {
        return when (error) {
            "blur" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_BLUR)
            "dark" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_DARK)
            "glare" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_GLARE)
            "document-is-close-to-borders" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_CLOSETOBORDERS)
            "document-border-is-out-of-frame" -> Localization.translation(TranslationKey.DOCUMENT_ERRORS_OUTOFFRAME)
            else -> String.empty
        }
    }

    /**
     * Runs only when prefill is required. Names carry their mask, while dates, nationality and sex
     * are written only if they validate; invalid values are skipped silently.
     */
    protected fun saveMrz(fields: List<Field>) {
        if (!isPrefillRequired()) return
        for (field in fields) {
            when (field.fieldType) {
                "first-name" -> setPrefillField(CategoryType.FIRST_NAME, field.content, field.mask)
                "last-name" -> setPrefillField(CategoryType.LAST_NAME, field.content, field.mask)
                "date-of-birth" -> if (ValidationHelper.isValidDate(field.content)) setPrefillField(CategoryType.DATE_OF_BIRTH, field.content)
                "nationality" -> if (ValidationHelper.isValidCountry(field.content)) setPrefillField(CategoryType.NATIONALITY, field.content)
                "sex", "gender" -> if (ValidationHelper.isValidSex(field.content)) setPrefillField(CategoryType.SEX, field.content)
                "document-number" -> setPrefillField(CategoryType.DOCUMENT_NUMBER, field.content)
                "date-of-issue" -> if (ValidationHelper.isValidDate(field.content)) setPrefillField(CategoryType.DATE_OF_ISSUE, field.content)
                "date-of-expiry" -> if (ValidationHelper.isValidDate(field.content)) setPrefillField(CategoryType.DATE_OF_EXPIRY, field.content)
                "address" -> setPrefillField(CategoryType.ADDRESS, field.content)
                "personal-number" -> setPrefillField(CategoryType.PERSONAL_NUMBER, field.content)
            }
        }
    }

    /**
     * Scans every field group of the form and fills each field whose category matches, not just
     * the first.
     */
    private fun setPrefillField(type: CategoryType, content: String?, mask: Mask? = null) {
        formRepository.getFormFields().values.forEach {
            for (field in it) {
                if (field.category == type) {
                    // Only empty form values are filled, so values already entered or prefilled
                    // earlier are never overwritten; a field extracted without content fills none.
                    if (field.value.isEmpty() && content != null) {
                        field.value = content
                        field.mask = mask
                    }
                }
            }
        }
    }

    /**
     * Acts only when the composition named in the response differs from the stored one. An unknown
     * name falls back to deriving it from country and document type; the side clearing and hook
     * calls run either way.
     */
    private fun updateComposition(responseData: DocumentData, bFront: Boolean) {
        val composition = DocumentConverter.getDocumentCompositionByName(responseData.composition)
        if (composition != documentTypeRepository.composition) {
            if (composition != null) {
                documentTypeRepository.composition = composition
                docTypeSingle = composition == DocumentState.SINGLE
            } else {
                updateComposition(responseData.issuingCountry, responseData.documentType)
            }
            // For a single-sided document, the image of the other side is discarded: capturing the
            // front clears the back, and the reverse.
            if (docTypeSingle) {
                if (bFront) documentTypeRepository.clearBack()
                else documentTypeRepository.clearFront()
            }
            setupComposition()
            // The second argument is true when the photo just handled was the back side.
            updatePreviews(docTypeSingle, !bFront)
        }
    }

    private fun updateComposition(issuingCountry: String?, documentType: String?) {
        // Without both a country and a document type the composition is left unchanged.
        if (!issuingCountry.isNullOrEmpty() && !documentType.isNullOrEmpty()) {
            val country = Localization.getCountryByShortName(issuingCountry)
            val composition = DocumentConverter.getDocumentComposition(country, documentType)
            documentTypeRepository.composition = composition
            docTypeSingle = composition == DocumentState.SINGLE
        }
    }

    /**
     * Each side has one fixed path in the app's internal files directory.
     */
    protected fun frontImagePath(): String {
        return context.filesDir.absolutePath + "/document_image_front"
    }

    protected fun backImagePath(): String {
        return context.filesDir.absolutePath + "/document_image_back"
    }

    /**
     * Scales the bitmap with FileEncodeUtils, writes it to the given path and returns the
     * resulting file.
     */
    protected fun scaleAndStoreImage(image: Bitmap, path: String): File {
        val scaledImage = FileEncodeUtils().scaleDocumentImage(image)
        return FileEncodeUtils().getImageFile(path, scaledImage)
    }

    /**
     * Called by updateComposition after the stored composition changes, before updatePreviews.
     */
    abstract fun setupComposition()
    abstract fun updatePreviews(single: Boolean, backPhoto: Boolean)
}
