/*
 * Runs the given suspending request and returns its result unchanged; exceptions propagate.
 */
package com.sdk.getidlib.presentation.global

import kotlinx.coroutines.CoroutineScope

suspend  fun <T : Any?> CoroutineScope.handleRequestResponse(request: suspend () -> T) : T
{
   return  request()
}
