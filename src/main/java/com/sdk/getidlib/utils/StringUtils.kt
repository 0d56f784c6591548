/*
 * String helpers: a camel-case converter that drops non-letter characters, and a lookup of a
 * string resource through a context built from a copy of the current configuration.
 */
package com.sdk.getidlib.utils

import android.content.Context
import android.content.res.Configuration
import kotlin.jvm.JvmName

/**
 * Each run of non-letters, digits included, is removed and upper-cases the next letter, while the
 * first letter keeps its case. So date_of birth2 becomes dateOfBirth and _name becomes Name.
 */
fun String.toCamelCase(): String {
    val sb = StringBuilder()
    var nextCapital = false
    for (i in 0 until this.length) {
        if (this[i].isLetter()) {
            var tmp = this[i]
            if (nextCapital) {
                tmp = Character.toUpperCase(tmp)
            }
            sb.append(tmp)
            nextCapital = false
        } else {
            nextCapital = true
        }
    }
    return sb.toString()
}

@JvmName("getLocaleStringResource1")
fun getLocaleStringResource(context: Context, resourceId: Int): String {
    // The copied configuration is unchanged, so the text resolves in the context's current locale.
    val config = Configuration(context.resources.configuration)
    val localizedContext = context.createConfigurationContext(config)
    return localizedContext.getText(resourceId).toString()
}
