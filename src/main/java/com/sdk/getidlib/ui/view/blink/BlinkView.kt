package com.sdk.getidlib.ui.view.blink

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * A white layer over the camera that flashes when a picture is taken.
 */
class BlinkView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundColor(Color.WHITE)
        // Fully transparent until blink is called.
        alpha = 0f
    }

    fun blink() {
        // Jumps to full white, then fades back to transparent over BLINK_DURATION.
        alpha = 1f
        animate().alpha(0f).setDuration(BLINK_DURATION).start()
    }

    companion object {
        /**
         * In milliseconds.
         */
        private const val BLINK_DURATION = 200L
    }
}
