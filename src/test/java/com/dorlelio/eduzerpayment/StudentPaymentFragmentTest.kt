/*
 * Places StudentPaymentFragment in the home container the way the app does and exercises its card
 * form. form signs in, swaps the fragment in, waits for it and checks the saved-card list. fill
 * types every card field and taps pay. The tests check the name, month, expiry and CVV errors, and
 * expect Payment Success only once every field is acceptable.
 */
package com.dorlelio.eduzerpayment

import android.widget.EditText
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.fragments.StudentPaymentFragment
import com.dorlelio.eduzerpayment.utils.FragmentUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.time.Year

/** Student payment form, placed in Home's container as the app places its fragments. */
class StudentPaymentFragmentTest : PayTest() {

    /**
     * Two-digit year for the expiry field; in 2025 it is 25, so year + 1 gives 26 and year - 1
     * gives 24.
     */
    private val year = Year.now().value % 100

    private fun form(): HomeActivity {
        val home = start(HomeActivity::class.java, signIn())
        FragmentUtils.replaceFragment(home, StudentPaymentFragment(), R.id.fmLytContainer, true)
        waitUntil("payment form") { shown(home) is StudentPaymentFragment }
        row(home.findViewById(R.id.rvPaymentSaved), 1, 2)
        return home
    }

    private fun fill(home: HomeActivity, name: String, month: String, year: Int, cvv: String) {
        type(home, R.id.edCardname, name)
        type(home, R.id.edCardnumber, "4111111111111111")
        type(home, R.id.edCardmonth, month)
        type(home, R.id.edCardyear, "")
        type(home, R.id.edCardyear, "%02d".format(year))
        type(home, R.id.edCvv, cvv)
        click(home.findViewById(R.id.tv_pay))
    }

    private fun error(home: HomeActivity, id: Int) = home.findViewById<EditText>(id).error?.toString()

    @Test
    fun studentPaymentFormShowsSavedRowsAndPays() {
        val home = form()
        fill(home, "", "08", year + 1, "123")
        assertEquals("Enter a name", error(home, R.id.edCardname))
        assertFalse(ShadowToast.showedToast("Payment Success"))
        fill(home, "Aisha Rahman", "08", year + 1, "123")
        waitForToast("Payment Success")
    }

    @Test
    fun cardMonthYearAndCvvChecks() {
        val home = form()
        val expiry = home.getString(R.string.valid_expdate)
        // 00 and 13 lie outside 1 to 12 and must raise the month error, while 12 must leave the
        // field without one.
        for ((month, wrong) in listOf("00" to true, "13" to true, "12" to false)) {
            type(home, R.id.edCardmonth, "")
            type(home, R.id.edCardmonth, month)
            assertEquals(month, if (wrong) "Enter a valid month" else null, error(home, R.id.edCardmonth))
        }
        // Last year is refused, and so is a blank month, both with valid_expdate. December of this
        // year is never in the past, so it passes whatever today's month is. January next year
        // passes too.
        for ((month, yy, wrong) in listOf(Triple("12", year - 1, true), Triple("", year, true), Triple("12", year, false), Triple("01", year + 1, false))) {
            type(home, R.id.edCardmonth, month)
            type(home, R.id.edCardyear, "")
            type(home, R.id.edCardyear, "%02d".format(yy))
            assertEquals("$month/$yy", if (wrong) expiry else null, error(home, R.id.edCardyear))
        }
        fill(home, "Aisha Rahman", "08", year + 1, "12")
        assertEquals("Enter a valid Cvv", error(home, R.id.edCvv))
        assertFalse(ShadowToast.showedToast("Payment Success"))
    }
}
