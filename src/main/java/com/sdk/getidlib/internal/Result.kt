/*
 * Success, typed with Nothing as its error, fits every Result<T, E>.
 */
package com.sdk.getidlib.internal

interface Result<out T, out E>

class Success<out T>(val value: T) : Result<T, Nothing>
