package com.sdk.getidlib.presentation.global

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of the screens' presenters: the screen's place in the active flow, its events, navigation
 * and server requests.
 */
abstract class BasePresenterImpl<V : BaseContract.View> : BaseContract.Presenter<V> {

    /**
     * The screen's key in the active flow.
     */
    abstract var flowScreen: String?

    /**
     * A title for the toolbar, where the screen has one of its own.
     */
    abstract var formTitleScreen: String?

    /**
     * The step name that the screen's events carry; null sends none.
     */
    abstract var eventScreenName: String?

    val flowRepository: FlowRepository
        get() = AppComponent.instance.flowRepository

    val eventsRepository: EventsRepository
        get() = AppComponent.instance.eventsRepository

    private val navigator: Navigator?
        get() = AppComponent.instance.navigator

    /**
     * Requests run on the main dispatcher, so onResult can update the view directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The flow position is updated first, then the toolbar title. The opened event is sent last,
     * and only by a screen with a step name.
     */
    override fun onStart() {
        updateCurrentFlowScreen()
        initToolbarTitle()
        eventScreenName?.let {
            eventsRepository.sendStatusOpenedScreen(it) { showDialogEaAlreadyExists() }
        }
    }

    /**
     * The leaving event is sent before the move to the next flow screen. A screen with no step
     * name only moves on.
     */
    open fun onClickAgree() {
        eventScreenName?.let {
            eventsRepository.sendStatusLeavedScreen(it) { showDialogEaAlreadyExists() }
        }
        navigateToNextFlowScreen()
    }

    /**
     * With no navigator registered, as after the activity is destroyed, back and navigation do
     * nothing.
     */
    fun onBackPressed() {
        navigator?.showPreviousScreen()
    }

    fun navigateTo(screen: Screens) {
        navigator?.showScreen(screen)
    }

    /**
     * Past the flow's last screen the library finishes.
     */
    fun navigateToNextFlowScreen() {
        // An index past the end gives null. An entry whose name matches no screen key is treated
        // the same way, and both finish the view. For example, with 3 active flows and
        // indexNextScreen 3, the view finishes.
        val next = flowRepository.activeFlows.getOrNull(flowRepository.indexNextScreen)
        next?.let { Screens.byKey(it.name) }?.let { navigateTo(it) } ?: view.finish()
    }

    /**
     * Screens that are not in the active flow, such as guidelines, leave the current one as it is,
     * so the flow goes on after the screen that opened them.
     */
    fun updateCurrentFlowScreen() {
        flowScreen?.let { flowRepository.onUpdateCurrentScreen(it) }
    }

    /**
     * A screen starts with no request running.
     */
    fun initLoadingState() {
        view.hideLoading()
    }

    /**
     * A screen without a title of its own shows an empty toolbar title, not the last screen's.
     */
    fun initToolbarTitle() {
        view.changeTitleToolbar(formTitleScreen ?: "")
    }

    fun showDialogEaAlreadyExists() {
        navigator?.showDialogEaAlreadyExists()
    }

    /**
     * Runs request on the main thread's scope and hands its result to onResult there; a request
     * that fails gives null.
     */
    fun <T> doRequest(showLoading: Boolean, request: suspend () -> T, onResult: (T?) -> Unit) {
        // Only shows the indicator; nothing in this method hides it again.
        if (showLoading) view.showLoading()
        scope.launch {
            // Any Exception from the request becomes null, so onResult cannot tell a failure from
            // a null result.
            val result = try {
                handleRequestResponse(request)
            } catch (e: Exception) {
                null
            }
            onResult(result)
        }
    }
}
