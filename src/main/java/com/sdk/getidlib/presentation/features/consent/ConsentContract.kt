/*
 * Pairs a consent View that shows one checked state on an icon and the accept button with a
 * presenter that changes that state and reports right-to-left layout.
 */
package com.sdk.getidlib.presentation.features.consent

import com.sdk.getidlib.presentation.global.BaseContract

internal interface ConsentContract {
    interface View : BaseContract.View {
        fun changeConsentStateIcon(isChecked: Boolean)

        fun changeAcceptButtonState(isChecked: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun changeConsentState()

        fun isRTL(): Boolean

    }
}
