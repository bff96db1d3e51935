/*
 * Presses the OTP keypad's digit and back keys and checks the four boxes. Back clears the last
 * digit entered, no dialog appears until all four boxes are filled, and the fourth digit brings up
 * a success dialog that opens Home when tapped.
 */
package com.dorlelio.eduzerpayment

import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.Enter_otp_Activity
import com.dorlelio.eduzerpayment.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** OTP keypad. */
class EnterOtpActivityTest : JobTest() {

    @Test
    fun otpKeypad() {
        val a = start(Enter_otp_Activity::class.java)
        val boxes = listOf(R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4).map { a.findViewById<TextView>(it) }
        fun press(vararg keys: Int) = keys.forEach { click(a.findViewById(it)) }
        // Seven, then two, then back leaves only the 7 in the boxes.
        press(R.id.seven_td, R.id.two_td, R.id.back_td)
        assertEquals(listOf("7", "", "", ""), boxes.map { it.text.toString() })
        press(R.id.zero_td, R.id.nine_td)
        // With three boxes filled, no dialog may appear yet.
        assertNull(ShadowDialog.getLatestDialog())
        press(R.id.four_td)
        assertEquals(listOf("7", "0", "9", "4"), boxes.map { it.text.toString() })
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivSuccess))
        waitForStart(a, HomeActivity::class.java)
    }
}
