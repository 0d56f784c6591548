/*
 * Back-side document photo screen that creates its presenter lazily and clears the back image on
 * back press.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.presentation.features.photo_document.BackPhotoDocumentPresenter

internal class BackPhotoDocumentFragment : PhotoDocumentFragment() {

    override val presenter: BackPhotoDocumentPresenter by lazy { createPresenter<BackPhotoDocumentPresenter>() }

    override fun onBackPressed() {
        presenter.clearImage()
        super.onBackPressed()
    }
}
