/*
 * Covers adding a student from Home: the school picker with its search, the phone form with
 * per-country rules, the OTP dialog with resend and a wrong code, and the return to Home where the
 * linked children appear. One helper walks from Home to the phone form and another fills in the
 * phone number and waits for the OTP dialog, so each test starts from a known screen. OTPs are
 * read from the fake portal server rather than guessed.
 */
package com.dorlelio.eduzerpayment

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.fragments.HomeFragment
import com.dorlelio.eduzerpayment.fragments.VerifyPhonefragment
import com.dorlelio.eduzerpayment.viewmodels.AddStudentViewModel
import com.dorlelio.eduzerpayment.viewmodels.VerifyPhonefragmentViewModel
import feeportal.FeePortalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Add a student: school search, phone check, OTP, and the student on Home. */
class AddStudentTest : HomeJobTest() {

    /**
     * Gives the school names currently listed in the picker's list on the home activity.
     */
    private fun schools(home: HomeActivity) = texts(home.findViewById(R.id.rvSchoolList), R.id.tv_schoolname)

    /** Opens Add student from Home and picks [school] in the school dialog. */
    private fun verifyPhone(school: String): HomeActivity {
        val home = home()
        click(home.findViewById(R.id.tvAddStd))
        // All three schools must have arrived from the server before a row can be picked.
        waitUntil("the school list") { schools(home).size == 3 }
        // Finds the row whose school name matches and taps its forward control, which opens the
        // confirmation dialog read next.
        clickRow(home.findViewById(R.id.rvSchoolList), R.id.tv_schoolname, school, R.id.lytForward)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(school, dialog.findViewById<TextView>(R.id.tv_selectedschool).text.toString())
        // Taken before tapping Next, so the view model can still be reached and checked after the
        // fragment is replaced.
        val vm = ViewModelProvider(shown(home)).get(AddStudentViewModel::class.java)
        click(dialog.findViewById(R.id.tvNext))
        assertTrue(shown(home) is VerifyPhonefragment)
        assertReleased(vm.mProgress, vm.mcampusList, vm.merror, vm.mHomeNav)
        return home
    }

    private fun enterOtp(dialog: Dialog, otp: String) {
        // Each of the four boxes gets one character. The code must be at least four characters
        // long or substring throws, and any characters beyond the fourth are ignored.
        listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4).forEachIndexed { i, id -> dialog.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        click(dialog.findViewById(R.id.tvSubmit))
    }

