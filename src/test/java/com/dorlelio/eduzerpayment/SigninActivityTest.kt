/*
 * Exercises the sign-in screen against the seeded account. signInJob follows both links, then
 * submits with only the number filled to get the password prompt. It then completes the password
 * and expects the home screen, the success toast, the stored session fields and no token in the
 * log. signInRules feeds country code and number pairs, checking each message in turn; nothing may
 * start for any of them.
 */
package com.dorlelio.eduzerpayment

import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.Forgot_password
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.activity.LoginActivity
import com.dorlelio.eduzerpayment.activity.SigninActivity
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Sign in, and the rules of the sign-in form. */
class SigninActivityTest : AuthJobTest() {

    @Test
    fun signInJob() {
        for ((link, next) in listOf(R.id.tvSignIn to LoginActivity::class.java, R.id.tv_forgot_pwd to Forgot_password::class.java)) {
            val s = start(SigninActivity::class.java)
            click(s.findViewById(link))
            waitForStart(s, next)
        }
        val s = start(SigninActivity::class.java)
        val go = s.findViewById<TextView>(R.id.tv_go)
        // Only the password is typed afterwards, so the real submit that follows relies on this
        // number staying in the field.
        expectMessages(s, R.id.etMobile, go, listOf("+971", MOBILE, "Enter Password"))
        type(s, R.id.etPass, PASSWORD)
        click(go)
        waitForStart(s, HomeActivity::class.java)
        assertTrue(ShadowToast.showedToast("Signed in successfully"))
        val prefs = PreferenceManager.getInstance()
        assertEquals(listOf("REGISTERED", "U1", "Aisha Rahman", PASSWORD), listOf(prefs.loginStatus, prefs.userId, prefs.username, prefs.password))
        assertTrue(prefs.token.isNotEmpty())
        assertNoTokenLogged()
    }

    @Test
    fun signInRules() {
        val s = start(SigninActivity::class.java)
        val go = s.findViewById<TextView>(R.id.tv_go)
        // The password is set once up front, so each row fails either on a local number rule or,
        // for the last three, on the credential check. The last three are a wrong password for
        // MOBILE and two numbers that pass the local rules.
        type(s, R.id.etPass, "Secret@321")
        expectMessages(s, R.id.etMobile, go,
            listOf("+971", "", "Enter Mobile Number"),
            listOf("+44", "07700900123", "Mobile number should not start with 0"),
            listOf("+91", "98765432", "Length of Indian number should be 10"),
            listOf("+91", "1876543210", "Indian number should start with 6,7,8 or 9"),
            listOf("+971", "50123456", "Length of UAE number should be 9"),
            listOf("+971", "601234567", "UAE number should start with 5"),
            listOf("+971", MOBILE, "Invalid mobile number or password"),
            listOf("+91", "7876543210", "Invalid mobile number or password"),
            listOf("+1", "20255501", "Invalid mobile number or password"))
        assertNull(nextStarted(s))
    }
}
