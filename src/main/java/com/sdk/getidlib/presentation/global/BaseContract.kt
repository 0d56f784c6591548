package com.sdk.getidlib.presentation.global

import com.sdk.getidlib.ui.common.ActionBarMode

/**
 * The view and presenter contracts shared by the host activity and every screen.
 */
interface BaseContract {

    interface View {
        fun changeToolbarMode(toolbarMode: ActionBarMode)

        fun changeTitleToolbar(title: String)

        fun showLoading()

        fun hideLoading()

        fun showError(message: String)

        /**
         * Unless a view has a dialog of its own, the header and the description are shown as one
         * error message.
         */
        fun showErrorDialog(header: String, description: String) {
            showError("$header\n$description")
        }

        fun showToast(message: String)

        fun finish()
    }

    /**
     * A presenter works through view, which must be set before onStart is called.
     */
    interface Presenter<V : View> {
        var view: V

        fun onStart()
    }
}