    private fun otpDialog(home: HomeActivity): Dialog {
        // Ten digits starting with 9 satisfy the Indian rules, and the OTP dialog later shows this
        // number with +91 in front.
        type(home, R.id.ed_phone_number, "9876543210")
        click(home.findViewById(R.id.tv_go))
        // The latest dialog only counts once it holds the first OTP box, because another dialog
        // may still be the newest.
        waitUntil("the OTP dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etOtp1) != null }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun addStudentLinksChildrenByOtp() {
        val home = verifyPhone("Green Valley School")
        val vm = ViewModelProvider(shown(home)).get(VerifyPhonefragmentViewModel::class.java)
        val otpDialog = otpDialog(home)
        // The country code is joined to the number with no space.
        assertEquals("+919876543210", otpDialog.findViewById<TextView>(R.id.tv_mob_number).text.toString())
        click(otpDialog.findViewById(R.id.tv_resend))
        waitForToast("OTP sent to +919876543210")
        val otp = FeePortalServer.lastOtp("+919876543210")
        // Adds one to the last digit modulo 10, so the code always differs from the real one: 1234
        // becomes 1235, and 4569 becomes 4560.
        enterOtp(otpDialog, otp.dropLast(1) + (otp.last() - '0' + 1) % 10)
        waitForToast("Invalid OTP")
        // Read again instead of reusing the earlier value, so the test uses whatever code the
        // server holds after the failed attempt.
        enterOtp(otpDialog, FeePortalServer.lastOtp("+919876543210"))
        waitUntil("the success dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvMessage) != null }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go))
        // Tapping go on the success dialog must bring Home back.
        assertTrue(shown(home) is HomeFragment)
        assertReleased(vm.mProgress, vm.mvalidatePhone, vm.mValidateotp, vm.mresend, vm.mHomeNav, vm.merror)
        // The student list must grow to five names, which include the two children checked next.
        waitUntil("the new students") { texts(home.findViewById(R.id.rvStudentList), R.id.tvStdName).size == 5 }
        assertTrue(texts(home.findViewById(R.id.rvStudentList), R.id.tvStdName).containsAll(listOf("Arjun Mehta", "Diya Mehta")))
    }

    @Test
    fun errorStatusesShowAnErrorAndHideTheProgress() {
        val home = verifyPhone("Green Valley School")
        val otpDialog = otpDialog(home)
        // From here on, every server call fails, so each of the three actions below must end in
        // the generic error.
        breakServer()
        for (step in listOf({ click(otpDialog.findViewById(R.id.tv_resend)) }, { enterOtp(otpDialog, "1234") }, { click(home.findViewById(R.id.tv_go)) })) {
            // Cleared on each pass, so a toast from the previous step cannot satisfy this step's
            // wait.
            ShadowToast.reset()
            step()
            waitForToast("Somethig went wrong.Try later")
            // The progress indicator must be hidden again after each failure.
            assertFalse(progressShowing())
        }
    }

    @Test
    fun searchRunsOnlyWhenEmptyOrThreeCharacters() {
        val home = home()
        click(home.findViewById(R.id.tvAddStd))
        waitUntil("the school list") { schools(home).size == 3 }
        // A three-character term triggers a search, and the list narrows to one school.
        type(home, R.id.etSearchStd, "Hil")
        waitUntil("the search result") { schools(home) == listOf("Hillside Public School") }
        // A two-character term must not start a search. This is checked in the search requests
        // logged under the urllll tag, where each term appears in quotes.
        type(home, R.id.etSearchStd, "Cr")
        val searched = ShadowLog.getLogsForTag("urllll").map { it.msg }
        assertTrue(searched.any { it.contains("\"Hil\"") } && searched.none { it.contains("\"Cr\"") })
        // A three-letter term that matches no school shows the no-school text.
        type(home, R.id.etSearchStd, "xyz")
        waitUntil("the no-school text") { home.findViewById<View>(R.id.tvNodate).visibility == View.VISIBLE }
        // Clearing the field searches again and brings back all three schools.
        type(home, R.id.etSearchStd, "")
        waitUntil("the full list again") { schools(home).size == 3 }
    }

    @Test
    fun phoneRulesThenUnknownNumberShowsErrorLayout() {
        val home = verifyPhone("Green Valley School")
        // Each number breaks one Indian rule in turn: empty, a leading zero, nine digits, and ten
        // digits starting with 5. The toast is read right after the tap, with no wait.
        for ((number, msg) in listOf("" to "Enter mobile number", "0876543210" to "Mobile number should not start with 0",
            "987654321" to "Length of Indian number should be 10", "5876543210" to "Indian number should start with 6,7,8 or 9")) {
            type(home, R.id.ed_phone_number, number)
            click(home.findViewById(R.id.tv_go))
            assertEquals(msg, ShadowToast.getTextOfLatestToast())
        }
        // Switches the picker to UAE, whose rules are nine digits starting with 5.
        pickUae(home.findViewById(R.id.countrypiker))
        for ((number, msg) in listOf("50123456" to "Length of UAE number should be 9", "601234567" to "UAE number should start with 5")) {
            type(home, R.id.ed_phone_number, number)
            click(home.findViewById(R.id.tv_go))
            assertEquals(msg, ShadowToast.getTextOfLatestToast())
        }
        // A UAE number that passes both rules but is not known to the server shows the error
        // layout, and no OTP dialog opens.
        type(home, R.id.ed_phone_number, "509999999")
        click(home.findViewById(R.id.tv_go))
        waitUntil("the error layout") { home.findViewById<View>(R.id.layout_error).visibility == View.VISIBLE }
        assertTrue(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etOtp1) == null)
    }
}
