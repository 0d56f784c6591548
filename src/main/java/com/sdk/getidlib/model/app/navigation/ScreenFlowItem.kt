package com.sdk.getidlib.model.app.navigation

/**
 * A screen of the active flow, named by its Screens key.
 */
data class ScreenFlowItem(
    val name: String,
    val isVisibleFlag: Boolean
)
