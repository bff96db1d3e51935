/*
 * Registers a new parent through LoginActivity: name, then phone, then an OTP dialog, then a
 * password. A deliberately wrong OTP is tried before the real one, which is read from
 * FeePortalServer. The second test walks the phone rules one message at a time. It checks a
 * missing name before any phone rule is applied.
 */
package com.dorlelio.eduzerpayment

import android.view.View
import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.LoginActivity
import com.dorlelio.eduzerpayment.activity.SigninActivity
import feeportal.FeePortalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Register, and the rules of the sign-up form. */
class RegisterTest : AuthJobTest() {

    @Test
    fun register() {
        val a = start(LoginActivity::class.java)
        val go = a.findViewById<TextView>(R.id.tvGo)
        type(a, R.id.etName, "Ravi Menon")
        enterPhone(a, R.id.etMobile, "+971", "552345678", go)
        waitForToast("OTP send to the registered mobile number")
        val dialog = waitForOtpDialog()
        assertEquals("+971552345678", dialog.findViewById<TextView>(R.id.tv_mob_number).text.toString())
        resend(dialog, "Otp resend Succesfull")
        val otp = FeePortalServer.lastOtp("+971552345678")
        // Adds one, wrapping at 10, to every digit, so each digit differs from the real OTP:
        // "4829" becomes "5930".
        submitOtp(dialog, otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitForToast("Invalid OTP")
        assertTrue(dialog.isShowing)
        submitOtp(dialog, otp)
        waitForToast("Otp verified sucessfully")
        assertFalse(dialog.isShowing)
        // After verification the phone block hides and the confirm-password block shows, and the
        // button reads GO.
        assertEquals("GO", go.text.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.lytPhone).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.lytConfirmPass).visibility)
        // Each triple holds the password, its confirmation and the expected toast. Resetting the
        // toasts ensures the latest one comes from this click.
        for ((pass, confirm, message) in listOf(listOf("", "", "Enter password"), listOf("Garden#42", "Garden#24", "Password mismatch"))) {
            type(a, R.id.etpassword, pass)
            type(a, R.id.etConfirmPass, confirm)
            ShadowToast.reset()
            click(go)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // Only the confirmation is retyped. The password field still holds "Garden#42" from the
        // loop's last pass, so the two now match.
        type(a, R.id.etConfirmPass, "Garden#42")
        click(go)
        waitForStart(a, SigninActivity::class.java)
        assertTrue(ShadowToast.showedToast("Password updated successfully"))
        assertNoTokenLogged()
    }

    @Test
    fun registrationPhoneRules() {
        val a = start(LoginActivity::class.java)
        val go = a.findViewById<TextView>(R.id.tvGo)
        // With the name empty, even a valid Indian number gets "Enter name".
        expectMessages(a, R.id.etMobile, go, listOf("+91", "9876543210", "Enter name"))
        type(a, R.id.etName, "Ravi Menon")
        // Each triple holds the country code, the number and the expected message. MOBILE is
        // already registered, so it is refused with "Invalid credentials". An eight-digit +1
        // number passes.
        expectMessages(a, R.id.etMobile, go,
            listOf("+91", "", "Enter Mobile number"),
            listOf("+1", "0201555014", "Mobile number should not start with 0"),
            listOf("+91", "987654321", "Length of Indian number should be 10"),
            listOf("+91", "5876543210", "Indian number should start with 6,7,8 or 9"),
            listOf("+971", "5012345678", "Length of UAE number should be 9"),
            listOf("+971", "401234567", "UAE number should start with 5"),
            listOf("+971", MOBILE, "Invalid credentials"),
            listOf("+91", "6876543210", "OTP send to the registered mobile number"),
            listOf("+1", "20255501", "OTP send to the registered mobile number"))
    }
}
