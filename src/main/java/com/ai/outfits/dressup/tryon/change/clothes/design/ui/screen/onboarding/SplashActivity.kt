/*
 * Runs process-wide start-up once, grants the first-open coins, and records whether a notification
 * opened the app. After SPLASH_DELAY it picks the next screen and clears the task behind it.
 * startUp copies RemoteConfig values into Common's prefs and may reset the daily free-generate
 * counters. It also counts started screens to keep Common.isAppRunning, and starts app-open ads,
 * the daily notification and the file-observer work. nextScreen reads the country flag that
 * startUp has just stored, so startUp must run first.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.admob.max.dktlibrary.AppOpenManager
import com.ai.outfits.dressup.tryon.change.clothes.design.BuildConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivitySplashBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.service.NotificationHelper
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme.ChooseThemeActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.language.LanguageActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.work.WorkManagerSetup

/**
 * Launcher and target of every notification. Does the process start-up that no other screen
 * does, then routes to the language screen, the onboarding or home by the remote flags.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        startUp(application)
        // Read before it is cleared below and passed to nextScreen, because the pref already says
        // false by the time the delayed call runs.
        val firstOpen = Common.getFirstOpenApp(this)
        if (firstOpen) {
            // The balance is set to FREE_COIN_FIRST_200525, not added to.
            Common.set_NUMBER_COIN_FREE(this, RemoteConfig.FREE_COIN_FIRST_200525)
            Common.setFirstOpenApp(this, false)
        }
        // Opened from a notification: log which one brought the user back.
        Common.openAppFromNoti = intent.hasExtra(NotificationHelper.FROM_NOTI)
        if (Common.openAppFromNoti) {
            // The last recorded screen is logged before it is overwritten with "Home".
            Common.logEventFirebase(this, Common.getHistoryRecent(this))
            Common.setHistoryRecent(this, "Home")
        }
        Handler(Looper.getMainLooper()).postDelayed({ nextScreen(firstOpen) }, SPLASH_DELAY)
    }

    private fun nextScreen(firstOpen: Boolean) {
        // The user may have left during the delay, and then nothing is started.
        if (isFinishing) return
        // The no-coin country flag picks the country variant of both remote flags.
        val country = Common.getCheckCountryNoCoin(this)
        val showLanguage = if (country) RemoteConfig.COUNTRY_SHOW_LANGUAGE_SCREEN_200525 else RemoteConfig.SHOW_LANGUAGE_SCREEN_200525
        val showIntro = if (country) RemoteConfig.COUNTRY_SHOW_INTRO_SCREEN_200525 else RemoteConfig.SHOW_INTRO_SCREEN_200525
        // Checked in order. The language screen wins once when its flag is "1", even on a first
        // open, and marks itself as seen. Otherwise a first open goes to ChooseThemeActivity when
        // the intro flag is "0" and to IntroActivity for any other value. Later opens go home.
        val intent = when {
            showLanguage == "1" && Common.getFirstOpenLanguage(this) -> {
                Common.setFirstOpenLanguage(this, false)
                Intent(this, LanguageActivity::class.java).putExtra("fromSplash", true)
            }
            firstOpen && showIntro == "0" -> Intent(this, ChooseThemeActivity::class.java)
            firstOpen -> Intent(this, IntroActivity::class.java)
            else -> Intent(this, MainActivity::class.java)
        }
        // Clearing the task means back from the next screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        const val SPLASH_DELAY = 2000L
        /**
         * The Application already set up. Comparing by identity makes later calls in the same
         * process do nothing.
         */
        private var startedApp: Application? = null

        /**
         * Once per process: the prefs the screens read from RemoteConfig's values, the daily
         * counters, and Common.isAppRunning while any screen is started.
         */
        fun startUp(app: Application) {
            if (startedApp === app) return
            startedApp = app
            Common.setCheckCountryNoCoin(app, RemoteConfig.COUNTRY_NO_COIN_060625 == "1")
            Common.set_REMOTE_COUNT_FREE_GENERATE(app, RemoteConfig.FREE_GENERATE_200525.toInt())
            Common.set_REMOTE_COUNT_FREE_GENERATE_COUNTRY_NO_COIN(app, RemoteConfig.COUNTRY_DAILY_GEN_FREE_200525.toInt())
            // When Common.isPassedEightAM reports true, both free-generate counters go back to 0.
            if (Common.isPassedEightAM(app)) {
                Common.set_COUNT_FREE_GENERATE(app, 0)
                Common.set_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(app, 0)
            }
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                // Started minus stopped screens. For example, A started, B started and A stopped
                // leaves 1, so isAppRunning stays true; it turns false only at 0.
                var startedScreens = 0
                override fun onActivityStarted(activity: Activity) {
                    startedScreens++
                    Common.isAppRunning = true
                }
                override fun onActivityStopped(activity: Activity) {
                    startedScreens--
                    Common.isAppRunning = startedScreens > 0
                }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            // Set at once so the flag is already true before any onActivityStarted arrives.
            Common.isAppRunning = true
            AppOpenManager.getInstance().init(app, BuildConfig.ON_RESUME)
            // On a device androidx.startup has done this already; the host here has no startup provider.
            if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
            Common.scheduleDailyNotification(app)
            WorkManagerSetup.startFileObserverWork(app)
        }
    }
}
