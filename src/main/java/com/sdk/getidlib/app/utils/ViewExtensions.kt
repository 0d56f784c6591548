package com.sdk.getidlib.app.utils

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.sdk.getidlib.utils.ColorUtils

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Only VISIBLE counts; INVISIBLE and GONE both give false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * A disabled control is drawn half transparent.
 */
fun View.changeEnabled(enabled: Boolean) {
    isEnabled = enabled
    // Enabling always resets alpha to 1, so any alpha set earlier is lost.
    alpha = if (enabled) 1f else DISABLED_ALPHA
}

private const val DISABLED_ALPHA = 0.5f

/**
 * Tints the drawable with a "#RRGGBB" colour; with mutate it first stops sharing its state, so
 * other drawables from the same resource keep their tint.
 */
fun Drawable?.addTint(color: String, mutate: Boolean) {
    // A null drawable is skipped with no tint.
    val drawable = (if (mutate) this?.mutate() else this) ?: return
    DrawableCompat.setTint(drawable, ColorUtils.parse(color))
}

fun setTextColor(view: AppCompatTextView, color: String) {
    view.setTextColor(ColorUtils.parse(color))
}
