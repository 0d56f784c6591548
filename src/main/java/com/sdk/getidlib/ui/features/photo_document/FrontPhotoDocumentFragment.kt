/*
 * Front-side document photo screen: its presenter is created lazily on first use, and back press
 * clears the stored image before the base back handling runs.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter

internal class FrontPhotoDocumentFragment : PhotoDocumentFragment() {

    override val presenter: FrontPhotoDocumentPresenter by lazy { createPresenter<FrontPhotoDocumentPresenter>() }

    override fun onBackPressed() {
        presenter.clearImage()
        super.onBackPressed()
    }
}
