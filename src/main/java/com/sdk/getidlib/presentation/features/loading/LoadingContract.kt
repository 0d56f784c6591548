package com.sdk.getidlib.presentation.features.loading

import com.sdk.getidlib.presentation.global.BaseContract

/**
 * Contract of the screen that sends the verification at the end of the flow.
 */
interface LoadingContract {

    interface View : BaseContract.View {
        fun showProgressView()

        /**
         * Shown when no application id comes back; leads to cancel or try again.
         */
        fun showErrorView()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onClickCancel()

        fun onClickTryAgain()
    }
}
