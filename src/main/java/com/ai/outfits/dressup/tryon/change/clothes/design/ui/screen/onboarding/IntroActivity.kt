/*
 * Runs the onboarding pager, choosing its page count and where interstitial ads appear from
 * remote-config strings. A separate "COUNTRY_" family of keys is used whenever
 * Common.getCheckCountryNoCoin returns true. initViews preloads native ads, asks for notification
 * permission and settles the shared IntroFragment.numberPage and isIntroFullFail fields before it
 * attaches the adapter. onNext, the CallbackIntro entry point, moves the pager forward, sometimes
 * only after an interstitial closes, and on the last page opens ChooseThemeActivity in a cleared
 * task. While an ad is up, the overlay viewDisableClick is visible; it is hidden when the ad
 * closes or in onStop.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.admob.max.dktlibrary.AdmobUtils
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityIntroBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme.ChooseThemeActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone

/**
 * Implements CallbackIntro so that page advances go through onNext, which applies the ad rules,
 * instead of changing the pager directly.
 */
class IntroActivity : BaseActivity<ActivityIntroBinding>(), CallbackIntro {
    /**
     * Assigned once in initViews, after the page count has been decided.
     */
    private lateinit var onboardingAdapter: ViewPager2Adapter

    override fun getViewBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Native ads for the next screen are requested here, while onboarding is still in
        // progress.
        loadAdsChooseTheme()
        requestNotificationPermission()
        // Offline or on a test device, the full-screen intro page is treated as failed, which
        // forces the three-page layout below. This class only ever sets the flag to true.
        if ((!AdmobUtils.isNetworkConnected(this) || AdsManager.isTestDevice) && !IntroFragment.isIntroFullFail) {
            IntroFragment.isIntroFullFail = true
        }
        // The page count depends on the native config value and the failure flag. Value "12" and
        // not failed gives 5 pages; "1" or "2" and not failed gives 4; any other value, or a
        // failed flag, gives 3. Both branches map values the same way and differ only in which key
        // they read.
        if (Common.getCheckCountryNoCoin(this)){
            when (RemoteConfig.COUNTRY_NATIVE_FULL_INTRO_200525) {
                "1", "2" -> if (!IntroFragment.isIntroFullFail) {
                    IntroFragment.numberPage = 4
                } else {
                    IntroFragment.numberPage = 3
                }
                "12" -> if (!IntroFragment.isIntroFullFail) {
                    IntroFragment.numberPage = 5
                } else {
                    IntroFragment.numberPage = 3
                }
                else -> {
                    IntroFragment.numberPage = 3
                }
            }
        }else{
            when (RemoteConfig.NATIVE_FULL_INTRO_200525) {
                "1", "2" -> if (!IntroFragment.isIntroFullFail) {
                    IntroFragment.numberPage = 4
                } else {
                    IntroFragment.numberPage = 3
                }
                "12" -> if (!IntroFragment.isIntroFullFail) {
                    IntroFragment.numberPage = 5
                } else {
                    IntroFragment.numberPage = 3
                }
                else -> {
                    IntroFragment.numberPage = 3
                }
            }
        }

