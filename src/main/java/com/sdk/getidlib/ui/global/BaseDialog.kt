package com.sdk.getidlib.ui.global

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * Base of the library's dialogs; onDismissed runs once the dialog is gone.
 */
abstract class BaseDialog : DialogFragment() {
    var onDismissed: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismissal; with no callback set, nothing more happens.
        onDismissed?.invoke()
    }
}
