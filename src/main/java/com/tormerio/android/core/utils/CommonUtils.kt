package com.tormerio.android.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope

object Utils {

    /** The most of one item that a cart line or a modifier takes. */
    const val MAX_QUANTITY = 99

    fun clamp(value: Int, min: Int = 0, max: Int = MAX_QUANTITY): Int = value.coerceIn(min, max)

    /** Hides the soft keyboard that view is typing into. */
    fun dismissKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** As the top-level debounce. */
    fun <T> debounce(waitMs: Long, scope: CoroutineScope, destinationFunction: (T) -> Unit): (T) -> Unit =
        com.tormerio.android.core.utils.debounce(waitMs, scope, destinationFunction)
}
