/*
 * Shared Kotlin extension helpers for screens: dialog launchers, date, phone and money formatting,
 * view visibility and styling, input checks, intents that open external apps with web fallbacks,
 * clickable or coloured text spans, date picker reordering and list scrolling. The functions keep
 * no state between calls. Each one works on its receiver and arguments alone, apart from
 * CountryConfig for phone codes, LOCALE_MAPPING for money and the app's colour, font and drawable
 * resources. The only internal call chains are formatDate driving setImeOptions and
 * toThousandSeparated delegating to Float.moneyFormat.
 */
package com.tormerio.android.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.android.R
import com.tormerio.android.core.CountryConfig
import com.tormerio.android.dialogs.ConfirmationDialog
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.InformationBottomSheet
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * formatDate reads exactly this many characters of its order string, and setImeOptions uses it to
 * find which spinner is last.
 */
private const val SPINNER_COUNT = 3
/**
 * Maps lowercase country codes to locales; the money formatters here only ever look up "sg".
 */
val LOCALE_MAPPING: Map<String, Locale> = mapOf(
    Pair("id", Locale("id", "ID")),
    Pair("sg", Locale("en", "SG")),
    Pair("my", Locale("ms", "MY"))
)

/**
 * Uses system display density and truncates, so 10.dp at density 2.75 gives 27, not 28.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Shows the app's Alert from the hosting activity, with "OK" as the default button text.
 */
fun Fragment.alert(
    message: String?,
    title: String? = null,
    positiveText: String = "OK",
    isCancelable: Boolean = true,
    positiveListener: (() -> Boolean)? = null
) {
    // A fragment with no activity shows nothing.
    activity?.let {
        Alert.show(it, message, title, positiveText, isCancelable, positiveListener)
    }
}

fun Context.alert(
    message: String?,
    title: String? = null,
    positiveText: String = "OK",
    isCancelable: Boolean = true,
    positiveListener: (() -> Boolean)? = null
) {
    Alert.show(this, message, title, positiveText, isCancelable, positiveListener)
}

/**
 * Shows a ConfirmationDialog as a child of this fragment, so its lifetime follows the fragment.
 */
fun Fragment.showConfirmationDialog(
    title: String? = null,
    description: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    isCancelable: Boolean = true,
    callback: ConfirmationDialogCallback? = null
) {
    val confirmationDialog = ConfirmationDialog.instantiate(
        ConfirmationDialog.ConfirmationData(
            title = title,
            description = description,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            isCancellable = isCancelable
        ),
        callback
    )
    // Sets the DialogFragment's own flag as well as the data field, because this flag governs
    // dismissal by back press or an outside tap.
    confirmationDialog.isCancelable = isCancelable
    confirmationDialog.show(childFragmentManager, confirmationDialog.tag)
}

/**
 * Shows a titled bottom sheet with one description, a list of descriptions, or both, via the child
 * fragment manager.
 */
fun Fragment.showInformationBottomSheetDialog(
    title: String,
    description: String?,
    descriptions: List<String>? = null
) {
    val informationBottomSheet = InformationBottomSheet.instantiate(
            InformationBottomSheet.InformationData(
                title,
                description,
                descriptions
            )
        )
    informationBottomSheet.show(
        childFragmentManager,
        informationBottomSheet.tag
    )
}

/**
 * An empty format falls back to yyyy-MM-dd; Locale.US keeps digits and month names the same on
 * every device.
 */
fun Date.toDisplayString(format: String = ""): String {
    return if (format.isNotEmpty()) {
        SimpleDateFormat(format, Locale.US).format(this)
    } else {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)
    }
}

/**
 * Puts the configured country calling code in front of a local number. With a code of 65, "0812"
 * becomes "65812" and "812" becomes "65812". A number that already starts with the code stays as
 * it is, and so does an empty string.
 */
fun String.normalizeMobileNumber(): String {
    var normalizedMobileNumber: String = this
    val countryConfig = CountryConfig.config.getConfig()
    if (normalizedMobileNumber.isNotEmpty()
        && !normalizedMobileNumber.startsWith(countryConfig.mobilePhoneCode)
    ) {
        normalizedMobileNumber =
            if (normalizedMobileNumber.startsWith("0")) {
                // Drops only one leading zero before adding the code.
                countryConfig.mobilePhoneCode + normalizedMobileNumber.drop(1)
            } else {
                countryConfig.mobilePhoneCode + normalizedMobileNumber
            }
    }
    return normalizedMobileNumber
}

/**
 * Formats as currency in the en-SG locale with that country's currency. With fraction digits off,
 * 1234.5 rounds half-even to 1,234, while 1235.5 rounds to 1,236.
 */
