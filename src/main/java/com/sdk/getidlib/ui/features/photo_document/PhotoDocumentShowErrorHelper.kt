/*
 * Default error-dialog builders for document photo views. Each specific method picks localized
 * title and message keys and passes them to showError. showError adds a skip-validation hint when
 * skipping is allowed and ends in showErrorDialog. Implementers inherit all of this through
 * BaseContract.View.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.presentation.global.BaseContract

interface PhotoDocumentShowErrorHelper {

    interface View : BaseContract.View {

        /**
         * A null minAge falls back to 18 as the value formatted into the localized too-young text.
         */
        fun showTooYoungError(minAge: Int?, allowSkip: Boolean) {
            showError(
                title = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
                message = String.format(
                    Localization.translation(TranslationKey.DOCUMENT_ERRORS_TOOYOUNG),
                    minAge ?: 18
                ),
                allowSkip = allowSkip
            )
        }

        /**
         * A null maxAge falls back to 99 before it is formatted into the too-old message.
         */
        fun showTooOldError(maxAge: Int?, allowSkip: Boolean) {
            showError(
                title = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
                message = String.format(
                    Localization.translation(TranslationKey.DOCUMENT_ERRORS_TOOOLD),
                    maxAge ?: 99
                ),
                allowSkip = allowSkip
            )
        }

        /**
         * Uses the same title and message keys as showBadPhotoError.
         */
        fun showUnknownSidesError(allowSkip: Boolean) {
            showError(
                title = Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT),
                message = Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE),
                allowSkip = allowSkip,
            )
        }

        fun showExpiredError(allowSkip: Boolean) {
            showError(
                title = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
                message = Localization.translation(TranslationKey.DOCUMENT_ERRORS_EXPIRED),
                allowSkip = allowSkip,
            )
        }

        /**
         * Only the title carries a localized key here; the message argument is String.empty.
         */
        fun showAcceptableDocumentsError(allowSkip: Boolean) {
            showError(
                title = Localization.translation(TranslationKey.DOCUMENT_ERRORS_UNACCEPTABLEDOCUMENTTYPE),
                message = String.empty,
                allowSkip = allowSkip,
            )
        }

        fun showAcceptableCountryError(allowSkip: Boolean) {
            showError(
                title = Localization.translation(TranslationKey.DOCUMENT_ERRORS_UNACCEPTABLECOUNTRY),
                message = String.empty,
                allowSkip = allowSkip,
            )
        }

        fun showBadPhotoError(allowSkip: Boolean) {
            showError(
                title = Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT),
                message = Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE),
                allowSkip = allowSkip,
            )
        }

        /**
         * A null title becomes the shared error text. With allowSkip, an empty message yields only
         * the skip hint, and a non-empty message gets the hint on a new line: "Expired" gives
         * "Expired\n" followed by the hint. Without allowSkip the message is shown unchanged.
         */
        fun showError(title: String?, message: String, allowSkip: Boolean) {
            val header = title ?: Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR)
            if (allowSkip) {
                val text = if (message.isEmpty()) {
                    Localization.translation(TranslationKey.DOCUMENT_SHARED_CANSKIPVALIDATION)
                } else {
                    message + "\n" + Localization.translation(TranslationKey.DOCUMENT_SHARED_CANSKIPVALIDATION)
                }
                showErrorDialog(header, text)
            } else {
                showErrorDialog(header, message)
            }
        }

        /**
         * Forwards to the default implementation in BaseContract.View.
         */
        override fun showErrorDialog(header: String, description: String) {
            super.showErrorDialog(header, description)
        }
    }
}
