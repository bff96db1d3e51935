/*
 * Opens the Notifications tab from Home and checks the two notices, newest first, along with their
 * dates and the hidden no-data text. Tapping the back arrow must lead to Settings, and the
 * notification view model's LiveData must then have no observers.
 */
package com.dorlelio.eduzerpayment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.fragments.SettingsFragment
import com.dorlelio.eduzerpayment.viewmodels.NotificationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Notifications tab. */
class NotificationFragmentTest : TabTest() {

    @Test
    fun notificationsTabListsNewestFirstAndBackOpensSettings() {
        openHome()
        tap(R.id.lytNotifications)
        val rv = list(R.id.rvPaymentList)
        assertEquals(listOf("Payment of AED 4500 received for Omar Rahman - Tuition Fee Term 1", "Layla Rahman was added to your account"),
            texts(rv, R.id.tvMessage))
        assertEquals(listOf("12-09-2026 10:15", "02-09-2026 18:40"), texts(rv, R.id.tvDate))
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvNodata).visibility)
        val vm = ViewModelProvider(shown()!!).get(NotificationViewModel::class.java)
        tap(R.id.ic_backarrow)
        assertTrue(shown() is SettingsFragment)
        assertReleased(vm.mNotificationList, vm.mProgress, vm.mHomeNav, vm.mValidator)
    }
}