fun Float.moneyFormat(isUsingFractionDigits: Boolean = true): String {
    val locale = LOCALE_MAPPING["sg"]
    val currencyFormat = NumberFormat.getCurrencyInstance(locale)
    if (!isUsingFractionDigits) {
        currencyFormat.maximumFractionDigits = 0
    }
    // Sets the currency explicitly from the same locale, so the symbol matches the mapped country
    // rather than the device.
    currencyFormat.currency = Currency.getInstance(locale)
    return currencyFormat.format(this)
}

/**
 * Same steps as the Float version, for Double amounts.
 */
fun Double.moneyFormat(isUsingFractionDigits: Boolean = true): String {
    val locale = LOCALE_MAPPING["sg"]
    val currencyFormat = NumberFormat.getCurrencyInstance(locale)
    if (!isUsingFractionDigits) {
        currencyFormat.maximumFractionDigits = 0
    }
    currencyFormat.currency = Currency.getInstance(locale)
    return currencyFormat.format(this)
}

/**
 * Same steps as the Float version, for Int amounts; with fraction digits left on, the output still
 * shows the locale's decimals.
 */
fun Int.moneyFormat(isUsingFractionDigits: Boolean = true): String {
    val locale = LOCALE_MAPPING["sg"]
    val currencyFormat = NumberFormat.getCurrencyInstance(locale)
    if (!isUsingFractionDigits) {
        currencyFormat.maximumFractionDigits = 0
    }
    currencyFormat.currency = Currency.getInstance(locale)
    return currencyFormat.format(this)
}

/**
 * Groups digits with dots instead of US commas, so 1234567 gives "1.234.567".
 */
fun Int.addThousandSeparator(): String {
    val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
    val symbols = formatter.decimalFormatSymbols
    symbols.groupingSeparator = '.'
    formatter.decimalFormatSymbols = symbols
    return formatter.format(this)
}

/**
 * Swaps the US separators, so 1234.5678 gives "1.234,568", because the default format keeps at
 * most three fraction digits and rounds half-even.
 */
fun Double.addThousandSeparator(): String {
    val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
    val symbols = formatter.decimalFormatSymbols
    symbols.groupingSeparator = '.'
    symbols.decimalSeparator = ','
    formatter.decimalFormatSymbols = symbols
    return formatter.format(this)
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Replaces the layout params with FrameLayout ones, so the view must sit in a parent that accepts
 * FrameLayout params.
 */
fun TextView.widthMatchParent() {
    layoutParams =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
}

/**
 * Returns moneyFormat's output, so the result carries the currency symbol as well as the grouping.
 */
fun Float.toThousandSeparated(): String {
    return this.moneyFormat()
}

/**
 * Keeps one decimal, so 3.14159 gives "3.1"; the separator follows the device's default locale.
 */
fun Float.toRounded(): String {
    return String.format("%.1f", this)
}

/**
 * True when every character is a Unicode letter or whitespace; an empty string counts as true.
 */
fun String.isAlphabet(): Boolean =
    all {
        it.isLetter() || it.isWhitespace()
    }

/**
 * Same check as String.isAlphabet, applied to the field's current text.
 */
fun AppCompatEditText.isAlphabet(): Boolean {
    return text.toString().all { it.isLetter() || it.isWhitespace() }
}

/**
 * if the WhatsApp app is installed in the device, it will open the app
 * else the mobile browser
 */
fun Fragment.intentToWhatsApp(mobileNumber: String, message: String = "") {
    try {
        // getPackageInfo throws NameNotFoundException when the package is not installed, which
        // sends control to the catch branch.
        val packageManager = requireActivity().packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        // The message is URL-encoded as UTF-8 so that spaces, ampersands and non-ASCII characters
        // survive in the query string.
        val finalMessage = "https://api.whatsapp.com/send?phone=$mobileNumber&text=${
            URLEncoder.encode(message, "UTF-8")
        }"

        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
        intent.data = Uri.parse(finalMessage)
        startActivity(intent)
    } catch (e: Exception) {
        // The fallback link carries only the number and drops the message text.
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://wa.me/$mobileNumber")))
    }
}

fun Fragment.intentToCall(mobileNumber: String) {
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:$mobileNumber")
    startActivity(callIntent)
}

fun Fragment.intentToEmail(emailAddress: String) {
    // SENDTO with a mailto URI limits the chooser to apps that handle email.
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.data = Uri.parse("mailto:$emailAddress")
    startActivity(emailIntent)
}

/**
 * Keeps only ASCII letters, digits, spaces and , + . / and then compares lengths. Any other
 * character, such as "é" or "-", makes the result false, and an empty string gives true.
 */
