package com.tormerio.android.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A function that runs destinationFunction in coroutineScope with the last argument given, once waitMs passed
 * without another call: typing "abc" quickly runs it once, with "abc".
 */
fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var job: Job? = null
    return { param: T ->
        job?.cancel()
        job = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

/** The same for text, for callers that leave the type to be inferred. */
@JvmName("debounceText")
fun debounce(waitMs: Long = 300L, coroutineScope: CoroutineScope, destinationFunction: (String) -> Unit): (String) -> Unit =
    debounce<String>(waitMs, coroutineScope, destinationFunction)
