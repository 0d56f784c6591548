/*
 * Gets the presenter for picking document images from the shared AppComponent.
 */
package com.sdk.getidlib.ui.features.document_type

import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImageContract

internal fun pickDocumentImagePresenter(): PickDocumentImageContract.Presenter =
    AppComponent.instance.createPresenter(PickDocumentImageContract.Presenter::class.java)
