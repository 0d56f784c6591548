/*
 * A function object that creates the loading screen's presenter from AppComponent when the lazy
 * delegate first reads it.
 */
package com.sdk.getidlib.ui.features.loading

import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.presentation.features.loading.LoadingContract

/**
 * Builds the loading screen's presenter, for `by lazy(LoadingPresenterInit)`.
 */
internal object LoadingPresenterInit : () -> LoadingContract.Presenter {
    override fun invoke(): LoadingContract.Presenter =
        AppComponent.instance.createPresenter(LoadingContract.Presenter::class.java)
}
