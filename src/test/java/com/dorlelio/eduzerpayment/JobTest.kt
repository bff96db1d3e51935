package com.dorlelio.eduzerpayment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.activity.SigninActivity
import androidx.lifecycle.LiveData
import com.dorlelio.eduzerpayment.utils.PreferenceManager
import com.example.hrmsapp1.Dialog.CustomProgressDialog
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.sun.net.httpserver.HttpServer
import feeportal.FeePortalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Runs each job under Robolectric against the fee portal stand-in, started in this JVM. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    companion object {
        /**
         * This is the local part without +971. The seeded parent signs in with it and PASSWORD.
         */
        const val MOBILE = "501234567"
        const val PASSWORD = "Secret@123"
        lateinit var server: HttpServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the system choose a free port, which is read back from server.address.
            server = FeePortalServer.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointAtServer() {
        // This runs before every test because breakServer changes the URL. The trailing slash lets
        // paths be appended directly.
        PreferenceManager.getInstance().setBaseUrl("http://127.0.0.1:${server.address.port}/")
    }

    /** Points the app at a path the stand-in does not serve, so every call answers 404. */
    fun breakServer() = PreferenceManager.getInstance().setBaseUrl("http://127.0.0.1:${server.address.port}/missing/")

    /**
     * Only progress dialogs still showing count, since dismissed ones stay in the shown list.
     */
    fun progressShowing() = ShadowDialog.getShownDialogs().any { it is CustomProgressDialog && it.isShowing }

    /** No log line holds a session token, as a logged sign-in or password answer would. */
    fun assertNoTokenLogged() = assertTrue(ShadowLog.getLogs().none { "\"token\":" in it.msg || "\"accessToken\":" in it.msg })

    /** A screen that is gone left no observer on its view model's data. */
    fun assertReleased(vararg data: LiveData<*>) = data.forEach { assertFalse(it.hasObservers()) }

    /** Runs the main looper until [done] holds, while the app's calls reach the stand-in. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // A ten-second limit makes a stuck wait fail with its name instead of hanging the run.
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Idling runs posted work. The short sleep gives answers arriving off the main thread
            // time to post back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A final idle runs anything queued by the step that made done() true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        // setup() takes the activity through create, start and resume.
        return controller.setup().get()
    }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    fun waitForStart(activity: Activity, type: Class<*>): Intent {
        // Peeking leaves the intent in place until it is the expected one.
        waitUntil("${type.simpleName} to start") { nextStarted(activity)?.component?.className == type.name }
        // Taking the intent off the queue lets the next wait see the following start.
        return shadowOf(activity).nextStartedActivity
    }

    fun waitForToast(text: String) = waitUntil("toast \"$text\"") { ShadowToast.showedToast(text) }

    fun type(root: Activity, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    fun click(view: View) {
        view.performClick()
        // Idling runs the work the click posted before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Selects +971 on a country code picker, which starts at +91. */
    fun pickUae(picker: CountryCodePicker) {
        while (picker.selectedCountryCodeWithPlus != "+971") picker.performClick()
    }

    /** Signs the seeded parent in through SigninActivity, as a user does; returns the HomeActivity intent. */
    fun signIn(): Intent {
        val signin = start(SigninActivity::class.java)
        pickUae(signin.findViewById(R.id.country_code_picker))
        type(signin, R.id.etMobile, MOBILE)
        type(signin, R.id.etPass, PASSWORD)
        click(signin.findViewById<TextView>(R.id.tv_go))
        val home = waitForStart(signin, HomeActivity::class.java)
        // The login status is stored as REGISTERED once sign-in succeeds.
        assertEquals("REGISTERED", PreferenceManager.getInstance().loginStatus)
        return home
    }
}
