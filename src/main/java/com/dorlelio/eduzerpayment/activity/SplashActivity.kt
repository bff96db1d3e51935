/*
 * Shows the splash layout for two seconds, then routes by the saved login status. REGISTERED goes
 * to HomeActivity and any other value goes to SignUpActivity. The splash finishes in both cases,
 * so back does not return to it.
 */
package com.dorlelio.eduzerpayment.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.utils.PreferenceManager

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        navigationToRegistration()

    }
    private fun navigationToRegistration() {
        // The no-argument Handler uses the current thread's looper, which is the main thread here
        // because onCreate runs there. The delayed callback can therefore start activities
        // directly.
        val handler = Handler()
        handler.postDelayed({
            // Registered users go straight to the home screen
            if (PreferenceManager.getInstance()!!.loginStatus.equals("REGISTERED")) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            } else {
                startActivity(Intent(this, SignUpActivity::class.java))
                finish()
            }
        }, 2000)
    }
}
