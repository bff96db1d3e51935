/*
 * Opens Autopay through Settings on Home, checks that exactly three fee names are listed in a
 * fixed order, then taps Back and expects the Home fragment again. Names are compared as exact
 * strings, so any change to their wording or order fails the test.
 */
package com.dorlelio.eduzerpayment

import com.dorlelio.eduzerpayment.fragments.AutopayFragment
import com.dorlelio.eduzerpayment.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Autopay: opened from Settings, three fee rows, back to Home. */
class AutopayFragmentTest : HomeJobTest() {

    @Test
    fun autopayListsThreeFeesAndGoesBackHome() {
        val home = home()
        click(home.findViewById(R.id.lytSettings))
        click(home.findViewById(R.id.lytAutoPay))
        assertTrue(shown(home) is AutopayFragment)
        assertEquals(listOf("Tution Fees", "Book Fees", "Bus Fees"), texts(home.findViewById(R.id.rcFeeList), R.id.feename_tv))
        click(home.findViewById(R.id.tvBack))
        assertTrue(shown(home) is HomeFragment)
    }
}
