/*
 * Starts the card activity with the extras the fee split-up's pay button supplies, lets it create
 * an order, then runs the SDK card screen it launches and feeds that screen's result back. The
 * fake SDK activity returns paid or not paid according to a flag set before it is built. The tests
 * cover a paid result leading to a success dialog and Home, a not-paid result, a server failure
 * while processing, and server refusals for a term that is not due or already paid.
 */
package com.dorlelio.eduzerpayment

import android.content.Intent
import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.CardActivity
import com.dorlelio.eduzerpayment.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import payment.sdk.android.cardpayment.CardPaymentActivity

/** Card payment through N-Genius. */
class CardActivityTest : PayTest() {

    /** Opens CardActivity as the fee split-up's pay now does, for Omar's fee term [term]. */
    private fun payTerm(term: String) = start(CardActivity::class.java, Intent().putExtra("amount", "4500.0")
        .putExtra("schoolId", "S1").putExtra("smartInvoiceLineItemId", "INV-ST1-$term"))

    /** Runs the SDK card screen CardActivity opened and hands its result back, as the system does. */
    private fun cardScreen(card: CardActivity, paid: Boolean) {
        // The order toast is awaited first, and only then is the launched SDK activity read.
        waitForToast("Order created")
        // Reading the next started activity removes it from the shadow's queue, so it is read once
        // here.
        val sdk = shadowOf(card).nextStartedActivityForResult
        assertEquals(CardPaymentActivity::class.java.name, sdk.intent.component!!.className)
        CardPaymentActivity.setPaid(paid)
        // Builds and runs the SDK activity with the same intent, to obtain the result code and
        // data it sets.
        val done = shadowOf(Robolectric.buildActivity(CardPaymentActivity::class.java, sdk.intent).setup().get())
        // Delivers that result to the card activity, as the system would on return.
        shadowOf(card).receiveResult(sdk.intent, done.resultCode, done.resultIntent)
    }

    @Test
    fun ngeniusPaymentShowsSuccessThenHome() {
        val card = payTerm("F1-T2")
        cardScreen(card, true)
        val dialog = waitForResultDialog()
        assertEquals("Payment processed sucessfully", dialog.findViewById<TextView>(R.id.tvmsg).text.toString())
        click(dialog.findViewById(R.id.yestv))
        waitForStart(card, HomeActivity::class.java)
        assertTrue(card.isFinishing)
    }

    @Test
    fun sdkNotPaidResultShowsTransactionFailed() {
        val card = payTerm("F2-T1")
        cardScreen(card, false)
        waitForToast("Transaction failed")
        // No success dialog may appear after a failure.
        assertEquals(null, resultDialog())
    }

    @Test
    fun errorStatusFromProcessingShowsAnError() {
        val card = payTerm("F2-T1")
        waitForToast("Order created")
        // The server is broken only after the order exists, so the failure hits the processing
        // call rather than order creation.
        breakServer()
        cardScreen(card, true)
        waitForToast("Something went wrong. Try again later")
        assertEquals(null, resultDialog())
    }

    @Test
    fun ngeniusAnswersOtherThan0000ShowTheServerMessage() {
        // Term 1 is refused when its order is created.
        payTerm("F1-T1")
        waitForToast("This term is not due for payment")
        // Two activities hold orders for the same term. The first one to pay succeeds, and the
        // second is then refused as already paid.
        val first = payTerm("F1-T3")
        val second = payTerm("F1-T3")
        cardScreen(first, true)
        waitForResultDialog()
        cardScreen(second, true)
        waitForToast("This term is already paid")
    }
}
