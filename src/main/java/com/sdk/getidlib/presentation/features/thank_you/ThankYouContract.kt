/*
 * Pairs a view that shows a title and details text with a presenter that ends the SDK flow.
 */
package com.sdk.getidlib.presentation.features.thank_you

import com.sdk.getidlib.presentation.global.BaseContract

interface ThankYouContract {

    interface View : BaseContract.View {

        fun showTitle(title: String)

        fun showDetailsText(detailsText: String)

    }

    interface Presenter : BaseContract.Presenter<View> {

        fun finishSdk()
    }
}
