/*
 * Gives the auth tests ways to choose a country code, type a phone number and submit it, wait for
 * the OTP dialog, fill in its four boxes and submit, and check the resend countdown. Toasts are
 * cleared right before each submit, so a later wait or read only sees what that submit caused.
 */
package com.dorlelio.eduzerpayment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Steps shared by the sign-up, sign-in and password tests. */
abstract class AuthJobTest : JobTest() {

    fun pick(picker: CountryCodePicker, code: String) {
        // Clicks the picker until its selected code, plus sign included, equals code (for example
        // "+971"). If it already matches, no click happens.
        while (picker.selectedCountryCodeWithPlus != code) picker.performClick()
    }

    /** Enters [number] under [code] and taps [go]. */
    fun enterPhone(a: Activity, field: Int, code: String, number: String, go: View) {
        pick(a.findViewById(R.id.country_code_picker), code)
        type(a, field, number)
        // Cleared just before the tap, so callers can wait on the first toast this submit
        // produces.
        ShadowToast.reset()
        click(go)
    }

    /** Each case is code, number, the message shown; the toast may come from the server. */
    fun expectMessages(a: Activity, field: Int, go: View, vararg cases: List<String>) {
        // Each list is destructured into its first three items.
        for ((code, number, message) in cases) {
            enterPhone(a, field, code, number, go)
            // Any toast ends the wait, because a server-side message may arrive later than a local
            // one. The next line then compares its text.
            waitUntil("\"$message\" for $code $number") { ShadowToast.shownToastCount() > 0 }
            // The code and number label the failure, so a broken case can be identified.
            assertEquals("$code $number", message, ShadowToast.getTextOfLatestToast())
        }
    }

    fun waitForOtpDialog(): Dialog {
        // Waits until the newest dialog is both showing and holds the first OTP box. A dismissed
        // dialog or a different dialog does not count.
        waitUntil("OTP dialog") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.etOtp1) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    fun submitOtp(dialog: Dialog, otp: String) {
        // The boxes take the first four characters, one each, and a shorter code throws.
        listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4).forEachIndexed { i, id -> dialog.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        ShadowToast.reset()
        click(dialog.findViewById(R.id.tvSubmit))
    }

    /** Taps Resend OTP: the link gives way to a 30 s countdown, [message] is shown, then the link returns. */
    fun resend(dialog: Dialog, message: String) {
        val link = dialog.findViewById<TextView>(R.id.tv_resend)
        val countdown = dialog.findViewById<View>(R.id.lyt_resendotpin)
        val seconds = dialog.findViewById<TextView>(R.id.tvseconds)
        ShadowToast.reset()
        click(link)
        waitForToast(message)
        assertEquals(View.GONE, link.visibility)
        assertEquals(View.VISIBLE, countdown.visibility)
        assertEquals("30 seconds", seconds.text.toString())
        // Advances the paused main clock by ten seconds, so the counter should read twenty.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals("20 seconds", seconds.text.toString())
        // Twenty more seconds complete the thirty, and the link must replace the countdown.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, link.visibility)
        assertEquals(View.GONE, countdown.visibility)
    }
}
