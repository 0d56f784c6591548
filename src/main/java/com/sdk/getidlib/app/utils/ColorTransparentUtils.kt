/*
 * Builds ARGB ints from "#RRGGBB" strings at fixed opacities.
 */
package com.sdk.getidlib.app.utils

import com.sdk.getidlib.utils.ColorUtils
import kotlin.math.roundToInt

/**
 * A "#RRGGBB" colour at 60 to 90 percent opacity.
 */
object ColorTransparentUtils {
    fun transparentColor60(color: String): Int = withOpacity(color, 0.6f)

    fun transparentColor70(color: String): Int = withOpacity(color, 0.7f)

    fun transparentColor80(color: String): Int = withOpacity(color, 0.8f)

    fun transparentColor90(color: String): Int = withOpacity(color, 0.9f)

    /**
     * Keeps the parsed colour's low 24 bits and replaces its alpha: 0.6 × 255 rounds to 153
     * (0x99), so RGB 0x3949AB becomes 0x993949AB.
     */
    private fun withOpacity(color: String, opacity: Float): Int =
        ((opacity * 255).roundToInt() shl 24) or (ColorUtils.parse(color) and 0xFFFFFF)
}
