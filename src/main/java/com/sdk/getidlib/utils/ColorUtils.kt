package com.sdk.getidlib.utils

import android.graphics.Color

/**
 * Colours come as strings such as "#3949AB" or "#803949AB".
 */
object ColorUtils {
    /**
     * Throws IllegalArgumentException for a colour string Color.parseColor does not know.
     */
    fun parse(color: String): Int = Color.parseColor(color)

    /**
     * The colour as "#RRGGBB", without its alpha.
     */
    fun getHex(color: String): String = String.format("#%06X", 0xFFFFFF and parse(color))
}
