package com.sdk.getidlib.presentation.features.thank_you

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.presentation.global.BasePresenterImpl

/**
 * Presenter of the screen after the verification was sent; done ends the library, which hands the
 * application id to the host.
 */
class ThankYouPresenter : BasePresenterImpl<ThankYouContract.View>(), ThankYouContract.Presenter {

    override lateinit var view: ThankYouContract.View
    override var flowScreen: String? = Screens.ThankYou.screenKey
    override var formTitleScreen: String? = null
    override var eventScreenName: String? = Screens.ThankYou.screenKey

    override fun onStart() {
        super.onStart()
        // Texts come from the translations the activity loaded, looked up again on each start.
        view.showTitle(Localization.translation(TranslationKey.THANKYOU_SHARED_HEADER))
        view.showDetailsText(Localization.translation(TranslationKey.THANKYOU_SHARED_DESCRIPTION))
    }

    /**
     * Ends the library the same way cancelling on the loading screen does.
     */
    override fun finishSdk() = view.finish()
}
