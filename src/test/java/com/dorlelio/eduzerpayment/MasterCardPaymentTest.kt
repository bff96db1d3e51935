/*
 * Pays Layla's term fee by card: MasterCardNewActivity is started with the extras that pay now
 * passes, and it hands over to MasterCollectActivity, where the card form is filled.
 * FeePortalServer.setGatewayApproves decides whether the gateway accepts the card. The success
 * path follows the result dialog back to Home and checks the Payments tab. The failure paths
 * expect a toast and no result dialog.
 */
package com.dorlelio.eduzerpayment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.activity.MasterCardNewActivity
import com.dorlelio.eduzerpayment.activity.MasterCollectActivity
import com.dorlelio.eduzerpayment.adapter.SchedulePaymentAdapter
import feeportal.FeePortalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Year

/** Card payment through the Mastercard gateway, for Layla's tuition. */
class MasterCardPaymentTest : PayTest() {

    /** Opens MasterCardNewActivity as pay now does and fills the card screen it leads to. */
    private fun payTerm(term: String): MasterCollectActivity {
        // The invoice line item id ends in the term, so "T1" pays Term 1 and "T2" pays Term 2.
        val master = start(MasterCardNewActivity::class.java, Intent().putExtra("amount", "3800.0")
            .putExtra("schoolId", "S2").putExtra("smartInvoiceLineItemId", "INV-ST2-F3-$term"))
        // Robolectric only records the started intent, so the collect screen is built from that
        // intent. MasterCardNewActivity must finish itself once it hands over.
        val collect = start(MasterCollectActivity::class.java, waitForStart(master, MasterCollectActivity::class.java))
        assertTrue(master.isFinishing)
        type(collect, R.id.et_card_name, "Aisha Rahman")
        type(collect, R.id.et_card_number, "5123450000000008")
        type(collect, R.id.et_expiry_month, "05")
        // The expiry year is two years ahead as two digits. In 2026 that gives 2028 % 100 = 28,
        // giving "28". %02d keeps a leading zero, so a sum like 2105 gives "05".
        type(collect, R.id.et_expiry_year, "%02d".format((Year.now().value + 2) % 100))
        type(collect, R.id.et_cvv, "123")
        click(collect.findViewById(R.id.btn_pay))
        return collect
    }

    @Test
    fun mastercardPaymentShowsSuccessThenHomeAndLeavesSchedule() {
        // The intent returned by signIn is kept so that Home can be rebuilt after the dialog's
        // HomeActivity start has only been recorded.
        val signedIn = signIn()
        FeePortalServer.setGatewayApproves(true)
        val collect = payTerm("T1")
        click(waitForResultDialog().findViewById(R.id.yestv))
        waitForStart(collect, HomeActivity::class.java)
        val home = start(HomeActivity::class.java, signedIn)
        click(home.findViewById(R.id.lytPayments))
        val list = home.findViewById<RecyclerView>(R.id.rvPayment)
        row(list, 0)
        // Reads the adapter's whole list rather than the laid-out rows, so due items below the
        // screen count too. Term 1 must be gone and Term 2 must remain.
        val due = (list.adapter as SchedulePaymentAdapter)
            .schedulepaymentHistoryList.map { it.studentDetails.name + " " + it.termName }
        assertTrue(due.toString(), "Layla Rahman Term 2" in due)
        assertFalse(due.toString(), "Layla Rahman Term 1" in due)
    }

    @Test
    fun errorStatusForTheSessionShowsAnError() {
        breakServer()
        val master = start(MasterCardNewActivity::class.java, Intent().putExtra("amount", "3800.0")
            .putExtra("schoolId", "S2").putExtra("smartInvoiceLineItemId", "INV-ST2-F3-T2"))
        waitForToast("Something went wrong. Try again later")
        assertEquals(null, nextStarted(master))
    }

    @Test
    fun declinedPaymentShowsServerMessage() {
        FeePortalServer.setGatewayApproves(false)
        payTerm("T2")
        waitForToast("Transaction declined, the fee was not paid")
        assertEquals(null, resultDialog())
    }
}
