/*
 * An extension on the document screens' error dialog layout that fills in its texts and shows it.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.LayoutDocumentErrorDialogBinding

/**
 * Shows the document screens' error dialog; its accept button hides it again.
 */
internal fun LayoutDocumentErrorDialogBinding.show(header: String, description: String) {
    tvTitle.text = header
    tvDescription.text = description
    tvStatusDialogAccept.text = Localization.translation(TranslationKey.GLOBAL_SHARED_OKGOTIT)
    // Both the text and the icon close the dialog; the listeners are set again each time it is
    // shown.
    tvStatusDialogAccept.setOnClickListener { root.gone() }
    ivStatusDialogAccept.setOnClickListener { root.gone() }
    root.show()
}
