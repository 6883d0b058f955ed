/*
 * Shows a list of traditional outfits parsed from a remote-config JSON string, then moves on to
 * the main or purchase screen. The list is filled from a broadcast receiver registered in
 * initViews. Each connectivity or Wi-Fi broadcast that finds a network dismisses the internet
 * dialog and, until one parse succeeds, reads the outfits into the adapter. Without a network it
 * shows that dialog instead. isLoadingData is shared between initViews and the receiver, so the
 * data is normally loaded once. onStart redraws the ad slot from remote-config flags, and
 * onDestroy unregisters the receiver.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.admob.max.dktlibrary.AdmobUtils
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityNewCulturalFashionBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.IapActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class NewCulturalFashionActivity : BaseActivity<ActivityNewCulturalFashionBinding>(), TraditionAdapter.OnClickListener {

    /**
     * Lazy, so the adapter is built on first use in initViews; the activity serves as both its
     * context and its click listener.
     */
    private val adapter: TraditionAdapter by lazy {
        TraditionAdapter(this, this)
    }

    /**
     * Stays false until a parse succeeds; a failed parse leaves it false, so the next connected
     * broadcast tries again.
     */
    private var isLoadingData = false

    override fun getViewBinding(): ActivityNewCulturalFashionBinding {
        return ActivityNewCulturalFashionBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        binding.rcvTradition.adapter = adapter

        isLoadingData = false
        val filter = IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
            addAction("android.net.wifi.WIFI_STATE_CHANGED")
        }

        // Only SDK levels above TIRAMISU use the overload with a flag argument; older levels use
        // the two-argument overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mConnectivityReceiver, filter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS)
        } else {
            registerReceiver(mConnectivityReceiver, filter)
        }

        Common.logEventFirebase(this, "new_cultural_screen")
        binding.apply {
            btnNext.setOnClickListener {
                Common.logEventFirebase(this@NewCulturalFashionActivity, "btnNext_new_cultural_screen")
                // Blocks only when the list has items and none is selected, so an empty list, such
                // as before any data has loaded, lets the user continue.
                if (adapter.selectedSize <= 0 && adapter.itemCount != 0){
                    Toast.makeText(this@NewCulturalFashionActivity, getString(R.string.pls_select_traditon_outfit), Toast.LENGTH_SHORT).show()
                }
                else {
                    // All four branches start a new task that clears this screen, with the same
                    // extras fromIntro and showIAP set to true. The country check picks which
                    // remote-config key decides: its value "0" goes to MainActivity and any other
                    // value goes to IapActivity.
                    if(Common.getCheckCountryNoCoin(this@NewCulturalFashionActivity)) {
                        if (RemoteConfig.COUNTRY_REMOTE_SHOW_IAP_200525 == "0") {
                            val intent = Intent(this@NewCulturalFashionActivity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("fromIntro", true)
                            intent.putExtra("showIAP", true)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@NewCulturalFashionActivity, IapActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("fromIntro", true)
                            intent.putExtra("showIAP", true)
                            startActivity(intent)
                        }
                    } else {
                        if (RemoteConfig.REMOTE_SHOW_IAP_200525 == "0") {
                            val intent = Intent(this@NewCulturalFashionActivity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("fromIntro", true)
                            intent.putExtra("showIAP", true)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@NewCulturalFashionActivity, IapActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("fromIntro", true)
                            intent.putExtra("showIAP", true)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onClickListener(outfit: TraditionOutFits, position: Int) {
    }



    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, for
     * example if initViews never ran; that case is caught and its stack trace printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(mConnectivityReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses RemoteConfig.LIST_TRADITION_200525 as a JSON object whose "outfits" key holds the
     * list, e.g. {"outfits":[a,b]} yields [a,b]. A missing key yields an empty list, and any parse
     * exception goes to onFailure instead of being thrown. Both callbacks run synchronously on the
     * caller's thread.
     */
    private fun fetchTraditionOutfits(
        onSuccess: (List<TraditionOutFits>) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        try {
            val gson = Gson()
            // The TypeToken keeps the generic Map type at runtime, which Gson needs to build
            // TraditionOutFits elements rather than plain maps.
            val type = object : TypeToken<Map<String, List<TraditionOutFits>>>() {}.type
            val jsonObject: Map<String, List<TraditionOutFits>> =
                gson.fromJson(RemoteConfig.LIST_TRADITION_200525, type)

            val outfits = jsonObject["outfits"] ?: emptyList()
            onSuccess(outfits)
        }catch (e:Exception){
            onFailure(e)
        }
    }

    /**
     * With no handler given at registration, onReceive runs on the main thread, so it can touch
     * the adapter and dialogs directly. Every exception inside is swallowed, so a failing dialog
     * or adapter call ends the handling silently.
     */
    private val mConnectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (context == null || intent == null) return
                if (intent.action == "android.net.wifi.WIFI_STATE_CHANGED" || intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                    if (AdmobUtils.isNetworkConnected(this@NewCulturalFashionActivity)) {

                        // Checked before any dialog or adapter work, because broadcasts can still
                        // arrive while the activity is finishing.
                        if (isFinishing || isDestroyed) return

                        if (dialogInternet.isShowing) {
                            dismissDialog(this@NewCulturalFashionActivity)
                        }

                        // điền dữ liệu
                        if (!isLoadingData) fetchTraditionOutfits(
                            onSuccess = { outfits ->
                                adapter.setData(outfits)
                                isLoadingData = true
                            },
                            onFailure = { e ->
                                Log.e("TraditionOutfits", "Lỗi lấy dữ liệu: ${e.message}")
                            }
                        )


                    } else {
                        // Shown for each broadcast that finds no network; the next connected
                        // broadcast dismisses it.
                        showDialogInternet(this@NewCulturalFashionActivity)
                    }
                }
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Runs on every return to the foreground, so the ad slot follows the current remote-config
     * values each time.
     */
    override fun onStart() {
        super.onStart()
        showBanner()
    }

    /**
     * When Common.getCheckIAP is true, or on a test device when Common.getCheckCountryNoCoin is
     * false, both frBanner and line are hidden. Otherwise the country key or the general key
     * decides: "1" loads a native ad and hides line, "2" shows a collapsible banner that is also
     * given line, and any other value hides both. For example, ADS_NEW_CULTURAL_200525 = "2" on a
     * non-test device with the country check false shows the collapsible banner.
     */
    private fun showBanner() {
        if (!Common.getCheckIAP(this)) {
            if (Common.getCheckCountryNoCoin(this)) {
                when (RemoteConfig.COUNTRY_ADS_NEW_CULTURAL_200525) {
                    "1" -> {
                        gone(binding.line)
                        AdsManager.loadAndShowNative(this,binding.frBanner, AdsManager.NATIVE_CUSTOM_NEW_CULTURAL,false,false)
                    }
                    "2" -> {
                        AdsManager.showAdBannerCollapsible(this,AdsManager.BANNER_COLLAP_NEW_CULTURAL,  binding.frBanner, binding.line,false)
                    }
                    else -> {
                        gone(binding.frBanner)
                        gone(binding.line)
                    }
                }
            } else {
                if (!AdsManager.isTestDevice) {
                    when (RemoteConfig.ADS_NEW_CULTURAL_200525) {
                        "1" -> {
                            gone(binding.line)
                            // The country branch passes false as the last argument, while this
                            // branch passes AdsManager.hideTestAds.
                            AdsManager.loadAndShowNative(this,binding.frBanner, AdsManager.NATIVE_CUSTOM_NEW_CULTURAL,false,AdsManager.hideTestAds)
                        }
                        "2" -> {
                            AdsManager.showAdBannerCollapsible(this,AdsManager.BANNER_COLLAP_NEW_CULTURAL, binding.frBanner, binding.line,AdsManager.hideTestAds)
                        }
                        else -> {
                            gone(binding.frBanner)
                            gone(binding.line)
                        }
                    }
                } else {
                    gone(binding.frBanner)
                    gone(binding.line)
                }
            }
        } else {
            gone(binding.frBanner)
            gone(binding.line)
        }

    }

}
