package com.sdk.getidlib.ui.common

/**
 * What the host activity's toolbar shows for a screen.
 */
enum class ActionBarMode {
    /**
     * BACK is the only value, so every changeToolbarMode call passes it.
     */
    BACK
}
