/*
 * Checks that each landing button opens its own screen and that the landing finishes itself.
 * tvSignIn leads to SigninActivity and tvSignUp to LoginActivity.
 */
package com.dorlelio.eduzerpayment

import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.LoginActivity
import com.dorlelio.eduzerpayment.activity.SignUpActivity
import com.dorlelio.eduzerpayment.activity.SigninActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-up landing. */
class SignUpActivityTest : JobTest() {

    @Test
    fun signUpLanding() {
        for ((button, next) in listOf(R.id.tvSignIn to SigninActivity::class.java, R.id.tvSignUp to LoginActivity::class.java)) {
            // A fresh landing is started per button, because the previous one has already
            // finished.
            val landing = start(SignUpActivity::class.java)
            click(landing.findViewById<TextView>(button))
            waitForStart(landing, next)
            assertTrue(landing.isFinishing)
        }
    }
}
