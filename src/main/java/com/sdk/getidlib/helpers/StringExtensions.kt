/*
 * Adds String.empty, a readable name for the empty string.
 */
package com.sdk.getidlib.helpers

val String.Companion.empty: String
    get() = ""
