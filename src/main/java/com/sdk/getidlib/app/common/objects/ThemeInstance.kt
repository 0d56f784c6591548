package com.sdk.getidlib.app.common.objects

import com.sdk.getidlib.model.entity.configuration.Styles

/**
 * The colours of the run, from the configuration's styles once it is loaded.
 */
object ThemeInstance {
    /**
     * Holds the Styles defaults until the configuration's styles are assigned.
     */
    var theme: Styles = Styles()
}
