package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityMainBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogIAP
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.IapActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.policy.PolicyActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.language.LanguageActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

/**
 * Home screen: the Outfit tab (OutFitFragment) and the Try-on tab (TryOnFragment) in
 * viewPagerMain, switched by the two tab buttons.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Set when the app's UI is hidden; OutFitFragment.onResume reads it and clears it.
         */
        var isBackground = false
    }

    /**
     * Written by OutFitFragment's list scroll listeners: true while the fourth row is in view.
     */
    var isScroll = false

    /**
     * True only on the scroll that flipped isScroll.
     */
    var isChange = false

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Common.logEventFirebase(this, "home_screen")
        binding.viewPagerMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) OutFitFragment() else TryOnFragment()
            }
        }
        // Tabs change only through the tab buttons, so sideways swipes stay with the outfit rows.
        binding.viewPagerMain.isUserInputEnabled = false
        binding.viewPagerMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tab1.isSelected = position == 0
                binding.tab2.isSelected = position == 1
                binding.rlTop.isVisible = position == 1 || !isScroll
            }
        })
        binding.btnTabOutFit.setOnClickListener {
            binding.viewPagerMain.currentItem = 0
        }
        binding.btnTabTryOn.setOnClickListener {
            binding.viewPagerMain.currentItem = 1
        }
        binding.imLanguage.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        binding.btnIAP.setOnClickListener {
            startActivity(Intent(this, IapActivity::class.java))
        }
        // Onboarding that skipped the subscription screen asks here.
        if (intent.getBooleanExtra("showIAP", false) && !Common.isBought) {
            DialogIAP(this).apply {
                show()
                binding.tv.setOnClickListener {
                    dismiss()
                    startActivity(Intent(this@MainActivity, IapActivity::class.java))
                }
                binding.btnPolicy.setOnClickListener {
                    startActivity(Intent(this@MainActivity, PolicyActivity::class.java).putExtra("isPolicy", true))
                }
                binding.btnTermOfUse.setOnClickListener {
                    startActivity(Intent(this@MainActivity, PolicyActivity::class.java).putExtra("isPolicy", false))
                }
            }
        }
        showBanner()
    }

    /**
     * The header folds away while the outfit list is scrolled past its fourth row and comes back
     * above it.
     */
    fun scrollState() {
        if (isChange) {
            binding.rlTop.isVisible = !isScroll
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance changes on other screens, so the badge is refreshed on every return.
        // Subscribers and no-coin countries do not spend coins and see no badge.
        if (!Common.getCheckIAP(this) && !Common.getCheckCountryNoCoin(this)) {
            binding.tvCoin.text = Common.get_NUMBER_COIN_FREE(this).toString()
            binding.layoutCoin.visible()
        } else {
            binding.layoutCoin.gone()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_COMPLETE) {
            isBackground = true
        }
    }

    private fun showBanner() {
        AdsManager.showAdsBannerWhenOn(
            this, RemoteConfig.COUNTRY_ADS_HOME_200525, RemoteConfig.ADS_HOME_200525,
            AdsManager.BANNER_HOME, binding.frBanner, binding.line
        )
    }
}
