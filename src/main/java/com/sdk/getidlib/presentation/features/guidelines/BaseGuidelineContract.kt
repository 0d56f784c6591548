package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BaseContract

/**
 * Contract of the guideline screens shown before a photo is taken.
 */
interface BaseGuidelineContract {

    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View> {
        /**
         * Declared nullable here; GuidelinePresenter narrows both to non-null repository values.
         */
        val composition: DocumentState?

        val defaultComposition: DocumentState?

        fun isRTL(): Boolean

        /**
         * The SVG with the theme's colours in place of its own; null when there is none.
         */
        fun updateDesignColor(svg: String): String?

        fun clickAgree()
    }
}
