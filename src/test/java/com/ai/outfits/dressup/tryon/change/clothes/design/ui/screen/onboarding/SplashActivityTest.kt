/*
 * Starts the splash screen twice in one test. The first start checks the launcher entry, the
 * running flag, the single daily_notification unique work, the starting free coin balance of 3,
 * and the hand-off to LanguageActivity with fromSplash true. The second start goes straight to
 * MainActivity, so state stored by the first launch is what changes the route.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

import android.os.Looper
import androidx.work.WorkManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.language.LanguageActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Advancing by exactly SPLASH_DELAY fires the delayed navigation; with less time
     * nextStartedActivity would still be empty.
     */
    private fun launchAndWait() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY))
    }

    @Test
    fun appStartsFromItsLauncherAndOpensLanguageOnce() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER entry, so checking its
        // class proves SplashActivity is the entry point.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = launchAndWait()
        assertTrue(Common.isAppRunning)
        // The daily notification is scheduled at the start.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_notification").get().size)
        assertEquals(Common.get_NUMBER_COIN_FREE(app), 3)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSplash", false))

        // The second start skips the onboarding.
        val again = shadowOf(launchAndWait()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, again.component!!.className)
    }
}
