/*
 * Shows a waiting screen while an outfit-generation request runs on the server, then gates the
 * result behind free views, coins, rewarded ads or a subscription. After initViews,
 * observeProgress starts a coroutine loop in changeOutfit that polls the view model until
 * progressLivaData reports FINISHED or FAILED. A connectivity receiver starts polling when the
 * network comes back, and jobGenInterrupted shows a failure dialog after 270 seconds. On FINISHED,
 * the View result button runs checkIAp, which opens ResultActivity through rePlaceActivity or
 * offers a reward or purchase path, while a Play Billing client loads the yearly subscription
 * price and turns a completed purchase into premium status.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.admob.max.dktlibrary.AdmobUtils
import com.admob.max.dktlibrary.utils.admod.callback.MobileAdsListener
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig.COIN_REWARD_RECIEVE_200525
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig.COUNTRY_DIALOG_WAIT_200525
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig.COUNTRY_FREE_UPLOAD_VIEW_DOWN_200525
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig.COUNTRY_REWARD_VIEW_RESULT_200525
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig.DIALOG_WAIT_200525
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig.FREE_UPLOAD_VIEW_DOWN_200525
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityProgressingBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogRewardCoinBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.DialogRewardviewresultBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.TryOutfitActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardCoin
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardViewResult
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.IapActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.policy.PolicyActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.viewmodel.ProgressViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogGenerateFail
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PurchasesUpdatedListener so that the billingClient built below reports purchase
 * results back to onPurchasesUpdated in this activity.
 */
