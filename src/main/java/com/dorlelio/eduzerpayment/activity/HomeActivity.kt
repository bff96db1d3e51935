/*
 * Hosts a bottom bar of four tabs that swap fragments inside the single fmLytContainer frame,
 * starting on HomeFragment. onCreate binds the views, attaches the click listener and shows the
 * first fragment. Each tab tap repaints all four icons so that only the tapped tab shows its
 * yellow drawable, clears the fragment back stack and replaces the shown fragment. Back presses
 * pop the back stack when it has entries and otherwise need two presses within two seconds to
 * leave the app.
 */
package com.dorlelio.eduzerpayment.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.dorlelio.eduzerpayment.R
import com.dorlelio.eduzerpayment.fragments.HomeFragment
import com.dorlelio.eduzerpayment.fragments.NotificationFragment
import com.dorlelio.eduzerpayment.fragments.PaymentListFragment
import com.dorlelio.eduzerpayment.fragments.SettingsFragment
import com.dorlelio.eduzerpayment.utils.FragmentUtils

class HomeActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * The frame, the four tab layouts and the four icons are all bound once in setIds; reading any
     * of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var fmLytContainer: FrameLayout
    lateinit var lytHome: LinearLayout
    lateinit var lytPayments: LinearLayout
    lateinit var lytNotifications: LinearLayout
    lateinit var lytSettings: LinearLayout
    lateinit var ivSettings: AppCompatImageView
    lateinit var ivPayment: AppCompatImageView
    lateinit var ivHome: AppCompatImageView
    lateinit var ivNotifications: AppCompatImageView

    /**
     * Set by the first back press at the root and cleared again 2000 ms later, so only a second
     * press inside that window exits.
     */
    var doubleBackToExitPressedOnce = false

    /**
     * Life Cycle Methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Must run before the next two calls, because both read the lateinit views that setIds
        // assigns.
        setIds()
        setClickListners()
        // The first fragment goes in through initView, which adds it; later tab taps go through
        // replace instead.
        initView(HomeFragment())


    }


    /**
     * The whole tab layouts take the taps; the icon views get no listener here, so a tap on an
     * icon is handled through its parent layout.
     */
    private fun setClickListners() {
        lytHome.setOnClickListener(this)
        lytPayments.setOnClickListener(this)
        lytNotifications.setOnClickListener(this)
        lytSettings.setOnClickListener(this)
    }


    /**
     * Source Initialisations
     */
    private fun setIds() {
        fmLytContainer = findViewById<FrameLayout>(R.id.fmLytContainer)
        lytHome = findViewById<LinearLayout>(R.id.lytHome)
        lytPayments = findViewById<LinearLayout>(R.id.lytPayments)
        lytNotifications = findViewById<LinearLayout>(R.id.lytNotifications)
        lytSettings = findViewById<LinearLayout>(R.id.lytSettings)

        ivSettings = findViewById<AppCompatImageView>(R.id.ivSettings)
        ivPayment = findViewById<AppCompatImageView>(R.id.ivPayment)
        ivHome = findViewById<AppCompatImageView>(R.id.ivHome)
        ivNotifications = findViewById<AppCompatImageView>(R.id.ivNotifications)

        ivSettings.setBackgroundResource(R.drawable.ic_settings)
        ivPayment.setBackgroundResource(R.drawable.ic_payment)
        // Home starts as the only yellow icon, which matches the HomeFragment that onCreate shows
        // first.
        ivHome.setBackgroundResource(R.drawable.ic_home_yellow)
        ivNotifications.setBackgroundResource(R.drawable.ic_notification)

    }

    /**
     * Manager Methods
     */
    private fun initView(fragment: Fragment) {
        val manager = supportFragmentManager
        val count = manager.backStackEntryCount
        if (count > 0) {
            var i = 0
            // The post-increment makes the loop run exactly count times: with count 3, i is tested
            // as 0, 1 and 2, then the test 3 < 3 fails, so three pops are queued.
            while (i++ < count) manager.popBackStack()
        }
        // The back stack has just been cleared, so the new fragment sits on an empty stack.
        FragmentUtils.addFragment(this, fragment, R.id.fmLytContainer, false)
    }


    /**
     * Uses the same clearing loop as initView, so after any tab switch a back press finds no
     * entries and goes straight to the two-press exit check.
     */
    private fun replace(fragment: Fragment) {
        val manager = supportFragmentManager
        val count = manager.backStackEntryCount
        if (count > 0) {
            var i = 0
            while (i++ < count) manager.popBackStack()
        }
        FragmentUtils.replaceFragment(
            this,
            fragment,
            R.id.fmLytContainer,
            false
        )
    }

    /**
     * Each branch sets all four icons instead of just the old and new ones, so the bar stays
     * correct whichever tab was active before.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.lytHome -> {
                ivNotifications.setBackgroundResource(R.drawable.ic_notification)
                ivHome.setBackgroundResource(R.drawable.ic_home_yellow)
                ivPayment.setBackgroundResource(R.drawable.ic_payment)
                ivSettings.setBackgroundResource(R.drawable.ic_settings)
                replace(HomeFragment())
            }
            R.id.lytPayments -> {
                ivNotifications.setBackgroundResource(R.drawable.ic_notification)
                ivHome.setBackgroundResource(R.drawable.ic_home)
                ivPayment.setBackgroundResource(R.drawable.ic_payment_yellow)
                ivSettings.setBackgroundResource(R.drawable.ic_settings)
                replace(PaymentListFragment())
            }
            R.id.lytNotifications -> {
                ivNotifications.setBackgroundResource(R.drawable.ic_notification_yellow)
                ivHome.setBackgroundResource(R.drawable.ic_home)
                ivPayment.setBackgroundResource(R.drawable.ic_payment)
                ivSettings.setBackgroundResource(R.drawable.ic_settings)
                replace(NotificationFragment())
            }
            R.id.lytSettings -> {
                ivNotifications.setBackgroundResource(R.drawable.ic_notification)
                ivHome.setBackgroundResource(R.drawable.ic_home)
                ivPayment.setBackgroundResource(R.drawable.ic_payment)
                ivSettings.setBackgroundResource(R.drawable.ic_settings_yellow)
                replace(SettingsFragment())
            }
        }
    }

    override fun onBackPressed() {
        // The base call, which pops an entry or finishes the activity, runs only on the second
        // press at the root, so one press pops one entry and a single press never exits.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                // finishAffinity also closes the activities beneath this one in its task that
                // share its affinity.
                finishAffinity()
                return
            }
            this.doubleBackToExitPressedOnce = true

            // If no second press arrives within 2000 ms, the flag resets and the next press only
            // arms it again.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }

    }
}