fun String.isAlphaNum(): Boolean {
    val s = StringBuilder()
    for (c in this) {
        when (c) {
            in 'A'..'Z', in 'a'..'z', in '0'..'9', ' ' -> s.append(c)
            ',', '+', '.', '/' -> s.append(c)
        }
    }
    return s.toString().length == this.length
}

fun Fragment.intentToInstagram(instagramId: String) {
    // The _u path together with setPackage targets the native app. If that app is missing,
    // startActivity throws ActivityNotFoundException and the plain web profile opens instead.
    val uri = Uri.parse("https://instagram.com/_u/$instagramId")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.setPackage("com.instagram.android")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://instagram.com/$instagramId")))
    }
}

fun Fragment.intentToFacebook(facebookId: String) {
    // Opens the page in the native app by its custom scheme, and falls back to the mobile web page
    // when the app is absent.
    val uri = Uri.parse("fb://page/$facebookId?mibextid=LQQJ4d")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.setPackage("com.facebook.katana")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://m.facebook.com/$facebookId?mibextid=LQQJ4d")))
    }
}

fun Fragment.intentToTiktok(tiktokId: String) {
    val uri = Uri.parse("https://tiktok.com/$tiktokId")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // The package pin makes the first start fail when the app is absent, so the same URL is then
    // opened without a pin.
    intent.setPackage("com.ss.android.ugc.trill")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://tiktok.com/$tiktokId")))
    }
}

fun Fragment.intentToTwitter(twitterId: String) {
    val uri = Uri.parse("https://twitter.com/$twitterId")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Same pattern as the other social helpers: the native app first, then the identical URL in
    // any handler.
    intent.setPackage("com.twitter.android")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://twitter.com/$twitterId")))
    }
}

fun Fragment.intentToYoutube(youtubeId: String) {
    // Uses the app's own scheme first, and on failure opens the standard watch URL over http.
    val uri = Uri.parse("vnd.youtube:$youtubeId")
    val youtubeIntent = Intent(Intent.ACTION_VIEW, uri)
    youtubeIntent.setPackage("com.google.android.youtube")
    try {
        startActivity(youtubeIntent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("http://www.youtube.com/watch?v=$youtubeId")))
    }
}

fun Fragment.intentToPlayStore() {
    val appPackageName = requireActivity().packageName
    // The market scheme pinned to the store package opens the store app; without it, the web
    // listing for this app's package opens.
    val uri = Uri.parse("market://details?id=$appPackageName")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.setPackage("com.android.vending")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
    }
}

/**
 * Sets the percentage, truncated: 1 of 3 gives 33. A zero target divides to Infinity, which toInt
 * turns into Int.MAX_VALUE, while 0 of 0 gives NaN and so 0.
 */
fun ProgressBar.calculateProgress(currentValue: Int, targetValue: Int) {
    progress = ((currentValue.toDouble() / targetValue) * 100).toInt()
}

/**
 * Turns each SpannableString in linkText into a clickable span inside fullText, reports the tapped
 * link's text to callback, and enables link movement.
 */
fun CheckBox.addClickableLink(
    fullText: String,
    linkText: List<SpannableString>,
    callback: (cta: String) -> Unit
) {
    // Set first because each span's updateDrawState reads highlightColor for its colour.
    highlightColor = ContextCompat.getColor(context, R.color.tims_red)
    var newText = fullText
    // Each link's text in fullText is replaced by a template marker ^1, ^2 and so on.
    // expandTemplate then puts the spanned copies back, so the spans survive in the final text.
    val linkTextArray = linkText.mapIndexed { index, spanText ->
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                // Cancels the checkbox's pending click, so tapping a link does not also toggle the
                // box.
                v.cancelPendingInputEvents()
                callback(spanText.toString())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = ResourcesCompat.getFont(context, R.font.sofia_pro_black)
                ds.isUnderlineText = false
                ds.color = highlightColor
            }
        }, 0, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // replace swaps every occurrence of the link text, not just the first.
        newText = newText.replace(spanText.toString(), "^${index + 1}")
        spanText
    }.toTypedArray()

    // expandTemplate accepts at most nine ^n markers, so this supports up to nine links.
    text = TextUtils.expandTemplate(
        newText,
        *linkTextArray
    )
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Each link text must occur in the current text. Only its first occurrence becomes clickable, in
 * the given font and colour with an underline.
 */
