/*
 * Gives a view's top-left screen position as a new two-element array, x then y, on each access.
 */
package com.sdk.getidlib.utils

import android.view.View

val View.screenLocation: IntArray
    get() {
        val point = IntArray(2)
        getLocationOnScreen(point)
        return point
    }