        // The adapter is attached only after numberPage has been settled above; nothing in this
        // class changes numberPage afterwards.
        onboardingAdapter = ViewPager2Adapter(this)
        binding.viewPage.adapter = onboardingAdapter

        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Event names are one-based, so position 0 logs "intro1" and position 4 logs "intro5".
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Common.logEventFirebase(
                    this@IntroActivity,
                    "intro${position + 1}"
                )
            }
        })

        // Swallows touches while an interstitial is being shown
        binding.viewDisableClick.setOnClickListener {  }

    }

    /**
     * Back moves to the previous page, and the default back behaviour runs only on the first page.
     */
    override fun onBackPressed() {
        if (binding.viewPage.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.viewPage.currentItem = binding.viewPage.currentItem - 1
        }
    }

    /**
     * Uses the same country check as initViews, so the ad keys read here belong to the same family
     * that set the page count.
     */
    override fun onNext(position: Int) {
        if (Common.getCheckCountryNoCoin(this@IntroActivity)) {
            onNextIntroCountry()
        } else {
            onNextIntro()
        }
    }

    private fun loadAdsChooseTheme() {
        if (Common.getCheckCountryNoCoin(this)) {
            // Both native slots load only when the flag is exactly "1"; any other value, including
            // an empty one, loads neither.
            if (RemoteConfig.COUNTRY_NATIVE_SELECT_CATEGORY_200525 == "1") {
                AdsManager.loadNative(
                    this, AdsManager.NATIVE_SELECT_CATEGORY, AdsManager.hideTestAds
                )
                AdsManager.loadNative(
                    this, AdsManager.NATIVE_SELECT_CATEGORY_ID2, AdsManager.hideTestAds
                )
            }
        } else {
            if (RemoteConfig.NATIVE_SELECT_CATEGORY_200525 == "1") {
                AdsManager.loadNative(
                    this, AdsManager.NATIVE_SELECT_CATEGORY, AdsManager.hideTestAds
                )
                AdsManager.loadNative(
                    this, AdsManager.NATIVE_SELECT_CATEGORY_ID2, AdsManager.hideTestAds
                )
            }
        }
    }

    /**
     * The branches are checked in order and the first match wins, so one page gets at most one
     * interstitial. On a test device, every page but the last advances with no ad. Example: native
     * value "12", 5 pages, and an inter value that containsDigit matches for "1", "2" and "3".
     * Page 0 shows an ad, page 2 shows an ad, pages 1 and 3 advance directly, and page 4 shows an
     * ad before leaving.
     */
    private fun onNextIntroCountry() {
        // True on every page except the last. With numberPage 4, pages 0 to 2 advance and page 3
        // leaves the intro.
        if (binding.viewPage.currentItem < IntroFragment.numberPage - 1) {
            if (AdsManager.isTestDevice) {
                binding.viewPage.setCurrentItem(
                    binding.viewPage.currentItem + 1, true
                )
            } else if (binding.viewPage.currentItem == 0
                && Common.containsDigit(RemoteConfig.COUNTRY_INTER_INTRO_200525, "1")
            ) {
                // The overlay is made visible before the ad is requested and is hidden only in
                // onAdClosed or onStop.
                binding.viewDisableClick.visibility = View.VISIBLE
                AdsManager.showAdInter(
                    this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                        // The pager advances inside the close callback, so the page does not
                        // change until the ad is dismissed.
                        override fun onAdClosed() {
                            binding.viewDisableClick.gone()
                            binding.viewPage.setCurrentItem(
                                binding.viewPage.currentItem + 1, true
                            )
                        }
                    }, true
                )
            } else if (Common.containsDigit(RemoteConfig.COUNTRY_NATIVE_FULL_INTRO_200525, "1")
                && !IntroFragment.isIntroFullFail
            ) {
                // With the "1" native layout, the second interstitial is placed on page index 2.
                if (binding.viewPage.currentItem == 2
                    && Common.containsDigit(RemoteConfig.COUNTRY_INTER_INTRO_200525, "2")
                ) {
                    binding.viewDisableClick.visibility = View.VISIBLE
                    AdsManager.showAdInter(
                        this@IntroActivity,
                        AdsManager.INTER_INTRO,
                        object : AdsManager.AdListener {
                            override fun onAdClosed() {
                                binding.viewDisableClick.gone()
                                binding.viewPage.setCurrentItem(
                                    binding.viewPage.currentItem + 1, true
                                )
                            }
                        }, true
                    )
                } else {
                    binding.viewPage.setCurrentItem(
                        binding.viewPage.currentItem + 1, true
                    )
                }
            } else if (RemoteConfig.COUNTRY_NATIVE_FULL_INTRO_200525 == "2"
                && !IntroFragment.isIntroFullFail
            ) {
                if (binding.viewPage.currentItem == 1
                    && Common.containsDigit(RemoteConfig.COUNTRY_INTER_INTRO_200525, "2")
                ) {
                    binding.viewDisableClick.visibility = View.VISIBLE
                    AdsManager.showAdInter(
                        this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                            override fun onAdClosed() {
                                binding.viewDisableClick.gone()
                                binding.viewPage.setCurrentItem(
                                    binding.viewPage.currentItem + 1, true
                                )
                            }
                        }, true
                    )
                } else {
                    binding.viewPage.setCurrentItem(
                        binding.viewPage.currentItem + 1, true
                    )
                }
            } else if (binding.viewPage.currentItem == 1
                && Common.containsDigit(RemoteConfig.COUNTRY_INTER_INTRO_200525, "2")
            ) {
                binding.viewDisableClick.visibility = View.VISIBLE
                AdsManager.showAdInter(
                    this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                        override fun onAdClosed() {
                            binding.viewDisableClick.gone()
                            binding.viewPage.setCurrentItem(
                                binding.viewPage.currentItem + 1, true
                            )

                        }
                    }, true

                )
            } else {
                binding.viewPage.setCurrentItem(
                    binding.viewPage.currentItem + 1, true
                )
            }
        } else {
            // The test-device check is repeated here because the isTestDevice branch above covers
            // only non-last pages.
            if (Common.containsDigit(RemoteConfig.COUNTRY_INTER_INTRO_200525, "3") && !AdsManager.isTestDevice) {
                binding.viewDisableClick.visibility = View.VISIBLE
                AdsManager.showAdInter(
                    this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                        override fun onAdClosed() {
                            binding.viewDisableClick.gone()
                            // Navigation waits for the ad to close, so ChooseThemeActivity is not
                            // opened under the ad.
                            nextActivity()
                        }
                    }, false
                )
            } else {
                // Leaves at once when no final interstitial is configured or on a test device.
                nextActivity()
            }
        }
    }

    /**
     * Mirrors onNextIntroCountry step for step but reads the non-country keys; a rule changed in
     * one should be changed in the other.
     */
    private fun onNextIntro() {
        if (binding.viewPage.currentItem < IntroFragment.numberPage - 1) {
            if (AdsManager.isTestDevice) {
                binding.viewPage.setCurrentItem(
                    binding.viewPage.currentItem + 1, true
                )
            } else if (binding.viewPage.currentItem == 0
                && Common.containsDigit(RemoteConfig.INTER_INTRO_200525, "1")
            ) {
                binding.viewDisableClick.visibility = View.VISIBLE
                AdsManager.showAdInter(
                    this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                        override fun onAdClosed() {
                            binding.viewDisableClick.gone()
                            binding.viewPage.setCurrentItem(
                                binding.viewPage.currentItem + 1, true
                            )
                        }
                    }, true
                )
            } else if (Common.containsDigit(RemoteConfig.NATIVE_FULL_INTRO_200525, "1")
                && !IntroFragment.isIntroFullFail
            ) {
                // Page index 2 is the second-interstitial slot for the "1" native layout, as in
                // the country flow.
                if (binding.viewPage.currentItem == 2
                    && Common.containsDigit(RemoteConfig.INTER_INTRO_200525, "2")
                ) {
                    binding.viewDisableClick.visibility = View.VISIBLE
                    AdsManager.showAdInter(
                        this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                            override fun onAdClosed() {
                                binding.viewDisableClick.gone()
                                binding.viewPage.setCurrentItem(
                                    binding.viewPage.currentItem + 1, true
                                )
                            }
                        }, true
                    )
                } else {
                    binding.viewPage.setCurrentItem(
                        binding.viewPage.currentItem + 1, true
                    )
                }
            } else if (RemoteConfig.NATIVE_FULL_INTRO_200525 == "2"
                && !IntroFragment.isIntroFullFail
            ) {
                // For native value "2", the second-interstitial slot is page index 1.
                if (binding.viewPage.currentItem == 1
                    && Common.containsDigit(RemoteConfig.INTER_INTRO_200525, "2")
                ) {
                    binding.viewDisableClick.visibility = View.VISIBLE
                    AdsManager.showAdInter(
                        this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                            override fun onAdClosed() {
                                binding.viewDisableClick.gone()
                                binding.viewPage.setCurrentItem(
                                    binding.viewPage.currentItem + 1, true
                                )
                            }
                        }, true
                    )
                } else {
                    binding.viewPage.setCurrentItem(
                        binding.viewPage.currentItem + 1, true
                    )
                }
            } else if (binding.viewPage.currentItem == 1
                && Common.containsDigit(RemoteConfig.INTER_INTRO_200525, "2")
            ) {
                binding.viewDisableClick.visibility = View.VISIBLE
                AdsManager.showAdInter(
                    this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                        override fun onAdClosed() {
                            binding.viewDisableClick.gone()
                            binding.viewPage.setCurrentItem(
                                binding.viewPage.currentItem + 1, true
                            )
                        }
                    }, true

                )
            } else {
                binding.viewPage.setCurrentItem(
                    binding.viewPage.currentItem + 1, true
                )
            }
        } else {
            // Last page: an interstitial shows only when containsDigit matches "3" and the device
            // is not a test device.
            if (Common.containsDigit(RemoteConfig.INTER_INTRO_200525, "3") && !AdsManager.isTestDevice) {
                binding.viewDisableClick.visibility = View.VISIBLE
                AdsManager.showAdInter(
                    this@IntroActivity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
                        override fun onAdClosed() {
                            binding.viewDisableClick.gone()
                            nextActivity()
                        }
                    }, false
                )
            } else {
                nextActivity()
            }
        }
    }

    private fun nextActivity() {
        val intent = Intent(
            this@IntroActivity, ChooseThemeActivity::class.java
        )
        // Clearing the task means Back from the next screen cannot return to the intro pages.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // On a grant, only an analytics event is logged; a denial shows a short toast, and
            // nothing here asks again.
            Common.logEventFirebase(this, "allowed_notification_per")
        } else {
            Toast.makeText(this, "Notification permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The popup event is logged only when the permission is not yet granted, right
                // before the system dialog is launched.
                Common.logEventFirebase(this, "popup_per_notification_show")
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Hiding the overlay on stop keeps the screen from staying blocked when the user returns and
     * an ad's close callback has not cleared it.
     */
    override fun onStop() {
        super.onStop()
        binding.viewDisableClick.gone()
    }
}
