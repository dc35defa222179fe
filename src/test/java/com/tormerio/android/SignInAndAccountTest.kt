/*
 * Runs each sign-in and account flow under Robolectric against a server from StubServer.start(),
 * and then checks both the screens and the server's member record. Launcher helpers install, sign
 * in and launch the app, and every wait goes through idleUntil, which polls until the wanted
 * fragment, dialog or text appears. When the app starts another activity, next takes the queued
 * intent from the shadow and builds that activity itself, so a test moves from one
 * FragmentActivity to the next by hand. The helpers build on one another: editAccount calls
 * accountTab, which signs in, launches and opens the account tab. A fresh install runs before and
 * after each test, and the server is stopped after it.
 */
package com.tormerio.android

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.tormerio.android.Launcher.Companion.homeFragment
import com.tormerio.android.Launcher.Companion.idleUntil
import com.tormerio.android.Launcher.Companion.launch
import com.tormerio.android.Launcher.Companion.signIn
import com.tormerio.android.Launcher.Companion.turned
import com.tormerio.android.activities.auth.ui.LoginFragment
import com.tormerio.android.activities.auth.ui.OTPVerificationFragment
import com.tormerio.android.activities.auth.ui.RegisterFragment
import com.tormerio.android.activities.tabs.accounts.ui.AccountFragment
import com.tormerio.android.activities.tabs.accounts.ui.ChangeEmailFragment
import com.tormerio.android.activities.tabs.accounts.ui.ChangeMobileNumberFragment
import com.tormerio.android.activities.tabs.accounts.ui.ContactUsFragment
import com.tormerio.android.activities.tabs.accounts.ui.DeleteAccountFragment
import com.tormerio.android.activities.tabs.accounts.ui.EditAccountFragment
import com.tormerio.android.activities.tabs.accounts.ui.membershipBenefit.MembershipBenefitContentFragment
import com.tormerio.android.activities.tabs.accounts.ui.membershipBenefit.MembershipBenefitFragment
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.dialogs.ConfirmationDialog
import com.tormerio.android.dialogs.DatePickerDialog
import com.tormerio.android.models.User
import java.util.Calendar
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/**
 * The sign-in and account jobs, each from the start against the stand-in server. Where the app starts another
 * activity, the test starts it from that intent, as the phone would.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAndAccountTest {
    /**
     * Started when the class is built, and JUnit 4 builds a new instance for every test method, so
     * each test gets its own server, which stop closes.
     */
    private val server = StubServer.start()
    /**
     * A getter, so the application is looked up on each use and never held across a test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The first member in the server's loyalty data, read after the app acts, so assertions on its
     * sessionKey and mobilePhone show what the app's requests changed on the server.
     */
    private val member get() = server.loyalty.data.members.first()

    /**
     * The app's databases outlive a test: each test starts as a fresh install and leaves one, with no member stored and
     * no pop-up marked as shown.
     */
    @Before
    @After
    fun freshInstall() = Launcher.newInstall()

    @After
    fun stop() = server.stop()

    /**
     * Starts a new thread for the block and joins it, so the work runs off the test thread while
     * the caller still waits for it to finish.
     */
    private fun onIo(block: () -> Unit) = thread { block() }.join()

    /**
     * Returns the first row of the user table, or null when none is stored; the logout test relies
     * on that null.
     */
    private fun storedUser(): User? {
        var user: User? = null
        // The lambda can't return a value, so it writes the row into the captured local instead.
        onIo { user = app.getTimsDB().userDao().first() }
        return user
    }

    /** The activity that the app started last, started by the test from its intent. */
    private fun next(from: Activity): FragmentActivity {
        // Peeking doesn't consume the intent, so the wait can poll; the next line then takes it
        // from the queue, and a later call sees the following start.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // The intent must name its component; an implicit intent such as the mail one fails here
        // on the null check.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Passing the intent gives the new activity its extras, and setup drives it through
        // create, start and resume before it is returned; anything that isn't a FragmentActivity
        // fails the cast.
        return Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
    }

    /**
     * Only peeks, so a true result leaves the intent queued for the next(from) call that usually
     * follows; false when nothing was started or another activity was.
     */
    private fun startsMain(from: Activity) =
        shadowOf(from).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    private fun shown(activity: FragmentActivity): Fragment? {
        // The auth activity has the login nav host view and the main activity doesn't, so its
        // presence picks the host to read.
        val host = activity.findViewById<View>(R.id.loginFragmentNavHost)?.let { R.id.loginFragmentNavHost } ?: R.id.mainNavigationHost
        // The primary navigation fragment is the current destination; it can be null or the
        // previous screen while navigation settles, which is why screen polls.
        return (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
    }

    /**
     * Reified, so the is-check works at run time; it waits for the view too, because the find
     * helpers call requireView.
     */
    private inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        idleUntil { shown(activity) is T && shown(activity)!!.view != null }
        return shown(activity) as T
    }

    /**
     * The non-null assertion makes a wrong id fail the test at once rather than later on a null.
     */
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    private fun Fragment.text(id: Int) = find<TextView>(id).text.toString()

    /**
     * Sets the text directly with no key events, so only listeners that react to text changes see
     * it.
     */
    private fun Fragment.type(id: Int, text: String) = find<EditText>(id).setText(text)

    /**
     * performClick returns whether a click listener ran, which the first test asserts on the home
     * sign-in button.
     */
    private fun Fragment.tap(id: Int) = find<View>(id).performClick()

    /** The alert on screen: its message; OK closes it. */
    private fun alert(): String {
        // Waits for the latest dialog to be a showing AlertDialog; the earlier alert is still the
        // latest after it closes but isn't showing, so each call waits for a new one.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The positive button closes the alert, and the wait below keeps the next step from
        // running while it is still on screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !dialog.isShowing }
        return message
    }

    /** The confirmation that the fragment asks: its title and detail; the positive button is tapped. */
    private fun confirm(fragment: Fragment): List<String?> {
        // Looks among the fragment's child fragments, where the confirmation is added; single()
        // fails if two are present at once.
        idleUntil { fragment.childFragmentManager.fragments.any { it is ConfirmationDialog } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().single()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The title and detail are read from the dialog's data after the tap, and either can be
        // null.
        return listOf(dialog.data.title, dialog.data.description)
    }

    private fun pickDate(activity: FragmentActivity, year: Int, month: Int, day: Int) {
        // The month is zero-based, as in Calendar, so Calendar.JANUARY passes 0.
        idleUntil { activity.supportFragmentManager.fragments.any { it is DatePickerDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single().dialog as AlertDialog
        dialog.findViewById<DatePicker>(R.id.datePicker)!!.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the picker fragment to leave, so a later pickDate call can't find this one and
        // make single() fail.
        idleUntil { activity.supportFragmentManager.fragments.none { it is DatePickerDialog } }
    }

    /** Login, then the OTP for the number; returns the OTP screen once the code is typed. */
    private fun enterNumberAndCode(auth: FragmentActivity, number: String, code: String): OTPVerificationFragment {
        // The number is typed without a country code; for 91234567 the OTP screen shows
        // +6591234567.
        val login = screen<LoginFragment>(auth)
        login.type(R.id.phoneNumberInput, number)
        login.tap(R.id.signInButton)
        // No button is tapped after the code is typed; callers go straight on to the next screen
        // or alert.
        val otp = screen<OTPVerificationFragment>(auth)
        otp.type(R.id.otpInput, code)
        return otp
    }

    /** A member signed in earlier, as the sign-in leaves it: home syncs the member, then the account tab opens. */
    private fun accountTab(): Pair<MainActivity, AccountFragment> {
        // signIn stores a signed-in member before launch, so the app opens already authenticated.
        signIn(server)
        val main = launch(server) as MainActivity
        // The greeting with the member's name is the sign that home has synced the member from the
        // server.
        idleUntil { homeFragment(main)?.binding?.memberNameTextView?.text == "Hi, Stand-in Member" }
        main.binding.bottomNavigationView.selectedItemId = R.id.account_nav_graph
        val account = screen<AccountFragment>(main)
        idleUntil { account.text(R.id.nameTextView) == "Stand-in Member" }
        return main to account
    }

    private fun editAccount(): Pair<MainActivity, EditAccountFragment> {
        val (main, account) = accountTab()
        account.tap(R.id.editProfileTextView)
        val edit = screen<EditAccountFragment>(main)
        // Waits until the form has loaded the stored name, so later typing isn't overwritten by
        // the load.
        idleUntil { edit.text(R.id.nameInput) == "Stand-in Member" }
        return main to edit
    }

    @Test
    fun signsInByOtpFromTheHomeTab() {
        val main = launch(server)
        idleUntil { homeFragment(main)?.view != null }
        // Signed out, so home shows the sign-in button, and tapping it starts the auth activity.
        assertTrue(homeFragment(main)!!.binding.signInButton.performClick())
        val auth = next(main)
        val otp = enterNumberAndCode(auth, "91234567", "123456")
        assertEquals("+6591234567", otp.text(R.id.phoneNumberTextView))
        idleUntil { startsMain(auth) }
        val home = next(auth)
        idleUntil { homeFragment(home)?.binding?.memberNameTextView?.text == "Hi, Stand-in Member" }
        assertEquals("10", homeFragment(home)!!.binding.pointTextView.text.toString())
        assertEquals("Silver Tier", homeFragment(home)!!.binding.tierTextView.text.toString())
        // The app's stored session key must match the one the server set on the member.
        assertEquals(member.sessionKey, Session.getSessionKey(app))
    }

    @Test
    fun registersANewNumberFromAMembersTab() {
        val main = launch(server) as MainActivity
        // Signed out, picking the reward tab starts the auth activity instead of showing the tab.
        main.binding.bottomNavigationView.selectedItemId = R.id.reward_nav_graph
        val auth = next(main)
        enterNumberAndCode(auth, "98765432", "123456")
        val register = screen<RegisterFragment>(auth)
        register.type(R.id.nameInput, "New Member")
        register.type(R.id.emailInput, "new@example.com")
        register.tap(R.id.birthdayInput)
        pickDate(auth, 2000, Calendar.JANUARY, 31)
        // The field shows the picked date as day/month/year, so 31 January 2000 reads 31/01/2000.
        assertEquals("31/01/2000", register.text(R.id.birthdayInput))
        register.tap(R.id.femaleRadioButton)
        register.tap(R.id.aggrementCheckbox)
        register.tap(R.id.submitButton)
        idleUntil { startsMain(auth) }
        val home = next(auth)
        idleUntil { homeFragment(home)?.binding?.memberNameTextView?.text == "Hi, New Member" }
        assertEquals("0", homeFragment(home)!!.binding.pointTextView.text.toString())
        assertEquals("Red Tier", homeFragment(home)!!.binding.tierTextView.text.toString())
        val user = storedUser()!!
        // Picking the female button stores genderValue 2.
        assertEquals(listOf("+6598765432", "new@example.com", 2), listOf(user.mobileNumber, user.email, user.genderValue))
        // clear() then set gives midnight local time with no milliseconds, so the stored birthday
        // must carry no time of day.
        assertEquals(Calendar.getInstance().apply { clear(); set(2000, Calendar.JANUARY, 31) }.time, user.birthday)
    }

    @Test
    fun eachScreenRefusesAMistake() {
        val main = launch(server)
        idleUntil { homeFragment(main)?.view != null }
        homeFragment(main)!!.binding.signInButton.performClick()
        val auth = next(main)
        val login = screen<LoginFragment>(auth)
        // Four digits are too short, so the alert shows and the login screen stays.
        login.type(R.id.phoneNumberInput, "9876")
        login.tap(R.id.signInButton)
        assertEquals("Please enter a valid mobile number", alert())

        enterNumberAndCode(auth, "98765432", "000000")
        assertEquals("The OTP is not valid.", alert())
        // Retyping the right code on the same OTP screen goes on to registration, because 98765432
        // has no member yet.
        screen<OTPVerificationFragment>(auth).type(R.id.otpInput, "123456")

        val register = screen<RegisterFragment>(auth)
        register.tap(R.id.submitButton)
        assertEquals("Please agree to the terms of service and privacy policy", alert())
        // A name with digits and a birth date five years back each fail their own field check, so
        // the errors sit on the input layouts and MainActivity isn't started.
        register.type(R.id.nameInput, "R2D2")
        register.type(R.id.emailInput, "r2@example.com")
        register.tap(R.id.birthdayInput)
        val fiveYearsAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -5) }
        pickDate(auth, fiveYearsAgo.get(Calendar.YEAR), fiveYearsAgo.get(Calendar.MONTH), fiveYearsAgo.get(Calendar.DAY_OF_MONTH))
        register.tap(R.id.maleRadioButton)
        register.tap(R.id.aggrementCheckbox)
        register.tap(R.id.submitButton)
        assertEquals("Name must contain letters only", register.find<TextInputLayout>(R.id.nameInputLayout).error)
        assertEquals("You must be at least 12 years old", register.find<TextInputLayout>(R.id.birthdayInputLayout).error)
        assertFalse(startsMain(auth))

        // Signs in and launches a second app in the same test to check the edit form's rules.
        val (home, edit) = editAccount()
        edit.type(R.id.nameInput, " ")
        edit.tap(R.id.continueButton)
        assertEquals("Name is required", alert())

        edit.tap(R.id.changeEmailTextView)
        val email = screen<ChangeEmailFragment>(home)
        idleUntil { email.text(R.id.currentEmailInput) == "member@example.com" }
        email.type(R.id.newEmailInput, "member@example")
        // An email without a domain suffix keeps Continue disabled, so no alert is shown.
        assertFalse(email.find<View>(R.id.continueButton).isEnabled)
        home.onBackPressed()

        screen<EditAccountFragment>(home).tap(R.id.changeMobileNumberTextView)
        val mobile = screen<ChangeMobileNumberFragment>(home)
        idleUntil { mobile.text(R.id.currentMobileNumberInput) == "+6591234567" }
        mobile.type(R.id.newMobileNumberInput, "9123")
        mobile.tap(R.id.continueButton)
        assertEquals(app.getString(R.string.invalid_mobile_number_error_text), alert())
        mobile.type(R.id.newMobileNumberInput, "91234567")
        mobile.tap(R.id.continueButton)
        // Typing the current number passes the format check but is refused as unchanged.
        assertEquals("The new mobile number must be different from the current one", alert())
    }

    @Test
    fun logsOutAfterItsQuestion() {
        val (_, asking) = accountTab()
        asking.tap(R.id.logOutTextView)
        idleUntil { asking.childFragmentManager.fragments.any { it is ConfirmationDialog } }
        // Turned with the question open, the phone rebuilds the screen without it; the user asks again.
        val main = turned() as MainActivity
        // The account screen is found again on the activity that turned returns; views from before
        // the turn aren't used.
        val account = screen<AccountFragment>(main)
        idleUntil { account.childFragmentManager.fragments.none { it is ConfirmationDialog } }
        account.tap(R.id.logOutTextView)
        // confirm taps the positive button, which logs out and starts MainActivity again.
        assertEquals("Are you sure you want to log out?", confirm(account).first())
        idleUntil { startsMain(main) }
        val home = next(main)
        idleUntil { homeFragment(home)?.binding?.signInButton?.visibility == View.VISIBLE }
        assertFalse(Session.isAuthenticated(app))
        assertNull(storedUser())
        // Logout also clears the member's session key on the server.
        assertNull(member.sessionKey)
    }

    @Test
    fun deletesTheAccount() {
        val (main, account) = accountTab()
        account.tap(R.id.deleteAccountTextView)
        val delete = screen<DeleteAccountFragment>(main)
        delete.tap(R.id.deleteAccountButton)
        idleUntil { delete.text(R.id.titleTextView) == "Your account has been deleted" }
        // After deletion the screen stays, with its button hidden and a new title.
        assertEquals(View.GONE, delete.find<View>(R.id.deleteAccountButton).visibility)
        assertFalse(Session.isAuthenticated(app))
        // Deletion empties the member's mobile number on the server.
        assertEquals("", member.mobilePhone)
        delete.tap(R.id.backToHomeButton)
        val home = next(main)
        idleUntil { homeFragment(home)?.binding?.signInButton?.visibility == View.VISIBLE }
    }

    @Test
    fun editsNameBirthDateAndGender() {
        val (first, form) = editAccount()
        form.tap(R.id.birthdayInput)
        idleUntil { first.supportFragmentManager.fragments.any { it is DatePickerDialog } }
        // Turned with the date open, the phone brings the form back without it.
        val main = turned() as MainActivity
        val edit = screen<EditAccountFragment>(main)
        idleUntil { main.supportFragmentManager.fragments.none { it is DatePickerDialog } && edit.text(R.id.nameInput) == "Stand-in Member" }
        // The stored birthday and gender are loaded into the rebuilt form before any edit.
        assertEquals("20/05/1990", edit.text(R.id.birthdayInput))
        assertTrue(edit.find<RadioButton>(R.id.maleRadioButton).isChecked)
        edit.type(R.id.nameInput, "Renamed Member")
        edit.tap(R.id.birthdayInput)
        pickDate(main, 1991, Calendar.FEBRUARY, 3)
        edit.tap(R.id.femaleRadioButton)
        edit.tap(R.id.continueButton)
        assertEquals("Your profile has been updated", confirm(edit).first())
        idleUntil { startsMain(main) }
        val home = next(main)
        idleUntil { homeFragment(home)?.binding?.memberNameTextView?.text == "Hi, Renamed Member" }
        val user = storedUser()!!
        // The female button is saved as genderValue 2, as in registration.
        assertEquals(2, user.genderValue)
        assertEquals(Calendar.getInstance().apply { clear(); set(1991, Calendar.FEBRUARY, 3) }.time, user.birthday)
    }

    @Test
    fun changesTheEmail() {
        val (main, edit) = editAccount()
        edit.tap(R.id.changeEmailTextView)
        val email = screen<ChangeEmailFragment>(main)
        idleUntil { email.text(R.id.currentEmailInput) == "member@example.com" }
        email.type(R.id.newEmailInput, "renamed@example.com")
        email.tap(R.id.continueButton)
        // The confirmation carries the new email as its detail, and confirming returns to the edit
        // form, which shows it.
        assertEquals(listOf("Your email has been changed to", "renamed@example.com"), confirm(email))
        val back = screen<EditAccountFragment>(main)
        idleUntil { back.text(R.id.emailTextView) == "renamed@example.com" }
    }

    @Test
    fun changesTheMobileNumberThroughAnOtp() {
        val (main, edit) = editAccount()
        edit.tap(R.id.changeMobileNumberTextView)
        // In MainActivity there's no login host, so shown reads the main nav host, and the OTP
        // screen opens there too.
        val mobile = screen<ChangeMobileNumberFragment>(main)
        idleUntil { mobile.text(R.id.currentMobileNumberInput) == "+6591234567" }
        mobile.type(R.id.newMobileNumberInput, "98887777")
        mobile.tap(R.id.continueButton)
        val otp = screen<OTPVerificationFragment>(main)
        assertEquals("+6598887777", otp.text(R.id.phoneNumberTextView))
        otp.type(R.id.otpInput, "123456")
        assertEquals(listOf("Your mobile number has been changed", "+6598887777"), confirm(otp))
        val back = screen<EditAccountFragment>(main)
        idleUntil { back.text(R.id.phoneNumberTextView) == "+6598887777" }
        // The OTP step changed the number on the server, not only on screen.
        assertEquals("+6598887777", member.mobilePhone)
    }

    @Test
    fun showsMembershipBenefitsByTierWithTheFaq() {
        val (main, account) = accountTab()
        // What the next tier needs and how stamps are earned, as home fetched them.
        idleUntil { Preferences(app).getString("upgradeNewStatus") != null && Session.getPointConversion(app) != null }
        account.tap(R.id.membershipBenefitLayout)
        val benefits = screen<MembershipBenefitFragment>(main)
        val tabs = benefits.find<TabLayout>(R.id.tabLayout)
        // Tabs are filled after loading, so the test waits for all three.
        idleUntil { tabs.tabCount == 3 }
        assertEquals(listOf("Red", "Silver", "Gold"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Silver Tier", benefits.text(R.id.tierTextView))
        assertEquals("Member since 15 January 2024", benefits.text(R.id.memberSinceTextView))
        assertEquals("Spend $270 more to reach Gold Tier", benefits.text(R.id.upgradeRequirementTextView))
        assertEquals("Earn 1 stamp(s) for every $10 spent", benefits.text(R.id.pointConversionTextView))
        tabs.getTabAt(2)!!.select()
        // The benefits screen can hold more than one content page, so the Gold page is picked by
        // its title text.
        fun page() = benefits.childFragmentManager.fragments.filterIsInstance<MembershipBenefitContentFragment>()
            .firstOrNull { it.view?.findViewById<TextView>(R.id.tierBenefitTitleTextView)?.text == "Gold" }
        idleUntil { page() != null }
        val gold = page()!!
        // The adapter may not be set yet, so a null counts as zero while polling.
        idleUntil { (gold.find<RecyclerView>(R.id.faqRecyclerView).adapter?.itemCount ?: 0) == 2 }
        assertEquals("Spend 300.00 in a year.", gold.text(R.id.descriptionTextView))
        assertEquals(3, gold.find<RecyclerView>(R.id.benefitRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun contactUsAndTheLinksOpenTheirPages() {
        val (main, account) = accountTab()
        // Each tap starts an activity that is never built; nextStartedActivity takes its intent
        // from the queue, and the pair keeps its class and its url extra.
        val pages = listOf(R.id.termsAndConditionsLayout, R.id.privacyPolicyLayout, R.id.faqLayout).map {
            account.tap(it)
            shadowOf(main).nextStartedActivity.run { component!!.className to getStringExtra("url") }
        }
        assertEquals(listOf("terms", "privacy-policy", "faq").map { WebViewActivity::class.java.name to "https://www.tormerio.sg/$it" }, pages)
        account.tap(R.id.contactUsLayout)
        val contact = screen<ContactUsFragment>(main)
        assertEquals("hello@tormerio.com", contact.text(R.id.mailTextView))
        assertEquals("https://www.tormerio.sg/contact-us", contact.text(R.id.webTextView))
        contact.tap(R.id.webTextView)
        // Unlike the rows above, this activity is built, so its WebView's last loaded URL can be
        // checked.
        val page = next(main)
        assertTrue(page is WebViewActivity)
        assertEquals("https://www.tormerio.sg/contact-us", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        contact.tap(R.id.mailTextView)
        // The mail tap starts an implicit intent whose data is a mailto URI for the shown address.
        assertEquals("mailto:hello@tormerio.com", shadowOf(main).nextStartedActivity.dataString)
    }
}
