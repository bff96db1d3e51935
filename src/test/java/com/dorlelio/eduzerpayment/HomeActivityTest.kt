/*
 * Covers the Home screen for the seeded parent: the user name, the student cards, which bottom-bar
 * tab is highlighted, token refresh and the back stack. Most tests reach Home through home(),
 * which signs in, starts HomeActivity and waits for the cards. The token tests finish that first
 * Home and then change the stored tokens in PreferenceManager before starting a fresh
 * HomeActivity. The last test signs a new parent up over plain HTTP and skips sign-in by storing
 * the returned token directly.
 */
package com.dorlelio.eduzerpayment

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.fragments.AddStudentFragment
import com.dorlelio.eduzerpayment.fragments.HomeFragment
import com.dorlelio.eduzerpayment.fragments.PaymentListFragment
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.dorlelio.eduzerpayment.viewmodels.HomeViewModel
import feeportal.FeePortalServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Home: user details, the student cards and the bottom bar. */
class HomeActivityTest : HomeJobTest() {

    /**
     * Reads the drawable each tab's background was inflated from, in the order Home, Payment,
     * Notifications, Settings, so a whole bar state can be compared as one list.
     */
    private fun icons(home: HomeActivity) = listOf(R.id.ivHome, R.id.ivPayment, R.id.ivNotifications, R.id.ivSettings)
        .map { shadowOf(home.findViewById<ImageView>(it).background).createdFromResId }

    @Test
    fun homeListsStudentsAndHighlightsOneTab() {
        val home = home()
        assertEquals("Aisha Rahman", home.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(listOf("Omar Rahman", "Layla Rahman", "Yusuf Rahman"), texts(home.findViewById(R.id.rvStudentList), R.id.tvStdName))
        assertEquals(listOf(R.drawable.ic_home_yellow, R.drawable.ic_payment, R.drawable.ic_notification, R.drawable.ic_settings), icons(home))
        click(home.findViewById(R.id.lytPayments))
        assertTrue(shown(home) is PaymentListFragment)
        assertEquals(listOf(R.drawable.ic_home, R.drawable.ic_payment_yellow, R.drawable.ic_notification, R.drawable.ic_settings), icons(home))
    }

    @Test
    fun expiredTokenIsRefreshedThenUserShown() {
        home().finish()
        PreferenceManager.getInstance().token = "expired-token"
        val home = start(HomeActivity::class.java)
        waitUntil("the student cards after a refresh") { texts(home.findViewById(R.id.rvStudentList), R.id.tvStdName).size == 3 }
        assertNotEquals("expired-token", PreferenceManager.getInstance().token)
        assertNoTokenLogged()
    }

    @Test
    fun refusedRefreshShowsItsMessage() {
        home().finish()
        PreferenceManager.getInstance().token = "expired-token"
        PreferenceManager.getInstance().refreshToken = "expired-refresh"
        start(HomeActivity::class.java)
        waitForToast("Session expired, please sign in again")
    }

    @Test
    fun backPopsOneScreenAndExitsOnlyOnASecondPressAtHome() {
        val home = home()
        val vm = ViewModelProvider(shown(home)).get(HomeViewModel::class.java)
        click(home.findViewById(R.id.tvAddStd))
        assertTrue(shown(home) is AddStudentFragment)
        assertReleased(vm.mProgress, vm.mStudentList, vm.mUserList, vm.mRefreshResponse)
        home.onBackPressed()
        // The pop runs as a fragment transaction, so the looper must idle before the shown
        // fragment is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(home) is HomeFragment)
        // At Home the first press must not finish the activity. Only the next press does.
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun parentWithoutStudentsSeesNoStudentText() {
        val mobile = "+971507654321"
        post("signup/initiate", "{\"name\":\"Sara Khan\",\"mobile\":\"$mobile\"}")
        // The OTP is read from the server for this number, and the token is cut out of the JSON
        // reply by matching the text after "token":".
        val token = Regex("\"token\":\"([^\"]+)").find(post("signup/verifyOtp", "{\"mobile\":\"$mobile\",\"otp\":\"${FeePortalServer.lastOtp(mobile)}\"}"))!!.groupValues[1]
        PreferenceManager.getInstance().token = token
        val home = start(HomeActivity::class.java)
        waitUntil("the no-student text") { home.findViewById<View>(R.id.tvNoStd).visibility == View.VISIBLE }
        assertEquals("Sara Khan", home.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.rvStudentList).visibility)
    }

    /**
     * Makes a blocking OkHttp POST to the base URL that pointAtServer set before this test and
     * returns the reply body as text. A reply without a body fails on the !!.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(PreferenceManager.getInstance().baseUrl + path)
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body()!!.string()
}
