/*
 * Drives the Settings tab of the signed-in home screen. It checks the profile rows against the
 * seeded parent and opens each settings row in turn. It then walks the logout confirmation both
 * ways. Declining must leave the login status at REGISTERED. Accepting must open the sign-up
 * landing, blank the stored status and token, and finish the home activity.
 */
package com.dorlelio.eduzerpayment

import com.dorlelio.eduzerpayment.activity.SignUpActivity
import com.dorlelio.eduzerpayment.fragments.AddPaymentMethodFragment
import com.dorlelio.eduzerpayment.fragments.AutopayFragment
import com.dorlelio.eduzerpayment.fragments.ChangePasswordFragment
import com.dorlelio.eduzerpayment.fragments.SettingsFragment
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings tab. */
class SettingsFragmentTest : TabTest() {

    @Test
    fun settingsTabShowsProfileOpensRowsAndLogsOut() {
        openHome()
        tap(R.id.lytSettings)
        assertEquals(listOf("Aisha Rahman", "aisha.rahman@example.com", "+971501234567"), listOf(R.id.tvUserName, R.id.tvEmail, R.id.tvMob).map(::text))
        for ((row, screen) in listOf(R.id.ivArrowPayment to AddPaymentMethodFragment::class, R.id.lytAutoPay to AutopayFragment::class,
                R.id.lyt_changepwd to ChangePasswordFragment::class)) {
            // Each row replaces what the container shows, so the Settings tab is tapped again
            // before every row to bring its row views back.
            tap(R.id.lytSettings)
            tap(row)
            assertTrue(screen.isInstance(shown()))
        }
        tap(R.id.lytSettings)
        tap(R.id.lyt_logout)
        answer(false)
        assertTrue(shown() is SettingsFragment)
        assertEquals("REGISTERED", PreferenceManager.getInstance().loginStatus)
        tap(R.id.lyt_logout)
        answer(true)
        waitForStart(home, SignUpActivity::class.java)
        assertEquals("", PreferenceManager.getInstance().loginStatus)
        assertEquals("", PreferenceManager.getInstance().token)
        assertTrue(home.isFinishing)
    }
}
