/*
 * Opens Change password from Settings and submits the current, new and confirm values. A correct
 * change goes to Home with a success toast, stores the new password locally and must not log the
 * token. A wrong current password or a mismatched confirmation keeps the form open and leaves the
 * stored password unchanged.
 */
package com.dorlelio.eduzerpayment

import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.fragments.ChangePasswordFragment
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import feeportal.FeePortalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Change password, and its checks. */
class ChangePasswordFragmentTest : TabTest() {

    @Before
    fun seededPassword() {
        // Replaces the shared server before each test. Port 0 lets the system choose a free port,
        // so the app is then pointed at wherever the new server listens.
        server.stop(0)
        server = FeePortalServer.start(0)
        pointAtServer()
    }

    private fun submit(current: String, new: String, confirm: String) {
        type(home, R.id.etcurrentpassword, current)
        type(home, R.id.etpassword, new)
        type(home, R.id.etConfirmPass, confirm)
        tap(R.id.tvSubmit)
    }

    private fun openForm() {
        openHome()
        tap(R.id.lytSettings)
        tap(R.id.lyt_changepwd)
    }

    @Test
    fun changePasswordUpdatesItAndOpensHome() {
        openForm()
        submit(PASSWORD, "Fresh@456", "Fresh@456")
        waitForStart(home, HomeActivity::class.java)
        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast())
        // The locally stored password must follow the change.
        assertEquals("Fresh@456", PreferenceManager.getInstance().password)
        assertNoTokenLogged()
    }

    @Test
    fun wrongCurrentPasswordAndMismatchAreRefused() {
        openForm()
        // The wrong current password is refused first, and only then is the mismatch case tried
        // with the correct one.
        submit("Secret@124", "Fresh@456", "Fresh@456")
        waitForToast("Entered Current Password is Wrong")
        submit(PASSWORD, "Fresh@456", "Fresh@457")
        waitForToast("Password mismatch")
        // Neither refused attempt may start another activity.
        assertNull(nextStarted(home))
        assertTrue(shown() is ChangePasswordFragment)
        assertEquals(PASSWORD, PreferenceManager.getInstance().password)
    }
}
