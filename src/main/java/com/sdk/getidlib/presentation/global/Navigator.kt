package com.sdk.getidlib.presentation.global

import com.sdk.getidlib.app.common.objects.Screens

/**
 * The host activity as the presenters move through it.
 */
interface Navigator {
    /**
     * GetIdActivity implements this and registers itself in AppComponent.
     */
    fun showScreen(screen: Screens)

    fun showPreviousScreen()

    fun showDialogEaAlreadyExists()
}
