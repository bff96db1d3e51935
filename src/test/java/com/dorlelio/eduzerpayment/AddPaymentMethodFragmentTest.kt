/*
 * Drives the saved-cards screen reached from Settings. It checks the two masked card numbers and
 * the star drawable on each row, makes the second card the default after first declining the
 * confirmation, and deletes both cards one by one. It then opens the add-card screen and checks
 * that the view model's progress, card-list, default-change and error holders are released.
 */
package com.dorlelio.eduzerpayment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.fragments.PaymentDetailsFragment
import com.dorlelio.eduzerpayment.viewmodels.AddPaymentMethodViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Saved cards. */
class AddPaymentMethodFragmentTest : TabTest() {

    /**
     * Gives one entry per row, in list order, taken from each row's default-card marker, so it can
     * be compared with a list of star drawable ids.
     */
    private fun stars(rv: RecyclerView) = rows(rv).map { bg(it.findViewById(R.id.tv_defaultcard)) }

    @Test
    fun savedCardsMakeDefaultDeleteAndAdd() {
        openHome()
        tap(R.id.lytSettings)
        tap(R.id.ivArrowPayment)
        val rv = list(R.id.rvAddpayment)
        assertEquals(listOf("411111xxxxxx1111", "512345xxxxxx0008"), texts(rv, R.id.tv_cardnumber))
        assertEquals(listOf(R.drawable.ic_star, R.drawable.ic_star_new), stars(rv))
        // The first tap is declined and the second is accepted, so only the accepted tap may swap
        // the two stars.
        click(rows(rv)[1].findViewById(R.id.tv_defaultcard))
        answer(false)
        click(rows(rv)[1].findViewById(R.id.tv_defaultcard))
        answer(true)
        waitForToast("Default card updated")
        // After the swap, the star drawables appear in the opposite order from before.
        assertEquals(listOf(R.drawable.ic_star_new, R.drawable.ic_star), stars(rv))
        click(rows(rv)[0].findViewById(R.id.tv_delete))
        answer(true)
        waitForToast("Card removed")
        assertEquals(listOf("512345xxxxxx0008"), texts(rv, R.id.tv_cardnumber))
        // The last deletion is awaited by the toast count rather than by text, because its message
        // is not asserted.
        val toasts = ShadowToast.shownToastCount()
        click(rows(rv)[0].findViewById(R.id.tv_delete))
        answer(true)
        waitUntil("last card removed") { ShadowToast.shownToastCount() > toasts }
        assertEquals(emptyList<String>(), texts(rv, R.id.tv_cardnumber))
        // Fetched while the saved-cards fragment is still shown, so its holders can be checked
        // after navigating away.
        val vm = ViewModelProvider(shown()!!).get(AddPaymentMethodViewModel::class.java)
        tap(R.id.lytAddPayment)
        assertTrue(shown() is PaymentDetailsFragment)
        assertReleased(vm.mProgress, vm.mCardlist, vm.mdefaultchangeList, vm.merror)
    }
}