class ProgressingActivity : BaseActivity<ActivityProgressingBinding>(),
    PurchasesUpdatedListener {
    /**
     * Guards registerConnectivityReceiver against registering twice and tells onDestroy whether
     * unregisterReceiver is needed.
     */
    private var isReceiverRegistered: Boolean = false
    private val idRequest by lazy {
        // Kotlin turns a missing extra into the text "null", so the isNotEmpty check in
        // changeOutfit only stops polling when the caller passed an empty id.
        intent.getStringExtra("idRequest").toString()
    }
    /**
     * Handle to the polling loop started by changeOutfit; it is cancelled on FINISHED or FAILED,
     * by jobGenInterrupted, and in onDestroy.
     */
    var job: Job? = null
    /**
     * Only position 0 counts toward the upload counter when a result finishes in observeProgress.
     */
    private val positionSelect by lazy {
        intent.getIntExtra("positionSelect", 0)
    }
    private val timeLeft by lazy {
        // Poll interval in seconds, also shown in the wait message; it is 0 when the extra is
        // absent, which makes changeOutfit fall back to 10 seconds.
        intent.getIntExtra("timeLoading", 0)
    }
    /**
     * Both counters are reloaded from stored preferences in onResume and written back when they
     * change, so they stay correct across screens.
     */
    private var countViewResult = 0
    private var countUpload = 0
    private val imageUri by lazy {
        intent.getStringExtra("imageUri").toString()
    }
    /**
     * Set once polling starts and never reset here, so later connectivity broadcasts cannot start
     * a second polling loop.
     */
    private var isLoadingData = false
    private var isCheckShowDialogIap = false
    private val viewModel by viewModels<ProgressViewModel>()
    private val dialogFail by lazy {
        DialogGenerateFail(this)
    }
    private val dialogRewardCoin by lazy {
        DialogRewardCoin(this)
    }
    private val dialogReward by lazy {
        DialogRewardViewResult(this)
    }
    /**
     * Built lazily on first use, which is querySkuDetails during initViews; enablePendingPurchases
     * is set on the builder before build.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }
    /**
     * Filled by the product query callback in querySkuDetails; purchase() only ever uses the first
     * entry.
     */
    var productList = arrayListOf<ProductDetails>()

    /**
     * Starts the server polling loop on the IO dispatcher; callers are observeProgress when the
     * network is up and the connectivity receiver when it returns.
     */
    private fun changeOutfit() {
        try {
            if (idRequest.isNotEmpty()) {
                // Marked before launching so the receiver, which checks this flag, does not start
                // a duplicate loop.
                isLoadingData = true
                job = CoroutineScope(Dispatchers.IO).launch {
                    // Each pass waits first and then polls, so no request goes out at time zero;
                    // with timeLoading 30, calls go out at roughly 30 s, 60 s and 90 s until the
                    // job is cancelled.
                    while (isActive) {
                        if (timeLeft < 1) {
                            delay(10000)
                        } else {
                            delay(timeLeft * 1000L)
                        }
                        // Results are not returned here; they arrive through progressLivaData,
                        // which observeProgress watches.
                        viewModel.listenProgress(
                            Common.getToken(this@ProgressingActivity),
                            idRequest
                        )
                    }
                }
            }

        } catch (ignored: OutOfMemoryError) {
        } catch (e: Exception) {
        }
    }

    /**
     * Decides how the finished result may be opened: premium users go straight through; others get
     * a number of free views; past that, no-coin countries watch a rewarded ad and the rest spend
     * coins. The intent passed in is the ResultActivity intent built in observeProgress.
     */
    private fun checkIAp(intent: Intent) {
        try {
            if (Common.getCheckIAP(this)) {
                if (!isFinishing && !isDestroyed) {
                    // Premium path skips rePlaceActivity, so the stored view counter is not
                    // increased.
                    startActivity(intent)
                    finish()
                    jobGenInterrupted.cancel()
                }
                return
            }
            if (!isFinishing && !isDestroyed) {
                // The free-view threshold comes from a config string parsed with toInt; with a
                // threshold of "3", stored counts 0, 1 and 2 pass freely and the fourth view is
                // gated.
                val viewDefault = if (Common.getCheckCountryNoCoin(this)) {
                    COUNTRY_FREE_UPLOAD_VIEW_DOWN_200525
                } else {
                    FREE_UPLOAD_VIEW_DOWN_200525
                }
                if (countViewResult < viewDefault.toInt()) {
                    rePlaceActivity(intent)
                    return
                }
                if (Common.getCheckCountryNoCoin(this)) {
                    // A reward setting of "0" sends the user straight to IapActivity with no ad
                    // option.
                    if (COUNTRY_REWARD_VIEW_RESULT_200525 == "0") {
                        val intentIap = Intent(this, IapActivity::class.java)
                        startActivity(intentIap)
                        if (!isDestroyed && !isFinishing && dialogReward.isShowing) {
                            dialogReward.dismiss()
                        }
                        return
                    }
                    Common.logEventFirebase(this, "show_popup_watch_reward")
                    // Shows the dialog before its binding is set up, so the text and click
                    // listeners are attached to a dialog that is already visible.
                    dialogReward.show()
                    (dialogReward.binding as DialogRewardviewresultBinding).apply {
                        tv2.text = getString(R.string.go_premium_or_watch_ads_to_gain_access_to_view_your_results)
                        tvUpgrade.setOnClickListener {
                            startActivity(
                                Intent(
                                    this@ProgressingActivity,
                                    IapActivity::class.java
                                )
                            )
                            try {
                                if (!isDestroyed && !isFinishing && dialogReward.isShowing) {
                                    dialogReward.dismiss()
                                }
                            } catch (ignored: Exception) {

                            }
                        }
                        btnWatchVideo.setOnClickListener {
                            try {
                                if (!isDestroyed && !isFinishing && dialogReward.isShowing) {
                                    dialogReward.dismiss()
                                }
                            } catch (ignored: Exception) {

                            }
                            // Dismisses first and then shows the ad, whose dismiss or failure
                            // callback opens the result through rePlaceActivity.
                            rewardViewResult(intent)
                        }
                    }
                    return
                }
                // A cost of "0" means coins cannot unlock the view, so the user is sent to
                // IapActivity; a cost that does not parse falls back to 2 coins.
                val coinDefault = if (COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 == "0") {
                    val intentIap = Intent(this, IapActivity::class.java)
                    startActivity(intentIap)
                    if (!isDestroyed && !isFinishing && dialogRewardCoin.isShowing) {
                        dialogRewardCoin.dismiss()
                    }
                    return
                } else {
                    try {
                        COIN_FOR_1_UPLOAD_VIEW_DOWN_200525.toInt()
                    } catch (ignored: Exception) {
                        2
                    }
                }
                // With 5 stored coins and a cost of 2, the balance drops to 3 and the result
                // opens; with 1 coin, the reward dialog is shown instead.
                if (Common.get_NUMBER_COIN_FREE(this) >= coinDefault) {
                    Common.set_NUMBER_COIN_FREE(
                        this,
                        Common.get_NUMBER_COIN_FREE(this) - coinDefault
                    )
                    rePlaceActivity(intent)
                } else {
                    // Reveals the coin cost badge on this screen alongside the reward dialog.
                    binding.layoutCoin.visible()
                    Common.logEventFirebase(this, "show_popup_watch_reward")
                    dialogRewardCoin.show()
                    (dialogRewardCoin.binding as DialogRewardCoinBinding).apply {
                        tvCoin.text = "+${COIN_REWARD_RECIEVE_200525}"
                        tvUpgrade.setOnClickListener {
                            startActivity(
                                Intent(
                                    this@ProgressingActivity,
                                    IapActivity::class.java
                                )
                            )
                            try {
                                if (!isDestroyed && !isFinishing && dialogRewardCoin.isShowing) {
                                    dialogRewardCoin.dismiss()
                                }
                            } catch (ignored: Exception) {

                            }
                        }
                        btnWatchVideo.setOnClickListener {
                            try {
                                if (!isDestroyed && !isFinishing && dialogRewardCoin.isShowing) {
                                    dialogRewardCoin.dismiss()
                                }
                            } catch (ignored: Exception) {

                            }
                            // reward() only adds coins and does not open the result, so the user
                            // must tap View result again to spend them.
                            reward()
                        }
                    }
                }
            }
        } catch (e: OutOfMemoryError) {

        } catch (e: Exception) {

        }
    }

    /**
     * Divides the yearly price into a per-period figure for the upsell text. Micros are converted
     * to whole units, truncated, and then divided by 12 as an integer. For 23990000 micros with
     * price "$23.99": 23.99 becomes 23, then 1, formatted as "$1.00", stripped to "1", and the
     * currency symbol left after removing digits, dots and commas gives "1$".
     */
    private fun getAnnualOneWeekPrice(skuDetails: Long?, price: String?): String {
        var result = ""
        val number = skuDetails?.toFloat()?.let { it / 1000000 }?.toInt()?.div(12)
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        result = format.format(number)
        // Removes the leading US dollar sign from the formatted value, so that the symbol from
        // price can be appended instead.
        result = result.substring(1, result.length)
        result = result.replace(".00", "")
        result = result + price?.replace("[0-9.,]".toRegex(), "")
        return result
    }

    /**
     * Only purchased, not-yet-acknowledged purchases are acknowledged; pending ones are left
     * alone, and the acknowledgement result is ignored.
     */
    private fun handlePurchase(purchase: Purchase) {
        try {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Acknowledge the purchase if it hasn't already been acknowledged.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) {

                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Launches the subscription flow for the first queried product using its first offer token; it
     * shows an error toast when products have not loaded yet and returns silently when that
     * product has no offer.
     */
    private fun purchase() {
        try {
            if (productList.isEmpty()) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
                return
            }
            val offer =
                productList[0].subscriptionOfferDetails?.getOrNull(0)?.offerToken
            if (offer.isNullOrEmpty()) {
                return
            }
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(
                        productList[0]
                    )
                    .setOfferToken(
                        offer
                    )
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            billingClient.launchBillingFlow(
                this,
                billingFlowParams
            )
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Connects the billing client and, on a successful setup, queries the one yearly subscription
     * product. Its callback updates the price text and replaces productList, which purchase()
     * reads later.
     */
    private fun querySkuDetails() {
        billingClient.startConnection(object : BillingClientStateListener {
            // Disconnection is not handled, so the price and product list stay as they were last
            // loaded.
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuDetailsParamsList =
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(getString(R.string.yearly_pro_faster))
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )

                    val params = QueryProductDetailsParams.newBuilder().setProductList(skuDetailsParamsList)
                    billingClient.queryProductDetailsAsync(
                        params.build()
                    ) { _, productDetailsList ->
                        displayPrice(productDetailsList)
                        productList.clear()
                        productList.addAll(productDetailsList)

                    }
                }
            }
        })
    }

    /**
     * Opens the result, closes this screen, stops the timeout timer, and records one more used
     * view under the counter for the user's country group; checkIAp and the reward-ad callback
     * lead here.
     */
    private fun rePlaceActivity(intent: Intent) {
        startActivity(intent)
        finish()
        jobGenInterrupted.cancel()
        // Counted after startActivity and finish; the stored value is what the free-view check in
        // checkIAp uses on the next result.
        countViewResult += 1
        if (Common.getCheckCountryNoCoin(this)) {
            Common.set_FREE_COIN_VIEW_RESULT_200525(this, countViewResult)
        } else {
            Common.set_VIEW_RESULT_200525(this, countViewResult)
        }
    }

    /**
     * Listens for network and Wi-Fi state changes so polling can start or resume when connectivity
     * returns.
     */
    private fun registerConnectivityReceiver() {
        try {
            if (!isReceiverRegistered) {
                val intentFilter = IntentFilter()
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                // Above API 33, the registerReceiver overload that takes a flag is used.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(
                        mConnectivityReceiver,
                        intentFilter,
                        Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
                    )
                } else {
                    registerReceiver(
                        mConnectivityReceiver,
                        intentFilter
                    )
                }
                isReceiverRegistered = true
            }
        } catch (_: Exception) {

        }
    }

    /**
     * On any network or Wi-Fi change, it hides the no-internet dialog and starts polling if none
     * is running, or shows that dialog when the device is offline.
     */
    private val mConnectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Other actions are ignored, even though the filter only registers these two.
            if (intent.action != WifiManager.WIFI_STATE_CHANGED_ACTION && intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
                return
            }
            if (context == null) {
                return
            }
            try {
                if (AdmobUtils.isNetworkConnected(context)) {
                    if (dialogInternet.isShowing && !isFinishing) {
                        dismissDialog(this@ProgressingActivity)
                    }
                    // Polling already running is left alone, so a reconnect does not restart the
                    // delay cycle.
                    if (!isLoadingData) {
                        changeOutfit()
                    }
                } else {
                    showDialogInternet(this@ProgressingActivity)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Shows a rewarded ad for coins. A dismissal, earned or not, is routed to onFailed, so every
     * callback path except onAdEarn adds COIN_REWARD_RECIEVE_200525 to the stored balance.
     */
    private fun reward() {
        try {
            AdsManager.loadAndShowAdsInterReward(
                this@ProgressingActivity,
                "YOUR_REWARD_COIN_AD_UNIT_ID",
                object : AdsManager.AdListenerReward {
                    override fun onAdEarn() {

                    }

                    override fun onAdDismiss(isEarned: Boolean) {
                        onFailed()
                    }

                    override fun onFailed() {
                        Common.set_NUMBER_COIN_FREE(
                            this@ProgressingActivity,
                            Common.get_NUMBER_COIN_FREE(this@ProgressingActivity) + COIN_REWARD_RECIEVE_200525
                        )
                    }
                },
                false
            )
        } catch (e: OutOfMemoryError) {

        } catch (e: Exception) {
        }
    }

    /**
     * Shows a rewarded ad for viewing the result; both dismissal and failure go through onFailed,
     * which opens the result and counts the view.
     */
    private fun rewardViewResult(intent: Intent) {
        try {
            AdsManager.loadAndShowAdsInterReward(
                this@ProgressingActivity,
                "YOUR_REWARD_VIEW_RESULT_AD_UNIT_ID",
                object : AdsManager.AdListenerReward {
                    override fun onAdEarn() {

                    }

                    override fun onAdDismiss(isEarned: Boolean) {
                        onFailed()
                    }

                    override fun onFailed() {
                        rePlaceActivity(intent)
                    }
                },
                false
            )
        } catch (e: OutOfMemoryError) {

        } catch (e: Exception) {
        }
    }

    /**
     * Starts when the activity object is created, not in initViews, and runs on IO. After 270 s it
     * switches to Main, stops the polling job and shows the failure dialog. It is cancelled when a
     * result finishes, when the result opens, or in onDestroy.
     */
    private val jobGenInterrupted = CoroutineScope(Dispatchers.IO).launch {
        while (isActive) {
            delay(270000L)
            withContext(Dispatchers.Main) {
                try {
                    // cancelAndJoin waits for the polling loop to fully stop before the dialog
                    // appears; if that throws, the dialog is still shown.
                    job?.cancelAndJoin()
                } catch (e: Exception) {
                    dialogFail.show()
                    return@withContext
                }
                try {
                    // This cancel() applies to the scope of the surrounding withContext block.
                    cancel()
                } catch (ignored: Exception) {
                }
                dialogFail.show()
            }
        }
    }


    /**
     * Starts polling when the network is up right now; otherwise it relies on the connectivity
     * receiver. It then watches progressLivaData on the main thread with this activity as
     * lifecycle owner.
     */
    private fun observeProgress() {
        CoroutineScope(Dispatchers.Main).launch {
            if (AdmobUtils.isNetworkConnected(this@ProgressingActivity)) {
                changeOutfit()
            }
            viewModel.progressLivaData.observe(this@ProgressingActivity) { res ->
                if (res != null) {
                    // Status values are compared as exact strings; any status other than FINISHED
                    // and FAILED leaves the polling running.
                    if (res.data.status == "FINISHED") {
                        job?.cancel()
                        if (!isFinishing) {
                            if (positionSelect == 0) {
                                // Only an upload from position 0 increments the stored upload
                                // counter, under the key for the user's country group.
                                countUpload += 1
                                if (Common.getCheckCountryNoCoin(this@ProgressingActivity)) {
                                    Common.set_FREE_COINT_UPLOAD_OUTFIT(
                                        this@ProgressingActivity,
                                        countUpload
                                    )
                                } else {
                                    Common.set_UPLOAD_OUTFIT(this@ProgressingActivity, countUpload)
                                }
                            }
                            binding.tv2.gone()
                            binding.tv.text = getString(R.string.generate_success)
                            binding.btnViewResult.visible()
                            val intent =
                                Intent(this@ProgressingActivity, ResultActivity::class.java)
                            // Passes the uploaded image and the server result URL and blur flag on
                            // to ResultActivity through checkIAp.
                            intent.putExtra("originalImageUrl", imageUri)
                            intent.putExtra("imageUri", res.data.url)
                            intent.putExtra("isBlur", res.data.isBlur)
                            // Stops the timeout timer so the failure dialog cannot appear after a
                            // success.
                            jobGenInterrupted.cancel()
                            binding.btnViewResult.setOnClickListener {
                                Common.logEventFirebase(
                                    this@ProgressingActivity,
                                    "generating_screen_btn_view_result"
                                )
                                checkIAp(intent)
                            }
                        }
                        // Removing the observer means later emissions, such as a late poll
                        // response, cannot rerun this block.
                        viewModel.progressLivaData.removeObservers(this@ProgressingActivity)
                    } else if (res.data.status == "FAILED") {
                        // On failure, polling stops but the observer stays attached.
                        job?.cancel()
                        if (!isFinishing) {
                            dialogFail.show()
                        }
                    }
                }
            }
        }

    }

    override fun getViewBinding(): ActivityProgressingBinding {
        return ActivityProgressingBinding.inflate(layoutInflater)
    }

    /**
     * Builds the upsell line "just <price> year only <per-period price> mon" from the first
     * pricing phase of the first offer. A missing amount becomes 0 and a missing formatted price
     * becomes "N/A".
     */
    fun displayPrice(skuDetailsList: List<ProductDetails>?) {
        // The list check happens on the calling thread; only the non-empty branch is posted with
        // runOnUiThread.
        if (!skuDetailsList.isNullOrEmpty()) runOnUiThread {
            try {
                val priceCurrency =
                    skuDetailsList.getOrNull(0)?.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.priceAmountMicros ?: 0L
                val priceWithCurrency =
                    skuDetailsList.getOrNull(0)?.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(
                        0
                    )?.formattedPrice ?: "N/A"
                val money = getAnnualOneWeekPrice(priceCurrency, priceWithCurrency)

                val fullText =
                    getString(R.string.just) + priceWithCurrency + getString(R.string.year) + getString(
                        R.string.only
                    ) + money + getString(
                        R.string.mon
                    )
                val spannableString = SpannableString(fullText)

                // Phần trích đoạn cần thay đổi font, màu và kích thước
                val highlightText = priceWithCurrency
                // Only the first occurrence of the formatted price is styled; if the text cannot
                // be found, the plain string is shown.
                val startIndex = fullText.indexOf(highlightText)
                if (startIndex != -1) {
                    val endIndex = startIndex + highlightText.length

                    // Đổi font
                    val typeface =
                        ResourcesCompat.getFont(this, R.font.inter_semi_bold)
                    if (typeface != null) {
                        spannableString.setSpan(
                            TypefaceSpan(typeface),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // Đổi màu chữ
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FCEA2A")),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Tăng kích thước chữ
                    spannableString.setSpan(
                        AbsoluteSizeSpan(16, true),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvPrice.text = spannableString
            } catch (ignored: Exception) {

            }
        } else {
            binding.tvPrice.text = getString(R.string.error)
        }
    }

    /**
     * Sets up the screen, starts the billing query, then observeProgress, and registers the
     * connectivity receiver last; polling may already be running before the receiver exists.
     */
    override fun initViews() {
        binding.joinow.isSelected = true
        binding.btnPolicy.isSelected = true
        binding.btnTermOfUse.isSelected = true
        binding.tvNo.isSelected = true
        querySkuDetails()
        binding.tv.text = getString(R.string.generating)

        // The wait-time message is shown only to non-premium users, and only when timeLoading
        // exceeds the configured threshold for their country group; with 60 and a threshold of 30
        // it reads "... 60 seconds ...".
        if (!Common.getCheckIAP(this)) {
            val defaultTime = if (Common.getCheckCountryNoCoin(this)) {
                COUNTRY_DIALOG_WAIT_200525
            } else {
                DIALOG_WAIT_200525
            }
            if (timeLeft > defaultTime) {
                binding.tv2.text =
                    getString(R.string.the_creation_process_will_take) + " " + timeLeft + " " + getString(
                        R.string.seconds_please_do_not_exit_this_screen
                    )
            }
        }

        // Each policy button closes any open reward dialog before opening PolicyActivity; isPolicy
        // chooses between policy and terms.
        binding.btnPolicy.setOnClickListener {
            try {
                if (!isDestroyed && !isFinishing && dialogRewardCoin.isShowing) {
                    dialogRewardCoin.dismiss()
                }
                if (!isDestroyed && !isFinishing && dialogReward.isShowing) {
                    dialogReward.dismiss()
                }
            } catch (ignored: Exception) {

            }
            startActivity(Intent(this@ProgressingActivity, PolicyActivity::class.java).apply {
                putExtra("isPolicy", true)
            })
        }
        binding.btnTermOfUse.setOnClickListener {
            try {
                if (!isDestroyed && !isFinishing && dialogRewardCoin.isShowing) {
                    dialogRewardCoin.dismiss()
                }
                if (!isDestroyed && !isFinishing && dialogReward.isShowing) {
                    dialogReward.dismiss()
                }
            } catch (ignored: Exception) {

            }
            startActivity(Intent(this@ProgressingActivity, PolicyActivity::class.java).apply {
                putExtra("isPolicy", false)
            })
        }
        observeProgress()
        // Shows the configured coin cost as a negative amount on the coin badge that checkIAp and
        // onResume make visible.
        binding.tvCoin.text = "-${COIN_FOR_1_UPLOAD_VIEW_DOWN_200525}"
        binding.tvPrice.isSelected = true
        binding.textView5.isSelected = true
        TryOutfitActivity.isShowInterGenerate = true
        Common.logEventFirebase(this, "generating_screen")
        AdsManager.click = false
        registerConnectivityReceiver()
    }


    /**
     * Unregisters the receiver only if registered, stops both coroutines, and detaches the
     * observer so no callbacks reach the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (isReceiverRegistered) {
                unregisterReceiver(mConnectivityReceiver)
                isReceiverRegistered = false
            }
            job?.cancel()
            jobGenInterrupted.cancel()
            viewModel.progressLivaData.removeObservers(this@ProgressingActivity)
        } catch (_: Exception) {

        }
    }

    /**
     * Ignores non-OK results and null lists. Every purchase is acknowledged, but premium is
     * granted only when at least one is in the PURCHASED state, so a batch of only pending
     * purchases changes nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null
        ) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
            if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                return
            }
            // The toast is rate-limited by singleClick1s, while the premium state below is set on
            // every qualifying update.
            if (Common.singleClick1s()) {
                Toast.makeText(this, getString(R.string.you_have_purchased), Toast.LENGTH_SHORT)
                    .show()
            }
            Common.isBought = true
            // Stores premium status, which checkIAp, initViews and onResume read through
            // getCheckIAP.
            Common.setCheckIAP(this, true)
            AdmobUtils.initAdmob(
                this,
                Common.isDebug,
                true,
                false,
                object : MobileAdsListener {
                    override fun onSuccess() {
                    }
                })
            // Clears the task and restarts at MainActivity, so this progress screen and any
            // screens below it are removed.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Runs on every return to the screen. It refreshes the buy-faster button, then reloads the
     * upload and view counters from storage so that checkIAp and the coin badge reflect changes
     * made on other screens.
     */
    override fun onResume() {
        super.onResume()
        if (Common.getCheckIAP(this)) {
            binding.btnGenFaster.gone()
        } else {
            binding.btnGenFaster.visible()
            val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_to_x)
            binding.joinow.startAnimation(shakeAnimation)
            binding.joinow.setOnClickListener {
                purchase()
            }
        }
        countUpload = if (Common.getCheckCountryNoCoin(this)) {
            Common.get_FREE_COINT_UPLOAD_OUTFIT(this)
        } else {
            Common.get_UPLOAD_OUTFIT(this)
        }
        countViewResult = if (Common.getCheckCountryNoCoin(this)) {
            Common.get_FREE_COIN_VIEW_RESULT_200525(this)
        } else {
            Common.get_VIEW_RESULT_200525(this)
        }
        // The coin badge appears only for users outside the no-coin country group who are not
        // premium, have used their free views and face a cost other than "0" or "00"; with a
        // threshold of "3", a count of 3 and a cost of "2", it is visible.
        if (countViewResult >= FREE_UPLOAD_VIEW_DOWN_200525.toInt() && !Common.getCheckCountryNoCoin(
                this
            ) && !Common.getCheckIAP(this) && COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 != "0" && COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 != "00"
        ) {
            binding.layoutCoin.visible()
        } else {
            binding.layoutCoin.gone()
        }
    }


    override fun onStop() {
        super.onStop()
        isCheckShowDialogIap = false
    }
}
