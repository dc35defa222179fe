/*
 * Lets each helper be called either with its receiver first or as an argument, forwarding the
 * arguments unchanged. Each wrapper also gets a Java name through @JvmName. The only added
 * behaviour is filling in values: a null Float amount becomes 0f, and each confirmation dialog
 * form supplies null for a missing description or button and true for canCancel before calling a
 * six-argument form. The Kotlin default values here have no @JvmOverloads, so Java callers must
 * pass every argument.
 */
package com.tormerio.android.core.utils

import android.app.Activity
import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import java.util.Date
import kotlinx.coroutines.CoroutineScope

// The helpers of DisplayUtils.kt and Utils.kt in the forms that their callers also use: the receiver passed as first
// argument, or other parameter names.

@JvmName("alertIn")
fun alert(context: Fragment, message: String?) = context.alert(message)

@JvmName("showInView")
fun show(view: View) = view.show()

@JvmName("hideInView")
fun hide(view: View) = view.hide()

/**
 * value stays null unless given, and that null reaches copyOnClick unchanged.
 */
@JvmName("copyOnClickOf")
fun copyOnClick(textView: TextView, value: String? = null) = textView.copyOnClick(value)

/**
 * date becomes the receiver and other the argument, so the result is the same as
 * date.getDiffDays(other), with the dates in that order.
 */
@JvmName("diffDays")
fun getDiffDays(date: Date, other: Date): Long = date.getDiffDays(other)

/**
 * The spread passes keywords on as the same varargs, so a call with no keywords passes an empty
 * array.
 */
@JvmName("highlightIn")
fun highlight(textView: TextView, vararg keywords: String) = textView.highlight(*keywords)

@JvmName("isAlphabetic")
fun isAlphabet(text: String): Boolean = text.isAlphabet()

/**
 * Returns the normalized number as a new String, and mobileNumber itself stays as it was, since
 * Strings cannot change.
 */
@JvmName("normalizedMobileNumber")
fun normalizeMobileNumber(mobileNumber: String): String = mobileNumber.normalizeMobileNumber()

@JvmName("addClickableLinkTo")
fun addClickableLink(checkBox: CheckBox, fullText: String, linkText: List<SpannableString>, callback: (cta: String) -> Unit) =
    checkBox.addClickableLink(fullText, linkText, callback)

@JvmName("setAllOnClickListenerOf")
fun setAllOnClickListener(group: Group, listener: View.OnClickListener) = group.setAllOnClickListener(listener)

/**
 * next stays null unless the caller gives one.
 */
@JvmName("openLoginFrom")
fun openLogin(activity: Activity, next: Int? = null) = activity.openLogin(next)

/**
 * block runs with a CoroutineScope receiver, and whatever scope.launchWithException returns comes
 * back unchanged.
 */
@JvmName("launchWithExceptionIn")
fun launchWithException(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.launchWithException(block)

/** includeText false leaves the fraction digits out, as moneyFormat(false). */
@JvmName("moneyFormatOf")
fun moneyFormat(value: Double, includeText: Boolean = true): String = value.moneyFormat(includeText)

/** A missing amount shows as 0. */
@JvmName("moneyFormatOf")
fun moneyFormat(value: Float?, includeText: Boolean = true): String = (value ?: 0f).moneyFormat(includeText)

/**
 * The Int, Double and Float? forms share the Java name moneyFormatOf, and Java tells them apart by
 * parameter type: int, double or Float.
 */
@JvmName("moneyFormatOf")
fun moneyFormat(value: Int, includeText: Boolean = true): String = value.moneyFormat(includeText)

/**
 * description may be null, but title may not.
 */
@JvmName("showInformationBottomSheetDialogIn")
fun showInformationBottomSheetDialog(fragment: Fragment, title: String, description: String?) =
    fragment.showInformationBottomSheetDialog(title, description)

// Confirmation dialogs: a single message is the dialog's title, a detail under it its description.

fun Fragment.showConfirmationDialog(
    message: String?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    callback: ConfirmationDialogCallback
) = showConfirmationDialog(message, null, positiveButtonText, negativeButtonText, true, callback)

/**
 * Shows a positive button only. The description and negative button are null, and true is
 * canCancel, the fifth argument, as the Fragment form below shows.
 */
fun Fragment.showConfirmationDialog(
    message: String?,
    positiveButtonText: String?,
    didPositiveButtonTap: ConfirmationDialogCallback
) = showConfirmationDialog(message, null, positiveButtonText, null, true, didPositiveButtonTap)

/**
 * customMessage becomes the description under title, and secondButtonTitle becomes the negative
 * button.
 */
fun Fragment.showConfirmationDialog(
    title: String?,
    customMessage: String?,
    firstButtonTitle: String?,
    secondButtonTitle: String?,
    callback: ConfirmationDialogCallback
) = showConfirmationDialog(title, customMessage, firstButtonTitle, secondButtonTitle, true, callback)

/**
 * For a BottomSheetDialogFragment receiver, Kotlin picks this form over the Fragment form with the
 * same parameters, because the more specific receiver wins.
 */
fun BottomSheetDialogFragment.showConfirmationDialog(
    title: String?,
    description: String?,
    confirm: String?,
    cancel: String?,
    callback: ConfirmationDialogCallback
) = showConfirmationDialog(title, description, confirm, cancel, true, callback)

/** subTitle and contentText are the description's lines. */
fun BottomSheetDialogFragment.showConfirmationDialog(
    title: String?,
    subTitle: String?,
    contentText: String? = null,
    callback: ConfirmationDialogCallback? = null
) = showConfirmationDialog(title, listOfNotNull(subTitle, contentText).joinToString("\n"), null, null, true, callback)

/** item, such as the new number, is shown under message. */
@JvmName("showConfirmationDialogIn")
fun showConfirmationDialog(
    context: Fragment,
    message: String?,
    item: String? = null,
    positiveTitle: String? = null,
    negativeTitle: String? = null,
    canCancel: Boolean = true,
    listener: ConfirmationDialogCallback? = null
) = context.showConfirmationDialog(message, item, positiveTitle, negativeTitle, canCancel, listener)

/**
 * Shares its Java name with the form above, and Java tells the two apart by their parameter count.
 * Here title goes where that form takes message, and message goes where it takes item; there is no
 * negative button.
 */
@JvmName("showConfirmationDialogIn")
fun showConfirmationDialog(
    context: Fragment,
    title: String?,
    message: String?,
    positiveTitle: String?,
    callback: ConfirmationDialogCallback
) = context.showConfirmationDialog(title, message, positiveTitle, null, true, callback)
