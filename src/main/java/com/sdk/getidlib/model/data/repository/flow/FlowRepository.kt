package com.sdk.getidlib.model.data.repository.flow

import com.sdk.getidlib.model.app.navigation.ScreenFlowItem

/**
 * The run's active flow, its screens in order, and which of them is the current one.
 */
class FlowRepository {
    var activeFlows: List<ScreenFlowItem> = arrayListOf()
        private set

    private var currentScreen: String? = null

    /**
     * Index of the screen after the current one; 0 before any screen of the flow has opened.
     */
    val indexNextScreen: Int
        get() = activeFlows.indexOfFirst { it.name == currentScreen } + 1

    /**
     * Keeps a mutable copy, so callers may cast activeFlows to MutableList and edit it in place.
     */
    fun onUpdateFlows(flows: List<ScreenFlowItem>) {
        activeFlows = ArrayList(flows)
    }

    /**
     * A key that the flow does not hold leaves the current screen unchanged.
     */
    fun onUpdateCurrentScreen(screenKey: String) {
        if (activeFlows.any { it.name == screenKey }) currentScreen = screenKey
    }

    /**
     * Puts the screen right after the current one, unless the flow holds it already.
     */
    fun addNextScreen(screenKey: String) {
        val item = ScreenFlowItem(screenKey, true)
        // Equality covers both name and flag, so an item with the same name but a false flag does
        // not count and is added again. A new list is assigned each time, so lists handed out
        // earlier keep the old order.
        if (item !in activeFlows) activeFlows = ArrayList(activeFlows).apply { add(indexNextScreen, item) }
    }
}
