package com.tormerio.android.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Launch a repeating action with a fixed interval (in milliseconds).
 * If [intervalMs] <= 0, the action executes only once.
 */
fun CoroutineScope.launchInterval(
    intervalMs: Long,
    action: () -> Unit
): Deferred<Unit> = async {
    if (intervalMs <= 0) {
        action()
    } else {
        // The first action runs after one full interval, not at launch; cancelling the returned
        // Deferred ends the loop at the next delay.
        while (isActive) {
            delay(intervalMs)
            action()
        }
    }
}
