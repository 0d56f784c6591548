/*
 * Four factories for the guideline screens' presenters; each asks AppComponent for a guideline
 * presenter keyed by its own screen, so all four screens share one contract.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract

internal fun passportGuidelinePresenter(): BaseGuidelineContract.Presenter =
    AppComponent.instance.guidelinePresenter(Screens.PassportGuideline)

internal fun frontGuidelinePresenter(): BaseGuidelineContract.Presenter =
    AppComponent.instance.guidelinePresenter(Screens.FrontGuideline)

internal fun backGuidelinePresenter(): BaseGuidelineContract.Presenter =
    AppComponent.instance.guidelinePresenter(Screens.BackGuideline)

internal fun selfieGuidelinePresenter(): BaseGuidelineContract.Presenter =
    AppComponent.instance.guidelinePresenter(Screens.SelfieGuideline)
