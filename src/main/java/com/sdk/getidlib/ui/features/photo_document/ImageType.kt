/*
 * Identifies which document image slot is targeted: front, back or single-sided.
 */
package com.sdk.getidlib.ui.features.photo_document

enum class ImageType {
    FRONT, BACK, SINGLE
}
