/*
 * Checks the Payments tab, where one RecyclerView first uses SchedulePaymentAdapter for due fees
 * and then PaymentHistoryAdapter once History is tapped. The seeded parent signs in and Home is
 * rebuilt from the recorded intent. A second test signs up a parent with no students over raw
 * HTTP, then signs in through the UI. That parent must see "No data found" and a hidden list.
 */
package com.dorlelio.eduzerpayment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.activity.SigninActivity
import com.dorlelio.eduzerpayment.adapter.PaymentHistoryAdapter
import com.dorlelio.eduzerpayment.adapter.SchedulePaymentAdapter
import com.dorlelio.eduzerpayment.viewmodels.PaymentListViewModel
import feeportal.FeePortalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** Payments tab. */
class PaymentListFragmentTest : PayTest() {

    /**
     * Switching to Payments replaces the fragment, so the list is looked up again after the tap.
     */
    private fun payments(home: HomeActivity): RecyclerView {
        click(home.findViewById(R.id.lytPayments))
        return home.findViewById(R.id.rvPayment)
    }

    /**
     * HttpURLConnection throws on reading inputStream when the status is 400 or above, so a
     * refused call fails the test here. The token, when given, is sent in X-Auth-Token.
     */
    private fun post(path: String, body: String, token: String? = null): String {
        val c = URL("http://127.0.0.1:${server.address.port}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("X-Auth-Token", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.reader().readText()
    }

    @Test
    fun paymentsTabShowsScheduledThenHistory() {
        val home = start(HomeActivity::class.java, signIn())
        val list = payments(home)
        // Waits for all seven due rows before reading the first. That row is Omar's Term 2 tuition
        // of 4500.0, due 15-01-2027.
        val first = row(list, 0, 7)
        assertEquals(SchedulePaymentAdapter::class.java, list.adapter!!.javaClass)
        assertEquals("Omar Rahman", text(first, R.id.tv_studentname))
        assertEquals("Tuition Fee", text(first, R.id.tvCatName))
        assertEquals("Term 2", text(first, R.id.tv_feeCategory))
        assertEquals("15-01-2027", text(first, R.id.tv_date))
        assertEquals("4500.0", text(first, R.id.tv_amount))
        click(home.findViewById(R.id.tvHistory))
        // History reuses the same list, so the test waits for the adapter type to change.
        waitUntil("history") { list.adapter is PaymentHistoryAdapter }
        val paid = row(list, 0)
        // Exactly one fee has been paid, Omar's Term 1, and it must match the notification of the
        // same payment.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Omar Rahman Tuition Fee Term 1 12-09-2026 4500.0 Paid", listOf(R.id.tv_name, R.id.tvCatName, R.id.tv_feecategory,
            R.id.tvdate, R.id.tvamount, R.id.tv_paidstatus).joinToString(" ") { text(paid, it) })
        val vm = ViewModelProvider(shown(home)!!).get(PaymentListViewModel::class.java)
        click(home.findViewById(R.id.lytHome))
        assertReleased(vm.mProgress, vm.mHomeNav, vm.mvalidatepaymentlist, vm.mSchedulePaymentList, vm.mPaymentHistoryList)
    }

    @Test
    fun parentWithoutStudentsSeesNoData() {
        post("signup/initiate", """{"name":"Sara Ali","mobile":"+971509999999"}""")
        val token = Regex("\"token\":\"([^\"]+)").find(post("signup/verifyOtp",
            """{"mobile":"+971509999999","otp":"${FeePortalServer.lastOtp("+971509999999")}"}"""))!!.groupValues[1]
        // updatePwd needs the verifyOtp token, which gives the new parent a password for the UI
        // sign-in below.
        post("signup/updatePwd", """{"mobile":"+971509999999","password":"$PASSWORD"}""", token)
        val signin = start(SigninActivity::class.java)
        pickUae(signin.findViewById(R.id.country_code_picker))
        // The number is typed without its country code because pickUae has already selected +971.
        type(signin, R.id.etMobile, "509999999")
        type(signin, R.id.etPass, PASSWORD)
        click(signin.findViewById<TextView>(R.id.tv_go))
        val home = start(HomeActivity::class.java, waitForStart(signin, HomeActivity::class.java))
        val list = payments(home)
        val noData = home.findViewById<TextView>(R.id.tvNodata)
        waitUntil("no-data text") { noData.isShown }
        assertEquals("No data found", noData.text.toString())
        assertEquals(View.GONE, list.visibility)
    }
}
