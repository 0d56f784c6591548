/*
 * Each public call builds a FlowEventRequest with the state's externalId and an event stamped with
 * the current time, then sends it from a coroutine on the main scope. Callers therefore return at
 * once and get no result. Only a 409 answer triggers onApplicationExists, and failure events pass
 * an empty callback.
 */
package com.sdk.getidlib.model.data.repository.events

import com.sdk.getidlib.model.data.cache.runtime.SetupState
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.FlowEventRequest
import com.sdk.getidlib.model.entity.events.GetIDError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sends the run's step events. An event that cannot be sent is dropped; when the server answers
 * that the host's application already exists, the given callback runs on the main thread.
 */
class EventsRepository(
    private val service: AppService,
    private val setupState: SetupState
) {
    /**
     * Nothing here cancels this scope, so a send keeps running after the screen that started it is
     * gone.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    fun sendStatusOpenedScreen(screenName: String, onApplicationExists: () -> Unit) =
        send(FlowEventRequest(setupState.externalId, event(screenName, PHASE_OPENED)), onApplicationExists)

    fun sendStatusLeavedScreen(screenName: String, onApplicationExists: () -> Unit) =
        send(FlowEventRequest(setupState.externalId, event(screenName, PHASE_LEFT)), onApplicationExists)

    fun verificationFlowFail(error: GetIDError) =
        send(FlowEventRequest(setupState.externalId, event(null, PHASE_FAILED), error)) {}

    /**
     * Uses a new formatter per event; Locale.US keeps the digits ASCII, and XXX writes the zone
     * offset as, for example, "+02:00", or "Z" for UTC.
     */
    private fun event(step: String?, phase: String) =
        EventScreen(step, phase, SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US).format(Date()))

    private fun send(request: FlowEventRequest, onApplicationExists: () -> Unit) {
        scope.launch {
            // An exception from the call ends the coroutine silently, and any status other than
            // 409 is ignored as well.
            val code = try {
                service.sendIntermediateStatus(request).code()
            } catch (e: Exception) {
                return@launch
            }
            if (code == HTTP_CONFLICT) onApplicationExists()
        }
    }

    companion object {
        const val PHASE_OPENED = "opened"
        const val PHASE_LEFT = "left"
        const val PHASE_FAILED = "failed"
        private const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
        private const val HTTP_CONFLICT = 409
    }
}
