/*
 * Signs in once, then opens one fee's split-up for each of three students. It checks the terms,
 * the outstanding total, the due-date colours, the expandable late fee, sharing by clipboard,
 * WhatsApp and SMS, and where Pay now leads. Each student gets a new Home activity started from
 * the same sign-in intent, because paying finishes the previous Home.
 */
package com.dorlelio.eduzerpayment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.CardActivity
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.activity.MasterCardNewActivity
import com.dorlelio.eduzerpayment.fragments.FeeSpiltUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** Fee split-up. */
class FeeSpiltUpFragmentTest : PayTest() {

    /**
     * A future date is expected green and any other date red, judged against today's clock. On
     * 15/01/2027 itself it is already red, because the parsed midnight is earlier than the current
     * time.
     */
    private fun dueColour(date: String) = if (SimpleDateFormat("dd/MM/yyyy").parse(date)!! > Date()) Color.parseColor("#50C878") else Color.RED

    @Test
    fun feeSplitUpShowsTermsSharesLinkAndPays() {
        val signedIn = signIn()
        var home = start(HomeActivity::class.java, signedIn)
        // Omar, Tuition Fee: term 1 is paid, terms 2 and 3 are due; his school takes N-Genius.
        val terms = openFees(home, 0, 0)
        assertEquals("Term 3", text(row(terms, 1, 2), R.id.tvTernName))
        val term2 = row(terms, 0)
        assertTrue(shown(home) is FeeSpiltUpFragment)
        assertEquals("9000.0", home.findViewById<TextView>(R.id.tvOutStanding).text.toString())
        assertEquals("Term 2", text(term2, R.id.tvTernName))
        assertEquals("4500.0", text(term2, R.id.tvAmount))
        // Two spaces separate the label from the date.
        assertEquals("Due Date  15/01/2027", text(term2, R.id.tvDueDate))
        assertEquals(dueColour("15/01/2027"), term2.findViewById<TextView>(R.id.tvDueDate).currentTextColor)
        click(term2.findViewById(R.id.maincard))
        // Tapping the card expands the hidden details, where the late fee appears.
        assertEquals(View.VISIBLE, term2.findViewById<View>(R.id.lytHideShowView).visibility)
        assertEquals("250.0", text(term2, R.id.tvLateFee))

        click(term2.findViewById(R.id.layout_share))
        waitForToast("copied to clipboard")
        // The share link is read back from the clipboard and must end with the term's invoice line
        // id.
        val link = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.endsWith("/pay/INV-ST1-F1-T2"))
        val share = ShadowDialog.getLatestDialog()
        share.findViewById<View>(R.id.iv_whatsapp).performClick()
        val whatsapp = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        // The phone parameter is empty, and the text is URL-encoded, with plus signs for spaces.
        assertTrue(whatsapp.dataString!!.startsWith("https://api.whatsapp.com/send?phone=&text=Please+use+the+url"))
        click(term2.findViewById(R.id.layout_share))
        // Waits for a new share dialog rather than the earlier one before choosing messages.
        waitUntil("second share dialog") { ShadowDialog.getLatestDialog().let { it !== share && it.findViewById<View>(R.id.iv_messages) != null } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_messages).performClick()
        val sms = shadowOf(home).nextStartedActivity
        assertEquals("smsto:", sms.dataString)
        // The SMS body carries the same link that was copied to the clipboard.
        assertEquals("Please use the url to pay the fees $link", sms.getStringExtra("sms_body"))

        click(term2.findViewById(R.id.tvPayNow))
        val card = waitForStart(home, CardActivity::class.java)
        assertEquals("4500.0", card.getStringExtra("amount"))
        assertEquals("S1", card.getStringExtra("schoolId"))
        assertEquals("INV-ST1-F1-T2", card.getStringExtra("smartInvoiceLineItemId"))
        // Home finishes once the card activity starts, which is why each later student needs a new
        // Home.
        assertTrue(home.isFinishing)

        // Layla's school takes Mastercard; her term 1 is overdue and carries its late fee.
        home = start(HomeActivity::class.java, signedIn)
        val layla = row(openFees(home, 1, 0), 0, 2)
        assertEquals("7800.0", home.findViewById<TextView>(R.id.tvOutStanding).text.toString())
        // The colour follows the same date rule as term 2.
        assertEquals(dueColour("10/11/2026"), layla.findViewById<TextView>(R.id.tvDueDate).currentTextColor)
        click(layla.findViewById(R.id.tvPayNow))
        assertEquals("S2", waitForStart(home, MasterCardNewActivity::class.java).getStringExtra("schoolId"))

        // Yusuf's school has no payment plugin.
        home = start(HomeActivity::class.java, signedIn)
        click(row(openFees(home, 2, 0), 0).findViewById(R.id.tvPayNow))
        waitForToast("No payment plugin enabled")
    }
}
