/*
 * Walks the forgot-password path. An unregistered number is refused, a registered UAE number gets
 * an OTP whose resend countdown is checked, and the right code opens Set new password with the
 * full number as an extra. Further tests set a new password and sign in with it, check the
 * new-password form's empty and mismatch messages, and check each country's phone rules.
 */
package com.dorlelio.eduzerpayment

import android.content.Intent
import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.ConfirmPasswordActivity
import com.dorlelio.eduzerpayment.activity.Forgot_password
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.activity.SigninActivity
import feeportal.FeePortalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Forgot password and Set new password, and the rules of both forms. */
class ForgotPasswordTest : AuthJobTest() {
    /**
     * The country code joined to the shared test number with no space, matching the form in which
     * the screens show it.
     */
    private val full = "+971$MOBILE"

    @Test
    fun forgotPassword() {
        val f = start(Forgot_password::class.java)
        val send = f.findViewById<TextView>(R.id.bt_send_pwd)
        // A well-formed number that the server does not know, so the refusal comes back from it.
        expectMessages(f, R.id.ed_phonenumber, send, listOf("+971", "509999999", "Mobile number is not registered"))
        enterPhone(f, R.id.ed_phonenumber, "+971", MOBILE, send)
        waitForToast("OTP sent to $full")
        val dialog = waitForOtpDialog()
        assertEquals(full, dialog.findViewById<TextView>(R.id.tv_mob_number).text.toString())
        resend(dialog, "OTP sent to $full")
        submitOtp(dialog, FeePortalServer.lastOtp(full))
        assertEquals(full, waitForStart(f, ConfirmPasswordActivity::class.java).getStringExtra("mobile"))
        // Forgot password closes itself after handing over to the next screen.
        assertTrue(f.isFinishing)
    }

    @Test
    fun setNewPassword() {
        val f = start(Forgot_password::class.java)
        enterPhone(f, R.id.ed_phonenumber, "+971", MOBILE, f.findViewById(R.id.bt_send_pwd))
        submitOtp(waitForOtpDialog(), FeePortalServer.lastOtp(full))
        // Started from the intent that Forgot password produced, so it receives the same mobile
        // extra.
        val c = start(ConfirmPasswordActivity::class.java, waitForStart(f, ConfirmPasswordActivity::class.java))
        type(c, R.id.etpassword, "Harbour@77")
        type(c, R.id.etConfirmPass, "Harbour@77")
        click(c.findViewById(R.id.tvGo))
        waitForStart(c, SigninActivity::class.java)
        assertTrue(ShadowToast.showedToast("Password updated successfully"))
        assertNoTokenLogged()
        val s = start(SigninActivity::class.java)
        // The password is typed first, and enterPhone then taps sign in.
        type(s, R.id.etPass, "Harbour@77")
        enterPhone(s, R.id.etMobile, "+971", MOBILE, s.findViewById(R.id.tv_go))
        waitForStart(s, HomeActivity::class.java)
    }

    @Test
    fun newPasswordChecks() {
        val c = start(ConfirmPasswordActivity::class.java, Intent().putExtra("mobile", full))
        for ((pass, confirm, message) in listOf(listOf("", "Harbour@77", "Enter password"),
                listOf("Harbour@77", " ", "Enter confirm password"), listOf("Harbour@77", "Harbour@78", "Password mismatch"))) {
            type(c, R.id.etpassword, pass)
            type(c, R.id.etConfirmPass, confirm)
            ShadowToast.reset()
            click(c.findViewById(R.id.tvGo))
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the three attempts may leave the form.
        assertNull(nextStarted(c))
    }

    @Test
    fun forgotPasswordPhoneRules() {
        val f = start(Forgot_password::class.java)
        // The last two numbers pass every local rule, so the server's unregistered message is
        // expected for both. The eight-digit +1 number also shows that other country codes are not
        // held to the Indian or UAE length rules.
        expectMessages(f, R.id.ed_phonenumber, f.findViewById(R.id.bt_send_pwd),
            listOf("+971", "", "Enter mobile number"),
            listOf("+44", "07700900123", "Mobile number should not start with 0"),
            listOf("+91", "98765432", "Length of Indian number should be 10"),
            listOf("+91", "2876543210", "Indian number should start with 6,7,8 or 9"),
            listOf("+971", "5012345678", "Length of UAE number should be 9"),
            listOf("+971", "701234567", "UAE number should start with 5"),
            listOf("+91", "8876543210", "Mobile number is not registered"),
            listOf("+1", "20255501", "Mobile number is not registered"))
    }
}
