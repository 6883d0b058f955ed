/*
 * Lets the user pick an app language from a fixed list of twelve entries and saves the pick, then
 * opens the next screen. The boolean "fromSplash" extra, kept in start, picks one of two flows.
 * From splash, the back button is hidden, a native ad is shown at once, intro ads may be
 * preloaded, an interstitial may run before confirming, and the user goes on to the intro or theme
 * screen. Otherwise the native ad loads in onStart and confirming opens MainActivity. Taps only
 * change pos, language and flag, and nothing is persisted until cvSelect is clicked; every ad
 * branch picks the COUNTRY_ or the plain RemoteConfig flag by Common.getCheckCountryNoCoin.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.language

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityLanguageBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme.ChooseThemeActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding.IntroActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {

    /**
     * Built in initLanguageList and read with safe calls, so it is null only until that method
     * runs.
     */
    var languageAdapter: LanguageAdapter? = null

    /**
     * Index of the highlighted row in the list built by setLanguageList, so its meaning depends on
     * that list's order; it is restored from Common, changed by taps and written back on confirm.
     */
    var pos: Int = 0
    /**
     * True only when the launching intent carried "fromSplash" = true; it chooses the splash flow
     * in ad loading, tap handling, confirming and navigation.
     */
    private var start: Boolean = false

    /**
     * Assigned in initViews before any click listener can run; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var language: String

    /**
     * Drawable id of the chosen language's icon; the Korean default is replaced in initViews by
     * the stored flag and then by each tap.
     */
    var flag: Int = R.drawable.ic_korean
    /**
     * Lets a row tap trigger the second native ad (NATIVE_LANGUAGE_ID2) only once; the first tap
     * sets it to false, so later taps skip the ad.
     */
    private var isShow: Boolean = true


    override fun getViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    /**
     * The stored flag, code and position are loaded before initLanguageList and changeLanguageDone
     * run, so confirming without tapping saves the current setting again.
     */
    override fun initViews() {
        Common.logEventFirebase(this, "language_screen")
        // Must be read before isCheckShowAds() and initLanguageList() run, since both branch on it.
        start = intent.getBooleanExtra("fromSplash", false)
        Log.d("asdasdasdasd", "start: $start")
        isCheckShowAds()
        // Resets LanguageAdapter's shared selected value to 0 each time the screen is set up,
        // before a new adapter is built.
        LanguageAdapter.selected = 0
        flag = Common.getPreLanguageflag(this)
        language = Common.getLang(this).toString()
        pos = Common.getPosition(this)
        initLanguageList()
        changeLanguageDone()
        binding.btnBack.setOnClickListener {
            finish()
        }
        // This overlay is made visible just before an interstitial is requested and hidden again
        // in onStop.
        binding.viewDisableClick.setOnClickListener {
            // Swallows clicks while an interstitial is being shown
        }
    }

    /**
     * Runs on every start, so coming back to the screen requests the native ad again. In the
     * splash flow it does nothing when ads are allowed, because isCheckShowAds has already shown
     * the native ad; purchase or a test device hides the ad slot in both flows.
     */
    override fun onStart() {
        super.onStart()
        if (!Common.getCheckIAP(this) && !AdsManager.isTestDevice) {
            if (!start) {
                if (Common.getCheckCountryNoCoin(this)) {
                    if (RemoteConfig.COUNTRY_NATIVE_LANGUAGE_200525 == "1") {
                        AdsManager.loadAndShowNativeNativeHomeIntro(
                            this@LanguageActivity,
                            binding.frNative,
                            AdsManager.NATIVE_LANGUAGE,
                            true,
                            AdsManager.hideTestAds
                        )
                    } else {
                        gone(binding.frNative)
                    }
                } else {
                    if (RemoteConfig.NATIVE_LANGUAGE_200525 == "1") {
                        AdsManager.loadAndShowNativeNativeHomeIntro(
                            this@LanguageActivity,
                            binding.frNative,
                            AdsManager.NATIVE_LANGUAGE,
                            true,
                            AdsManager.hideTestAds
                        )
                    } else {
                        gone(binding.frNative)
                    }
                }
            }
        } else {
            gone(binding.frNative)
        }
    }

    /**
     * Only attaches the confirm listener. On click it persists flag, code and position, then calls
     * replaceActivity either when the interstitial closes or at once.
     */
    private fun changeLanguageDone() {
        binding.cvSelect.setOnClickListener {
            // A pos of -1 shows a toast and saves nothing; the shown code itself only ever sets
            // pos to values from Common.getPosition or adapter positions.
            if (pos == -1) {
                Toast.makeText(this, getString(R.string.select_language), Toast.LENGTH_SHORT).show()
            } else {
                Common.setPreLanguageflag(this, flag)
                // Row 0 is the Korean entry in setLanguageList, so pos 0 stores "ko" without
                // reading language. Any other row stores the tapped key; for example, tapping row
                // 2 stores "ar".
                if (pos == 0) Common.setLang(this, "ko") else Common.setLang(
                    this,
                    language
                )
                Common.setPosition(this, pos)
                if (Common.getCheckCountryNoCoin(this)) {
                    // The interstitial runs only in the splash flow and only when the flag is
                    // exactly "1"; any other value navigates at once.
                    if (RemoteConfig.COUNTRY_INTER_LANGUAGE_200525 == "1" && start) {
                        // Covers the screen so more taps on cvSelect cannot start a second ad or
                        // navigation while the interstitial is up.
                        visible(binding.viewDisableClick)
                        AdsManager.showAdInter(this@LanguageActivity,
                            AdsManager.INTER_LANGUAGE,
                            object : AdsManager.AdListener {
                                override fun onAdClosed() {
                                    replaceActivity()
                                }
                            }, false
                        )
                    } else {
                        replaceActivity()
                    }
                } else {
                    if (RemoteConfig.INTER_LANGUAGE_200525 == "1" && start) {
                        visible(binding.viewDisableClick)
                        AdsManager.showAdInter(this@LanguageActivity,
                            AdsManager.INTER_LANGUAGE,
                            object : AdsManager.AdListener {
                                override fun onAdClosed() {
                                    replaceActivity()
                                }
                            }, false
                        )
                    } else {
                        replaceActivity()
                    }
                }
            }
        }
    }

    private fun initLanguageList() {
        // Copies the stored code into the shared companion value before the list is built.
        languageKey = language
        pos = Common.getPosition(this)
        val languageList = ArrayList<Language>()
        setLanguageList(languageList)
        languageAdapter = LanguageAdapter(this, object : LanguageAdapter.OnClickListener {
            override fun onClickListener(position: Int, key: String, img: Int) {
                // The splash flow uses showNativeIntro and checks the test device once for the
                // whole block. The other flow uses loadAndShowNativeNativeHomeIntro and checks the
                // test device inside each flag test, yet still clears isShow even when no ad is
                // requested.
                if (start) {
                    if (isShow && !AdsManager.isTestDevice) {
                        if (Common.getCheckCountryNoCoin(this@LanguageActivity)) {
                            if (RemoteConfig.COUNTRY_NATIVE_LANGUAGE_200525 == "1") {
                                AdsManager.showNativeIntro(
                                    this@LanguageActivity,
                                    binding.frNative,
                                    AdsManager.NATIVE_LANGUAGE_ID2,
                                    AdsManager.hideTestAds
                                )
                            }
                        } else {
                            if (RemoteConfig.NATIVE_LANGUAGE_200525 == "1") {
                                AdsManager.showNativeIntro(
                                    this@LanguageActivity,
                                    binding.frNative,
                                    AdsManager.NATIVE_LANGUAGE_ID2,
                                    AdsManager.hideTestAds
                                )
                            }
                        }
                        isShow = false
                    }
                } else {
                    if (isShow) {
                        if (Common.getCheckCountryNoCoin(this@LanguageActivity)) {
                            if (RemoteConfig.COUNTRY_NATIVE_LANGUAGE_200525 == "1" && !AdsManager.isTestDevice) {
                                AdsManager.loadAndShowNativeNativeHomeIntro(
                                    this@LanguageActivity,
                                    binding.frNative,
                                    AdsManager.NATIVE_LANGUAGE_ID2,
                                    true,
                                    AdsManager.hideTestAds
                                )
                            }
                        } else {
                            if (RemoteConfig.NATIVE_LANGUAGE_200525 == "1" && !AdsManager.isTestDevice) {
                                AdsManager.loadAndShowNativeNativeHomeIntro(
                                    this@LanguageActivity,
                                    binding.frNative,
                                    AdsManager.NATIVE_LANGUAGE_ID2,
                                    true,
                                    AdsManager.hideTestAds
                                )
                            }
                        }
                        isShow = false
                    }
                }
                // Only the in-memory choice changes here; Common is written in changeLanguageDone.
                pos = position
                language = key
                flag = img
                // Moves the adapter's highlight to the tapped row.
                languageAdapter?.updatePosition(pos)
            }
        })
        // Data is set before the position, so the highlight points into a filled list.
        languageAdapter?.updateData(languageList)
        languageAdapter?.updatePosition(pos)
        binding.rcvLanguage.layoutManager =
            LinearLayoutManager(binding.rcvLanguage.context, RecyclerView.VERTICAL, false)
        binding.rcvLanguage.adapter = languageAdapter
    }


    /**
     * Outside the splash flow, NEW_TASK | CLEAR_TASK clears the task, so going back from
     * MainActivity does not return to this screen.
     */
    fun replaceActivity() {
        if (start) {
            replaceIntro()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    /**
     * "0" opens ChooseThemeActivity and "1" opens IntroActivity. Any other value opens
     * IntroActivity only while getFirstOpenIntro is true, then ChooseThemeActivity after that.
     */
    private fun replaceIntro() {
        if (Common.getCheckCountryNoCoin(this)) {
            when (RemoteConfig.COUNTRY_SHOW_INTRO_SCREEN_200525) {
                "0" -> {
                    val intent = Intent(this, ChooseThemeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                "1" -> {
                    val intent = Intent(this, IntroActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                else -> {
                    // The first-open flag is cleared before starting IntroActivity, so the next
                    // call with the same config value goes to ChooseThemeActivity. For example,
                    // value "2" on first launch shows the intro, and on later launches the theme
                    // screen.
                    if (Common.getFirstOpenIntro(this)) {
                        Common.setFirstOpenIntro(this, false)
                        val intent = Intent(this, IntroActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, ChooseThemeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
            }
        } else {
            when (RemoteConfig.SHOW_INTRO_SCREEN_200525) {
                "0" -> {
                    val intent = Intent(this, ChooseThemeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)

                }

                "1" -> {
                    val intent = Intent(this, IntroActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }

                else -> {
                    if (Common.getFirstOpenIntro(this)) {
                        Common.setFirstOpenIntro(this, false)
                        val intent = Intent(this, IntroActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, ChooseThemeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The add order sets each row's position: index 0 is ko and index 11 is it. Stored positions
     * and the pos == 0 rule in changeLanguageDone rely on this order, so reordering changes what a
     * saved position means.
     */
    private fun setLanguageList(languageList: ArrayList<Language>) {
        languageList.add(Language(R.drawable.ic_korean, getString(R.string.korean), "ko"))
        languageList.add(Language(R.drawable.ic_russian, getString(R.string.russian), "ru"))
        languageList.add(Language(R.drawable.ic_arabic, getString(R.string.arabic), "ar"))
        languageList.add(Language(R.drawable.ic_french, getString(R.string.french), "fr"))
        languageList.add(Language(R.drawable.ic_hindi, getString(R.string.hindi), "hi"))
        languageList.add(Language(R.drawable.ic_england, getString(R.string.english), "en"))
        languageList.add(Language(R.drawable.ic_german, getString(R.string.german), "de"))
        languageList.add(Language(R.drawable.ic_spanish, getString(R.string.spanish), "es"))
        languageList.add(Language(R.drawable.ic_bengali, getString(R.string.bengali), "bn"))
        languageList.add(Language(R.drawable.ic_portuguese, getString(R.string.portuguese), "pt"))
        languageList.add(Language(R.drawable.ic_indoesian, getString(R.string.indonesian), "in"))
        languageList.add(Language(R.drawable.ic_italy, getString(R.string.italian), "it"))
    }

    companion object {
        /**
         * Holds "en" until initLanguageList() copies the stored code in.
         */
        var languageKey: String = "en"
    }

    /**
     * Hides the click-blocking overlay when the activity stops, for example while an interstitial
     * covers it, so the screen is clickable again if the user comes back.
     */
    override fun onStop() {
        super.onStop()
        gone(binding.viewDisableClick)
    }

    /**
     * Does nothing outside the splash flow. In the splash flow it hides the back button, shows the
     * first native ad unless this is a test device, and preloads the intro ads when the intro is
     * likely to follow.
     */
    private fun isCheckShowAds() {
        if (start) {
            isShow = true
            binding.btnBack.visibility = View.GONE
            if (!AdsManager.isTestDevice) {
                if (Common.getCheckCountryNoCoin(this)) {
                    if (RemoteConfig.COUNTRY_NATIVE_LANGUAGE_200525 == "1") {
                        AdsManager.showNativeIntro(
                            this@LanguageActivity,
                            binding.frNative,
                            AdsManager.NATIVE_LANGUAGE,
                            AdsManager.hideTestAds
                        )
                    } else {
                        gone(binding.frNative)
                    }
                    // Preloads intro ads for "1" always and for "2" only on first open, matching
                    // the cases where replaceIntro can open IntroActivity for those values. It
                    // runs before replaceIntro clears the first-open flag; "0" preloads nothing.
                    when (RemoteConfig.COUNTRY_SHOW_INTRO_SCREEN_200525) {
                        "1" -> loadAds()
                        "2" -> {
                            if (Common.getFirstOpenIntro(this)) loadAds()
                        }
                    }
                } else {
                    if (RemoteConfig.NATIVE_LANGUAGE_200525 == "1") {
                        AdsManager.showNativeIntro(
                            this@LanguageActivity,
                            binding.frNative,
                            AdsManager.NATIVE_LANGUAGE,
                            AdsManager.hideTestAds
                        )
                    } else {
                        gone(binding.frNative)
                    }
                    when (RemoteConfig.SHOW_INTRO_SCREEN_200525) {
                        "1" -> loadAds()
                        "2" -> {
                            if (Common.getFirstOpenIntro(this)) loadAds()
                        }
                    }
                }
            }
        }
    }

    /**
     * The three ad kinds load separately. The interstitial and the full-screen native load unless
     * their flag is exactly "0", so an empty or unknown value still loads them. The intro native
     * loads when any of the three intro native flags is "1".
     */
    private fun loadAds() {
        if (!AdsManager.isTestDevice) {
            if (Common.getCheckCountryNoCoin(this)) {
                if (RemoteConfig.COUNTRY_INTER_INTRO_200525 != "0") {
                    AdsManager.loadInter(this, AdsManager.INTER_INTRO)
                }
                if (RemoteConfig.COUNTRY_NATIVE_FULL_INTRO_200525 != "0") {
                    AdsManager.loadNativeFullScreen(this, AdsManager.NATIVE_FULL_INTRO)
                }
                if (RemoteConfig.COUNTRY_NATIVE_INTRO1_200525 == "1" || RemoteConfig.COUNTRY_NATIVE_INTRO2_200525 == "1" || RemoteConfig.COUNTRY_NATIVE_INTRO3_200525 == "1") {
                    AdsManager.loadNative(this, AdsManager.NATIVE_INTRO, AdsManager.hideTestAds)
                }
            } else {
                if (RemoteConfig.INTER_INTRO_200525 != "0") {
                    AdsManager.loadInter(this, AdsManager.INTER_INTRO)
                }
                if (RemoteConfig.NATIVE_FULL_INTRO_200525 != "0") {
                    AdsManager.loadNativeFullScreen(this, AdsManager.NATIVE_FULL_INTRO)
                }
                if (RemoteConfig.NATIVE_INTRO1_200525 == "1" || RemoteConfig.NATIVE_INTRO2_200525 == "1" || RemoteConfig.NATIVE_INTRO3_200525 == "1") {
                    AdsManager.loadNative(this, AdsManager.NATIVE_INTRO, AdsManager.hideTestAds)
                }
            }
        }
    }
}
