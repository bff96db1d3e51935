/*
 * Drives the add card form reached from Settings, through the payment arrow and the saved-card
 * list. fill types values into the six fields in form order. The checks read each EditText's
 * error, the toasts and the fragment shown. The last test calls PaymentDetailsViewModel directly
 * to check its expiry rule without the form.
 */
package com.dorlelio.eduzerpayment

import android.os.Looper
import android.widget.EditText
import com.dorlelio.eduzerpayment.fragments.AddPaymentMethodFragment
import com.dorlelio.eduzerpayment.fragments.PaymentDetailsFragment
import com.dorlelio.eduzerpayment.viewmodels.PaymentDetailsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Year

/** Add card form, and its checks. */
class PaymentDetailsFragmentTest : TabTest() {
    /**
     * Two-digit current year: in 2026 this is 26. Tests build "past" (year - 1), "current" and
     * "future" (year + 1 or + 2) expiry years from it.
     */
    private val year = Year.now().value % 100
    private val saved = "Payment method added sucessfully"

    private fun openForm() {
        openHome()
        tap(R.id.lytSettings)
        tap(R.id.ivArrowPayment)
        list(R.id.rvAddpayment)
        tap(R.id.lytAddPayment)
    }

    private fun field(id: Int) = home.findViewById<EditText>(id)

    private fun error(id: Int) = field(id).error?.toString()

    /**
     * zip pairs field ids with values in order. Passing fewer values fills only the leading
     * fields.
     */
    private fun fill(vararg values: String) =
        listOf(R.id.edCardname, R.id.edCardnumber, R.id.edCardmonth, R.id.edCardyear, R.id.edCvv, R.id.edNickname).zip(values).forEach { (id, v) -> type(home, id, v) }

    @Test
    fun addCardFormSavesAndReturnsToSavedCards() {
        openForm()
        fill("Aisha Rahman", "4111111111111111", "08", "%02d".format(year + 2), "123", "Family Visa")
        tap(R.id.tvGo)
        assertEquals(saved, ShadowToast.getTextOfLatestToast())
        assertTrue(shown() is AddPaymentMethodFragment)
    }

    @Test
    fun cardIconFollowsFirstDigit() {
        openForm()
        val icon = home.findViewById<android.view.View>(R.id.tvCardtypeimg)
        type(home, R.id.edCardnumber, "4111111111111111")
        assertEquals(R.drawable.ic_visacard, bg(icon))
        type(home, R.id.edCardnumber, "5123450000000008")
        assertEquals(R.drawable.ic_mastercard, bg(icon))
        type(home, R.id.edCardnumber, "0123")
        assertEquals(R.drawable.curved_white_background, bg(icon))
        assertEquals(home.getString(R.string.card_zero), error(R.id.edCardnumber))
    }

    @Test
    fun monthYearAndRequiredFieldsAreChecked() {
        openForm()
        type(home, R.id.edCardmonth, "13")
        assertEquals("Enter a valid month", error(R.id.edCardmonth))
        field(R.id.edCardmonth).setText("")
        type(home, R.id.edCardmonth, "12")
        assertNull(error(R.id.edCardmonth))
        type(home, R.id.edCardyear, "%02d".format(year - 1))
        assertEquals("enter valid year", error(R.id.edCardyear))
        field(R.id.edCardyear).setText("")
        type(home, R.id.edCardyear, "%02d".format(year))
        assertNull(error(R.id.edCardyear))

        // With every field empty, month and year share the one expiry message.
        fill("", "", "", "", "", "")
        tap(R.id.tvGo)
        assertEquals(listOf("Enter name", "Enter Card number", "Enter a Valid DOE", "Enter a Valid DOE", "Enter a Valid CVV", "Enter a Valid Nick name"),
            listOf(R.id.edCardname, R.id.edCardnumber, R.id.edCardmonth, R.id.edCardyear, R.id.edCvv, R.id.edNickname).map(::error))
        // A two-digit CVV is refused at submit even when every other field is valid.
        fill("Aisha Rahman", "5123450000000008", "11", "%02d".format(year + 1), "12", "Work card")
        tap(R.id.tvGo)
        assertEquals("Enter a Valid CVV", error(R.id.edCvv))
        field(R.id.edCardmonth).setText("")
        fill("Aisha Rahman", "5123450000000008", "13", "%02d".format(year + 1), "123", "Work card")
        tap(R.id.tvGo)
        assertEquals("Enter a Valid DOE", error(R.id.edCardmonth))
        // No save toast appears after any refused submit, and the form stays shown.
        assertFalse(ShadowToast.showedToast(saved))
        assertTrue(shown() is PaymentDetailsFragment)
    }

    @Test
    fun viewModelChecksTheExpiryDate() {
        // An empty expiry and one from last year give the validation error. Next year gives
        // "Success" on mPaymentDetailsSaved. The looper idles because the values may be posted to
        // the main thread, and doe labels a failure.
        for ((doe, message) in listOf("" to "Enter a valid DOE", "08/%02d".format(year - 1) to "Enter a valid DOE", "08/%02d".format(year + 1) to "Success")) {
            val vm = PaymentDetailsViewModel()
            vm.validateFields("Aisha Rahman", "4111111111111111", doe, "123", "Family Visa")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(doe, message, if (message == "Success") vm.mPaymentDetailsSaved.value else vm.mValidationError.value)
        }
    }
}
