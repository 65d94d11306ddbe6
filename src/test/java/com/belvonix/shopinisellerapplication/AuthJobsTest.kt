/*
 * Each test starts from a freshly launched screen against its own SellerApiServer, acts through
 * the views and checks the outcome both on screen and in what was kept: preferences, the Room user
 * table or the server's store. Server answers are shaped by editing the store before launch.
 * waitUntil, follow and await bridge the gap while calls run off the main thread.
 */
package com.belvonix.shopinisellerapplication

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.ui.auth.ChangePasswordActivity
import com.belvonix.shopinisellerapplication.ui.auth.ForgotPasswordActivity
import com.belvonix.shopinisellerapplication.ui.auth.LoginActivity
import com.belvonix.shopinisellerapplication.ui.auth.OtpVerificationActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.ui.splashpage.SplashScreenActivity
import com.belvonix.shopinisellerapplication.util.AppPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Start-up and sign-in jobs, each from the screen the user starts on. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    private val server = startStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.stop()

    /**
     * Writes the version and cancel flag into the store's service object, which the tests expect
     * to drive the splash screen's update dialog.
     */
    private fun setService(version: Int, cancelButton: Int) = server.store().update {
        it.getAsJsonObject("service").addProperty("version_android", version)
        it.getAsJsonObject("service").addProperty("update_cancel_button", cancelButton)
    }

    @Test
    fun aNewerVersionAsksForTheUpdateAndCancelGoesOnWhereTheServerAllowsIt() {
        // With cancel flag 0, the dialog is expected to show the llButton row, whose tvCancel
        // leads on to login.
        setService(8, 0)
        val splash = launch(SplashScreenActivity::class.java)
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llButton).visibility)
        // A value from the same start-up exchange is expected to be stored under this preference
        // key by the time the dialog shows.
        assertEquals("1310", AppPreference.getInstance(app).getFromSharedPref("SHARED_PREF_CURRENCY_IQD"))
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        follow(splash, LoginActivity::class.java)
    }

    @Test
    fun withoutTheCancelButtonOnlyTheUpdateActionShows() {
        // Flag 1 is expected to hide llButton and leave only llUpdateOnly visible.
        setService(8, 1)
        launch(SplashScreenActivity::class.java)
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.llButton).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llUpdateOnly).visibility)
    }

    @Test
    fun aStoredSessionResumesOnTheNextStart() {
        signIn(server)
        // The singletons are reset only when a test starts, so the session signIn stored is still
        // there and the splash screen goes straight to MainActivity.
        follow(launch(SplashScreenActivity::class.java), MainActivity::class.java)
    }

    @Test
    fun choosingArabicStoresItAndReopensTheLoginScreenInIt() {
        val login = launch(LoginActivity::class.java)
        val language = login.findViewById<AutoCompleteTextView>(R.id.language_edt)
        // Position 1 is clicked with a null parent and view, so the listener may rely only on the
        // position and id.
        language.onItemClickListener.onItemClick(null, null, 1, 1)
        assertEquals("ar", AppPreference.getInstance(app).getFromSharedPref("language"))
        // Choosing a language starts LoginActivity again, which follow catches as a new start.
        val again = follow(login, LoginActivity::class.java)
        assertEquals("عربى", again.findViewById<TextView>(R.id.language_edt).text.toString())
        assertTrue(visibleTexts(again).contains("تسجيل الدخول"))
    }

    @Test
    fun theFieldChecksShowOnTheFields() {
        val login = launch(LoginActivity::class.java)
        val email = login.findViewById<TextView>(R.id.emailph_edt)
        val password = login.findViewById<TextView>(R.id.password_edt)
        val button = login.findViewById<View>(R.id.login_btn)
        button.performClick()
        assertEquals(login.getString(R.string.email_or_phone_not_valid), email.error?.toString())
        // Clearing the error first makes the next assertion prove that the second click set it
        // again, not that the first error lingered.
        email.error = null
        email.text = "not an address"
        password.text = "secret1"
        button.performClick()
        assertEquals(login.getString(R.string.email_or_phone_not_valid), email.error?.toString())
        email.text = "someone@example.com"
        password.text = "abc"
        // With a valid address the email check passes, so the password check is reached and "abc"
        // is rejected.
        button.performClick()
        assertEquals(login.getString(R.string.password_not_valid), password.error?.toString())
    }

    @Test
    fun aRightLoginStoresTheSessionAndAWrongOneShowsTheServersMessage() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.emailph_edt).text = server.store().account().get("email").asString
        login.findViewById<TextView>(R.id.password_edt).text = "wrong-password"
        login.findViewById<View>(R.id.login_btn).performClick()
        // waitUntil polls because the message appears only after the request returns off the main
        // thread.
        assertTrue(waitUntil { visibleTexts(login).contains("Invalid email/phone or password") })

        signIn(server)
        // Both values are expected from the server's login answer: one saved in the Room user row
        // and read through await, the other in the stored user preference.
        assertEquals("1187", AppDatabase2(app).getUserDao().getuser().await()!!.adminUserid)
        assertEquals("342", AppPreference.getInstance(app).user.id)
    }

    @Test
    fun forgotPasswordOtpAndNewPassword() {
        val account = server.store().account()
        val forgot = launch(ForgotPasswordActivity::class.java)
        forgot.findViewById<TextView>(R.id.email_edt).text = account.get("email").asString
        forgot.findViewById<View>(R.id.submit_btn).performClick()
        val otpScreen = follow(forgot, OtpVerificationActivity::class.java)
        // Each reset request is expected to add an entry to password_resets; kept reads the last
        // one.
        val firstKey = kept("key")

        otpScreen.findViewById<View>(R.id.resend_tv).performClick()
        assertTrue(waitUntil {
            // The resend must both create a new key in the store and overwrite the app's
            // FORGOT_OTP_KEY preference with it.
            kept("key") != firstKey && AppPreference.getInstance(app).getFromSharedPref("FORGOT_OTP_KEY") == kept("key")
        })
        // The wrong code always differs from the stored one: "111111" if the stored code is
        // "000000", otherwise "000000".
        enterCode(otpScreen, if (kept("otp") == "000000") "111111" else "000000")
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true })
        // After the rejected code the dialog has closed and no ChangePasswordActivity was started;
        // this check also drains any other started intents.
        assertNull(startedChangePassword(otpScreen))

        enterCode(otpScreen, kept("otp")!!)
        val change = follow(otpScreen, ChangePasswordActivity::class.java)
        change.findViewById<TextView>(R.id.newpassword_edt).text = "Fresh#2025"
        change.findViewById<TextView>(R.id.confpassword).text = "Fresh#2025"
        change.findViewById<View>(R.id.submit_btn).performClick()
        val login = follow(change, LoginActivity::class.java)
        // account was read before the reset, so these are the old credentials, which the server
        // must now refuse.
        login.findViewById<TextView>(R.id.emailph_edt).text = account.get("email").asString
        login.findViewById<TextView>(R.id.password_edt).text = account.get("password").asString
        login.findViewById<View>(R.id.login_btn).performClick()
        assertTrue(waitUntil { visibleTexts(login).contains("Invalid email/phone or password") })
        assertEquals("Fresh#2025", server.store().account().get("password").asString)
        // signIn rereads the account, so it signs in with the new password.
        signIn(server)
    }

    /**
     * Returns null when there is no password_resets array, no entry or no such field.
     */
    private fun kept(field: String): String? = server.store().read { root ->
        root.getAsJsonArray("password_resets")?.lastOrNull()?.asJsonObject?.get(field)?.asString
    }

    private fun enterCode(screen: OtpVerificationActivity, code: String) {
        // The code needs at least six characters, one per box, or code[i] throws.
        listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6).forEachIndexed { i, id ->
            screen.findViewById<TextView>(id).text = code[i].toString()
        }
        screen.findViewById<View>(R.id.continue_btn).performClick()
    }

    /**
     * Returns the first ChangePasswordActivity intent or null; every intent checked before it is
     * removed from the queue.
     */
    private fun startedChangePassword(screen: OtpVerificationActivity): Intent? =
        generateSequence { org.robolectric.Shadows.shadowOf(screen).nextStartedActivity }
            .firstOrNull { it.component?.className == ChangePasswordActivity::class.java.name }
}
