/*
 * Stateless checks on form text views. Length checks trim surrounding whitespace before counting,
 * and the non-empty check is a minimum length of 1.
 */
package com.tormerio.android.core.utils

import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView

object Validator {
    fun validateMinLength(view: View, length: Int): Boolean {
        if (view is EditText) {
            if (view.text.trim().length >= length) return true
        } else {
            // Any view that is neither an EditText nor a TextView throws ClassCastException here.
            if ((view as TextView).text.trim().length >= length) return true
        }
        return false
    }

    fun validateLength(view: View, length: Int): Boolean {
        if (view is EditText) {
            if (view.text.trim().length == length) return true
        } else {
            if ((view as TextView).text.trim().length == length) return true
        }
        return false
    }

    fun validateNotEmpty(view: View): Boolean {
        // "  " trims to length 0, so it fails.
        return validateMinLength(view, 1)
    }

    fun validateEmail(editText: EditText): Boolean {
        // matches() needs the whole untrimmed text to fit the pattern, so surrounding spaces fail.
        return Patterns.EMAIL_ADDRESS.matcher(editText.text).matches()
    }
}