inline fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    val bold = ResourcesCompat.getFont(context, R.font.sofia_pro_regular)!!
    for (link in links) {
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The cast holds because the text is set below with BufferType.SPANNABLE.
                val selection = (view as TextView).text as Spannable
                // Moving the selection to 0 clears the highlight that link movement leaves on the
                // tapped span.
                Selection.setSelection(selection, 0)
                view.invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.typeface = bold
                ds.color = ContextCompat.getColor(context, R.color.coffe_brown)
            }
        }
        // indexOf returns -1 when the text is missing, which setSpan rejects, so every link string
        // must appear in the text.
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        spannableString.setSpan(
            clickable,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Colours the first occurrence of each keyword; as in makeLinks, every keyword must appear in the
 * current text.
 */
inline fun TextView.highlight(vararg keywords: String) {
    val spannableString = SpannableString(this.text)
    for (keyword in keywords) {
        val startIndexOfLink = this.text.toString().indexOf(keyword)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.tims_red)),
            startIndexOfLink,
            startIndexOfLink + keyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun String.toSpannableString() = SpannableString(this)

/**
 * Applies one listener to every view a constraint Group references. The !! requires each
 * referenced id to be found under the root view.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}

/**
 * Adds a divider between rows of a vertical list using the divider_view drawable, which must
 * exist.
 */
fun RecyclerView.addVerticalDivider(context: Context) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_view)!!)
    }
    addItemDecoration(divider)
}

/**
 * Same as addVerticalDivider, for lists laid out horizontally.
 */
fun RecyclerView.addHorizontalDivider(context: Context) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_view)!!)
    }
    addItemDecoration(divider)
}

/**
 * Tints the background only, leaving text and content colours unchanged.
 */
fun View.greyOut() {
    backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightest_grey))
}

/**
 * SRC_ATOP paints the grey over the image's opaque pixels and keeps its transparency.
 */
fun ImageView.greyOut() {
    colorFilter = PorterDuffColorFilter(
        ContextCompat.getColor(context, R.color.lightest_grey), PorterDuff.Mode.SRC_ATOP)
}

fun TextView.strikethrough(changedColor: Int? = null) {
    // This adds strike-through to the existing paint flags.
    // changedColor is a colour resource id, not a colour value.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    changedColor?.let {
        setTextColor(ContextCompat.getColor(context, it))
    }
}

/**
 * Rebuilds the picker row in the order of the first three characters of ymdOrder, which must each
 * be y, m or d. For example, "dmy" gives day, month, year. A shorter string throws
 * StringIndexOutOfBoundsException, and any other character throws IllegalArgumentException.
 */
fun DatePicker.formatDate(ymdOrder: String) {
    val system = Resources.getSystem()
    val pickerYear = findViewById<View>(system.getIdentifier("year", "id", "android")) as NumberPicker
    val pickerMonth = findViewById<View>(system.getIdentifier("month", "id", "android")) as NumberPicker
    val pickerDate = findViewById<View>(system.getIdentifier("day", "id", "android")) as NumberPicker
    val pickerGroup =
        findViewById<View>(system.getIdentifier("pickers", "id", "android")) as LinearLayout
    // The row is emptied first, so the spinners appear only in the order they are re-added below.
    pickerGroup.removeAllViews()
    var i = 0
    while (i < SPINNER_COUNT) {
        when (ymdOrder[i]) {
            'y' -> {
                pickerGroup.addView(pickerYear)
                setImeOptions(pickerYear, i)
            }
            'm' -> {
                pickerGroup.addView(pickerMonth)
                setImeOptions(pickerMonth, i)
            }
            'd' -> {
                pickerGroup.addView(pickerDate)
                setImeOptions(pickerDate, i)
            }
            else -> throw IllegalArgumentException("Invalid char[] ymdOrder")
        }
        i++
    }
}

private fun setImeOptions(spinner: NumberPicker, spinnerIndex: Int) {
    // Spinners at positions 0 and 1 get Next and the one at position 2 gets Done, so the keyboard
    // moves across the row in display order.
    val imeOptions: Int = if (spinnerIndex < SPINNER_COUNT - 1) {
        EditorInfo.IME_ACTION_NEXT
    } else {
        EditorInfo.IME_ACTION_DONE
    }
    // Looks up the framework's internal text field inside the NumberPicker, since the picker
    // itself exposes no IME options.
    val idPickerInput = Resources.getSystem().getIdentifier("numberpicker_input", "id", "android")
    val view = spinner.findViewById<View>(idPickerInput) as TextView
    view.imeOptions = imeOptions
}

/**
 * The same snap mode drives both axes. SNAP_TO_START puts the target at the leading edge, and with
 * no layout manager nothing scrolls.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Wraps around instead of clamping: wrap(1, 12, 0) gives 12, wrap(1, 12, 13) gives 1, and values
 * inside the range come back unchanged.
 */
fun wrap(min: Int, max: Int, value: Int): Int {
    return when {
        value < min -> max
        value > max -> min
        else -> value
    }
}
