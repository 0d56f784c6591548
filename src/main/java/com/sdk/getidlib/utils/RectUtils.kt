/*
 * Geometry helpers for rectangles in pixel coordinates: take a view's frame, grow a rectangle
 * around its centre, scale it between coordinate spaces, and clip it to a bitmap or another
 * rectangle.
 */
package com.sdk.getidlib.utils

import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View

/**
 * View.x and y include translation and are relative to the parent, not the screen.
 */
fun getRectFromView(targetFrame: View): RectF {
    return RectF(
        targetFrame.x,
        targetFrame.y,
        targetFrame.x + targetFrame.width,
        targetFrame.y + targetFrame.height
    )
}

fun RectF.getExtendedRect(multiplier: Float): RectF {
    val newWidth = this.width() * multiplier
    val newHeight = this.height() * multiplier
    val deltaX = (newWidth - this.width()) / 2
    var x = this.left - deltaX
    val deltaY = (newHeight - this.height()) / 2
    var y = this.top - deltaY
    // A 100 by 50 rect at left 10, top 10 with multiplier 1.5 gives deltaX 25 and deltaY 12.5.
    // Left -15 and top -2.5 both clamp to 0, while right becomes 135 and bottom 72.5, since only
    // left and top are clamped.
    if (x < 0) x = 0f
    if (y < 0) y = 0f
    return RectF(x, y, this.right + deltaX, this.bottom + deltaY)
}

fun RectF.getTransformedRect(ratioX: Float, ratioY: Float): RectF {
    return RectF(
        this.left * ratioX,
        this.top * ratioY,
        this.right * ratioX,
        this.bottom * ratioY,
    )
}

fun RectF.matchBitmap(target: Bitmap) = this.matchRect(
    RectF(0f, 0f, target.width.toFloat(), target.height.toFloat())
)

/**
 * Only right and bottom are limited, by the target's width and height, so the target is taken to
 * start at the origin. Left and top pass through unchanged.
 */
fun RectF.matchRect(target: RectF): RectF {
    var r = this.right
    if (this.right > target.width()) r = target.width()
    var b = this.bottom
    if (this.bottom > target.height()) b = target.height()
    return RectF(
        this.left,
        this.top,
        r,
        b
    )
}
