/*
 * Launches the splash screen and reports which activity it hands off to. Nothing may start at
 * once. After two seconds of main-looper time, the next started activity's name is printed and
 * compared: sign-up on a fresh install, home once signed in.
 */
package com.dorlelio.eduzerpayment

import com.dorlelio.eduzerpayment.activity.HomeActivity
import com.dorlelio.eduzerpayment.activity.SignUpActivity
import com.dorlelio.eduzerpayment.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Launch; also the README's start command: prints the screen the launcher reaches. */
class SplashActivityTest : JobTest() {

    private fun launch(): String {
        val splash = start(SplashActivity::class.java)
        assertNull(nextStarted(splash))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // substringAfterLast keeps only the simple class name, so a short name such as
        // .activity.HomeActivity becomes HomeActivity, matching simpleName.
        val reached = shadowOf(splash).nextStartedActivity.component!!.shortClassName.substringAfterLast('.')
        println("SplashActivity reached $reached")
        return reached
    }

    @Test
    fun freshInstallReachesSignUp() {
        assertEquals(SignUpActivity::class.java.simpleName, launch())
    }

    @Test
    fun registeredUserReachesHome() {
        signIn()
        assertEquals(HomeActivity::class.java.simpleName, launch())
    }
}
