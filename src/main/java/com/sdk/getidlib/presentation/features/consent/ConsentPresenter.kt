/*
 * Tracks a single consent flag that the user toggles. Each change, and each start of the screen,
 * pushes the flag to both the consent icon and the accept button, so the button is enabled exactly
 * when consent is given.
 */
package com.sdk.getidlib.presentation.features.consent

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

/**
 * Presenter of the data processing consent; agreeing needs the consent given.
 */
internal class ConsentPresenter(
    private val repository: DocumentTypeRepository
) : BasePresenterImpl<ConsentContract.View>(), ConsentContract.Presenter {

    override lateinit var view: ConsentContract.View
    override var flowScreen: String? = Screens.Consent.screenKey
    override var formTitleScreen: String? = null
    override var eventScreenName: String? = Screens.Consent.screenKey

    /**
     * Starts false, so the accept button is disabled when the screen first opens.
     */
    private var isConsentGiven = false

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        // Showing the state on every start keeps the view in line with the flag when the screen is
        // shown again.
        showConsentState()
    }

    override fun changeConsentState() {
        isConsentGiven = !isConsentGiven
        showConsentState()
    }

    override fun isRTL(): Boolean = repository.getIsRTL()

    private fun showConsentState() {
        view.changeConsentStateIcon(isConsentGiven)
        view.changeAcceptButtonState(isConsentGiven)
    }
}
