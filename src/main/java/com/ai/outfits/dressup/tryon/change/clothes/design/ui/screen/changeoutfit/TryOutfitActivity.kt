/*
 * Drives the try-on screen. It shows the user's photo with a mask overlay and loads a list of
 * clothes. On Generate it charges a free generation, coins or nothing (for purchasers), then
 * encodes the photo and the chosen cloth as base64 and sends a change-outfit request through
 * ProgressViewModel. Results arrive through listener objects or a 15-second timeout runnable, and
 * navigation goes through checkShowInter, which may show an interstitial before nextActivity opens
 * the progress screen. The isCheckNextActivity latch lets that happen once until the progress
 * screen returns. A connectivity receiver, onResume and a billing listener keep data and purchase
 * state current.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.activity.viewModels

import com.admob.max.dktlibrary.AdmobUtils
import com.admob.max.dktlibrary.utils.admod.callback.MobileAdsListener
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.api.req.ChangeOutfitReq
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.OutfitRes
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.RandomList
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityTryOutfitBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.adapter.NoDataTryOutFitAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.adapter.SelectClothesAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel.HomeViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardCoin
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.IapActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding.NativeFullScreenActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.ProgressingActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.viewmodel.ProgressViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto.SelectPhotoActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogCheckJob
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.toast
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.Glide

import java.io.File
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements PurchasesUpdatedListener so the lazily built billingClient reports purchases back to
 * onPurchasesUpdated on this activity.
 */
class TryOutfitActivity : BaseActivity<ActivityTryOutfitBinding>(),
    PurchasesUpdatedListener {
    private val viewModel by viewModels<HomeViewModel>()
    internal val viewModelCheckJob by viewModels<ProgressViewModel>()
    /**
     * A missing extra yields the string "null" because toString is called on a nullable String.
     * The value is treated as a file path, wrapped with Uri.fromFile for display and decoded with
     * BitmapFactory.decodeFile for the request.
     */
    private val imageUri: String by lazy {
        intent.getStringExtra("imageUri").toString()
    }
    /**
     * Defaults to true. When true the mask comes from the maskModel URL, otherwise from
     * Common.maskModelCustom in initImageOriginal.
     */
    private val isEnableAuto by lazy {
        intent.getBooleanExtra("isEnableAuto", true)
    }
    private val maskModel by lazy {
        intent.getStringExtra("maskModel").toString()
    }

    /**
     * modelImage holds the photo path set in initImageOriginal. clothImage is read by
     * startActivity to decide whether positionSelect is shifted by one.
     */
    internal var modelImage = ""
    internal var clothImage = ""
    /**
     * Base64 mask sent with each request. It stays empty if the mask cannot be fetched or built.
     */
    private var modelMaskImage = ""
    /**
     * Set true whenever a load starts with the network up. onFailure in getData resets it, so the
     * connectivity receiver tries again.
     */
    private var isLoadingData = false

    /**
     * -1 means nothing is chosen, and nextActivity refuses to leave the screen in that state.
     * getData sets 0 when a clothes item was preselected on the home screen.
     */
    internal var positionSelect = -1
    internal val listClothes = ArrayList<RandomList>()
    internal val dialogCheckJob by lazy { DialogCheckJob(this) }
    /**
     * Milliseconds before timeoutRunnable fires after a request is sent.
     */
    private val TIMEOUT = 15000L
    internal var countJob = 0
    /**
     * Latch set by checkShowInter so that the success, failure and timeout paths navigate at most
     * once. It is cleared in initViews and when the progress screen (request 123123) returns.
     */
    private var isCheckNextActivity = false
    /**
     * timeLeft and idRequest are filled from the success callback and forwarded to the progress
     * screen as timeLoading and idRequest.
     */
    internal var timeLeft = 0
    internal var idRequest = ""
    /**
     * Holds "slim", "normal" or "plump" and is sent as the body-size field of ChangeOutfitReq.
     */
    private var bodySize = "normal"
    /**
     * Built on first access. The endConnection call in onDestroy also triggers that first access
     * if nothing else did.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    /**
     * Acknowledges completed purchases that are not yet acknowledged. Pending purchases and
     * already-acknowledged ones are left alone, and the empty callback ignores the acknowledge
     * result.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams.build()
                ) { }
            }
        }
    }
    private val dialogRewardCoin: DialogRewardCoin by lazy {
        DialogRewardCoin(this)
    }
    override fun getViewBinding(): ActivityTryOutfitBinding =
        ActivityTryOutfitBinding.inflate(layoutInflater)

    /**
     * Wires up the screen. On the Generate button it decides how the generation is paid for before
     * calling changeOutfit.
     */
    @SuppressLint("Recycle", "SetTextI18n")
    override fun initViews() {
        isCheckNextActivity = false
        isShowInterGenerate = true
        Common.logEventFirebase(this, "try_outfit_screen")
        binding.rcvNoData.adapter = homeNoDataAdapter
        // Data and the photo are loaded only when there is a connection. Otherwise isLoadingData
        // stays false, and the connectivity receiver loads them once the network returns.
        var checkInternet = false
        if (AdmobUtils.isNetworkConnected(this)) {
            checkInternet = true
            getData()
            initImageOriginal()
        }
        isLoadingData = checkInternet
        registerConnectivityReceiver()
        setupBodySize()
        binding.apply {
            btnSlim.setOnClickListener {
                bodySize = "slim"
                setupBodySize()
            }
            btnNormal.setOnClickListener {
                bodySize = "normal"
                setupBodySize()
            }
            btnPlump.setOnClickListener {
                bodySize = "plump"
                setupBodySize()
            }
            tvTryMore.setOnClickListener {
                Common.logEventFirebase(this@TryOutfitActivity, "btn_try_more_outfit_click")
                startActivityForResult(
                    Intent(this@TryOutfitActivity, OutfitsActivity::class.java), 102
                )
            }
            btnBack.setOnClickListener {
                if (AdsManager.click) return@setOnClickListener
                finish()
            }
            lnAddImage.setOnClickListener {
                Common.logEventFirebase(this@TryOutfitActivity, "try_outfit_screen_btn_upload")
                replaceActivity()
            }
            imgPen.setOnClickListener {
                if (AdsManager.click) return@setOnClickListener
                Common.logEventFirebase(this@TryOutfitActivity, "btn_edit_area_click")
                setResult(RESULT_OK, Intent())
                finish()
            }
            rcv.adapter = adapterClothes
            // Selects the first clothes item one second after setup, by which time getData may
            // have filled the adapter.
            Handler().postDelayed({
                adapterClothes.updatePos(0)
            }, 1000)
            // Shows the configured cost per generation; for example, "20" displays as "-20".
            tvCoin.text = "-${RemoteConfig.COIN_FOR_1_GEN_200525}"
            // Payment order: purchasers always generate. In no-coin countries the IAP screen opens
            // once the free count reaches its remote limit, unless COUNTRY_DAILY_GEN_FREE_200525
            // is "00"; otherwise generation runs. Elsewhere a free generation is used while the
            // count is under its limit. After that, a cost of "0" opens the IAP screen, and any
            // other cost is paid from the coin balance or, if the balance is short, the reward
            // dialog is shown.
            btnGenerate.setOnClickListener {
                Common.logEventFirebase(this@TryOutfitActivity, "btn_generate_click")
                if (Common.getCheckIAP(this@TryOutfitActivity)) {
                    binding.progressBar1.visible()
                    changeOutfit()
                } else {
                    if (Common.getCheckCountryNoCoin(this@TryOutfitActivity)) {
                        if (Common.get_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(this@TryOutfitActivity) >= Common.get_REMOTE_COUNT_FREE_GENERATE_COUNTRY_NO_COIN(
                                this@TryOutfitActivity
                            ) && RemoteConfig.COUNTRY_DAILY_GEN_FREE_200525 != "00"
                        ) {
                            startActivity(
                                Intent(
                                    this@TryOutfitActivity, IapActivity::class.java
                                )
                            )
                            try {
                                if (!this@TryOutfitActivity.isDestroyed && !this@TryOutfitActivity.isFinishing && dialogRewardCoin.isShowing) {
                                    dialogRewardCoin.dismiss()
                                }
                            } catch (_: Exception) {
                            }
                        } else {
                            binding.progressBar1.visible()
                            changeOutfit()
                        }
                    } else {
                        if (Common.get_COUNT_FREE_GENERATE(this@TryOutfitActivity) < Common.get_REMOTE_COUNT_FREE_GENERATE(
                                this@TryOutfitActivity
                            )
                        ) {
                            binding.progressBar1.visible()
                            changeOutfit()
                        } else {
                            if (RemoteConfig.COIN_FOR_1_GEN_200525 == "0") {
                                startActivity(
                                    Intent(
                                        this@TryOutfitActivity, IapActivity::class.java
                                    )
                                )
                                try {
                                    if (!this@TryOutfitActivity.isDestroyed && !this@TryOutfitActivity.isFinishing && dialogRewardCoin.isShowing) {
                                        dialogRewardCoin.dismiss()
                                    }
                                } catch (_: Exception) {
                                }
                            } else {
                                // Falls back to 10 when the remote cost is not an integer.
                                // Example: with cost "20" and 25 coins, generation runs and leaves
                                // 5; with 15 coins the reward dialog appears.
                                var coinUsed = 10
                                try {
                                    coinUsed = RemoteConfig.COIN_FOR_1_GEN_200525.toInt()
                                } catch (_: Exception) {
                                }
                                if (Common.get_NUMBER_COIN_FREE(this@TryOutfitActivity) >= coinUsed) {
                                    binding.progressBar1.visible()
                                    changeOutfit()
                                    // The cost is deducted when the background work is launched,
                                    // not when the request completes.
                                    Common.set_NUMBER_COIN_FREE(
                                        this@TryOutfitActivity,
                                        Common.get_NUMBER_COIN_FREE(this@TryOutfitActivity) - coinUsed
                                    )
                                } else {
                                    binding.layoutCoin.visible()
                                    Common.logEventFirebase(
                                        this@TryOutfitActivity, "show_popup_watch_reward"
                                    )
                                    dialogRewardCoin.show()
                                    // Displays the configured reward amount with a plus sign.
                                    dialogRewardCoin.binding.tvCoin.text =
                                        "+${RemoteConfig.COIN_REWARD_RECIEVE_200525}"
                                    dialogRewardCoin.binding.tvUpgrade.setOnClickListener {
                                        startActivity(
                                            Intent(
                                                this@TryOutfitActivity, IapActivity::class.java
                                            )
                                        )
                                        try {
                                            if (!this@TryOutfitActivity.isDestroyed && !this@TryOutfitActivity.isFinishing && dialogRewardCoin.isShowing) {
                                                dialogRewardCoin.dismiss()
                                            }
                                        } catch (_: Exception) {
                                        }
                                    }
                                    // The dialog is closed before the rewarded ad starts; coins
                                    // are credited inside rewardCoin's listener.
                                    dialogRewardCoin.binding.btnWatchVideo.setOnClickListener {
                                        try {
                                            if (!this@TryOutfitActivity.isDestroyed && !this@TryOutfitActivity.isFinishing && dialogRewardCoin.isShowing) {
                                                dialogRewardCoin.dismiss()
                                            }
                                        } catch (_: Exception) {
                                        }
                                        rewardCoin()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The empty listener makes this overlay consume clicks, so the views under it cannot
            // be tapped while it is visible.
            viewDisableClick.setOnClickListener { }
        }
    }

    /**
     * Created on first use from initViews. Selection events go to TryOutfitAdapterClothesCallBack,
     * which receives this activity.
     */
    internal val adapterClothes: SelectClothesAdapter by lazy {
        SelectClothesAdapter(
            this, TryOutfitAdapterClothesCallBack(this)
        )
    }

    /**
     * When invoked with a job result, it cancels the timeout and stops if navigation already
     * happened. Otherwise it stores the time and id for the progress screen, may deduct coins,
     * hides progress and moves on through checkShowInter(2).
     */
    private val changeOutfitSuccess = object : ProgressViewModel.onTimeAndJob {
        override fun onTimeAndJob(time: Int, id: String) {
            try {
                handler.removeCallbacks(timeoutRunnable)
                if (isCheckNextActivity) {
                    return
                }
                Common.setTokenUse(this@TryOutfitActivity)
                Log.d("asdasdsa", "changeOutfitSuccess")
                timeLeft = time
                idRequest = id
                var coinUsed = 10
                try {
                    coinUsed = RemoteConfig.COIN_FOR_1_GEN_200525.toInt()
                } catch (_: Exception) {
                }
                // Coins are subtracted only when all of these hold: the user is in a no-coin
                // country; the country free limit is not reached or the daily setting is "00"; the
                // general free count is used up; the cost is not "0"; and the balance covers
                // coinUsed. Every other branch is empty.
                if (Common.getCheckCountryNoCoin(this@TryOutfitActivity)) {
                    if (Common.get_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(this@TryOutfitActivity) >= Common.get_REMOTE_COUNT_FREE_GENERATE_COUNTRY_NO_COIN(
                            this@TryOutfitActivity
                        ) && RemoteConfig.COUNTRY_DAILY_GEN_FREE_200525 != "00"
                    ) {
                    } else {
                        if (Common.get_COUNT_FREE_GENERATE(this@TryOutfitActivity) < Common.get_REMOTE_COUNT_FREE_GENERATE(
                                this@TryOutfitActivity
                            )
                        ) {
                        } else {
                            if (RemoteConfig.COIN_FOR_1_GEN_200525 == "0") {
                            } else {
                                if (Common.get_NUMBER_COIN_FREE(this@TryOutfitActivity) >= coinUsed) {
                                    Common.set_NUMBER_COIN_FREE(
                                        this@TryOutfitActivity,
                                        Common.get_NUMBER_COIN_FREE(this@TryOutfitActivity) - coinUsed
                                    )
                                }
                            }
                        }
                    }
                }
                binding.progressBar1.gone()
                // Passing 2 marks the success path in the log; the timeout path passes 1.
                checkShowInter(2)
            } catch (_: Exception) {
            } catch (_: OutOfMemoryError) {

            }
        }
    }

    /**
     * Passed to changeOutfitV2. Unless the screen has already navigated, it cancels the timeout,
     * hides progress, shows an error toast and removes the click-blocking overlay.
     */
    internal val changeOutfitFailed = object : ProgressViewModel.onFail {
        override fun onFail() {
            try {
                handler.removeCallbacks(timeoutRunnable)
                if (isCheckNextActivity) {
                    return
                }
                binding.progressBar1.gone()
                Common.setTokenUse(this@TryOutfitActivity)
                Toast.makeText(
                    this@TryOutfitActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                ).show()
                binding.viewDisableClick.gone()
            } catch (_: Exception) {
            } catch (_: OutOfMemoryError) {

            }
        }
    }


    /**
     * Starts the timeout first. It then encodes the model photo and the selected cloth
     * concurrently on the IO dispatcher and submits them with the mask and body size. The job is
     * kept so that onStop can cancel it.
     */
    private fun changeOutfit() {
        try {
            handler.postDelayed(timeoutRunnable, TIMEOUT)
            jobChangeOutfit = CoroutineScope(Dispatchers.IO).launch {
                val modelImageDeferred = async {
                    Common.convertBitmapToBase64(BitmapFactory.decodeFile(modelImage))
                }
                val clothImageDeferred = async {
                    // Remote clothes are fetched by URL, uploaded ones are read through their content URI
                    clothImageBase64(this@TryOutfitActivity)
                }

                // Both awaits must complete before the request is built. These locals shadow the
                // activity fields, which are left unchanged.
                val modelImage = modelImageDeferred.await()
                val clothImage = clothImageDeferred.await()

                // Fields in order: Common.id, model base64, cloth base64, mask base64, purchase
                // flag, body size.
                val req = ChangeOutfitReq(
                    Common.id,
                    modelImage,
                    clothImage,
                    modelMaskImage,
                    Common.getCheckIAP(this@TryOutfitActivity),
                    bodySize
                )
                // The token comes from Common.getToken. Results are reported through the two
                // listener objects passed here.
                viewModelCheckJob.changeOutFitV2(
                    Common.getToken(this@TryOutfitActivity),
                    req,
                    TryOutfitJobListener(this@TryOutfitActivity),
                    changeOutfitFailed
                )
            }
        } catch (_: OutOfMemoryError) {
        } catch (_: Exception) {

        }
    }


    internal var jobChangeOutfit: Job? = null
    /**
     * Set by onTrimMemory when the UI is hidden; onResume then reloads the clothes list once and
     * clears it.
     */
    private var isBackground = false

    /**
     * Highlights the button matching bodySize and logs the choice. A value outside the three cases
     * changes nothing.
     */
    private fun setupBodySize() {
        when (bodySize) {
            "normal" -> {
                Common.logEventFirebase(this, "selected_body_normal_size")
                binding.btnSlim.setBackgroundResource(R.drawable.bg_body_size)
                binding.btnNormal.setBackgroundResource(R.drawable.bg_body_size_selected)
                binding.btnPlump.setBackgroundResource(R.drawable.bg_body_size)
            }

            "slim" -> {
                Common.logEventFirebase(this, "selected_body_slim_size")
                binding.btnSlim.setBackgroundResource(R.drawable.bg_body_size_selected)
                binding.btnNormal.setBackgroundResource(R.drawable.bg_body_size)
                binding.btnPlump.setBackgroundResource(R.drawable.bg_body_size)
            }

            "plump" -> {
                Common.logEventFirebase(this, "selected_body_plump_size")
                binding.btnSlim.setBackgroundResource(R.drawable.bg_body_size)
                binding.btnNormal.setBackgroundResource(R.drawable.bg_body_size)
                binding.btnPlump.setBackgroundResource(R.drawable.bg_body_size_selected)
            }
        }
    }

    /**
     * Rebuilds listClothes. The item chosen on the home screen, if any, goes first. The random
     * outfits returned by the API are then appended and pushed to the adapter.
     */
    private fun getData() {
        try {
            listClothes.clear()
            if (Common.urlImage.isNotEmpty()) {
                listClothes.add(
                    RandomList(
                        Common.id, Common.categoryNameSelectHome, Common.urlImage, ""
                    )
                )
                positionSelect = 0
            }
            // The gender sent is "Men" only for an exact "Men" match; any other value, including
            // an empty one, requests "Woman".
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.api.getOutfitRandom(
                    Common.getToken(this@TryOutfitActivity),
                    if (Common.gender != "Men") "Woman" else "Men"
                ).enqueue(object : Callback<OutfitRes> {
                    override fun onResponse(
                        call: Call<OutfitRes>, response: Response<OutfitRes>
                    ) {
                        // A null body adds nothing, so with no preselected item the empty-state
                        // list is shown.
                        response.body()?.let { listClothes.addAll(it.data.randomList) }
                        runOnUiThread {
                            adapterClothes.setData(listClothes)
                            if (listClothes.isEmpty()) {
                                binding.rcvNoData.visible()
                            } else {
                                binding.rcvNoData.gone()
                            }
                        }
                    }

                    override fun onFailure(call: Call<OutfitRes>, t: Throwable) {
                        // The next network event loads the list again.
                        runOnUiThread {
                            isLoadingData = false
                            // Items already in the list stay visible; the empty view appears only
                            // if nothing is listed.
                            if (listClothes.isEmpty()) binding.rcvNoData.visible()
                        }
                    }
                })
            }
        } catch (_: Exception) {

        } catch (_: OutOfMemoryError) {
        }
    }

    /**
     * Shows the user's photo and prepares the mask in two forms: a base64 copy for the request and
     * a tinted overlay bitmap for imgMask.
     */
    private fun initImageOriginal() {
        try {
            val uri: Uri = Uri.fromFile(File(imageUri))
            modelImage = imageUri
            if (!this@TryOutfitActivity.isFinishing) {
                try {
                    Glide.with(this@TryOutfitActivity.applicationContext).load(uri)
                        .into(binding.img)
                } catch (_: OutOfMemoryError) {
                } catch (_: Exception) {

                }
            }

            // In auto mode the mask URL is converted to base64 for the request, then downloaded
            // again and recoloured for display. A null conversion leaves modelMaskImage empty.
            if (isEnableAuto) {
                CoroutineScope(Dispatchers.IO).launch {
                    modelMaskImage = Common.convertUrlToBase64(maskModel) ?: ""
                    if (AdmobUtils.isNetworkConnected(this@TryOutfitActivity)) {
                        try {
                            val url = URL(maskModel)
                            val connection = url.openConnection()
                            val inputStream = connection.getInputStream()
                            val mBitmap = inputStream.use { BitmapFactory.decodeStream(it) }

                            // Black mask pixels become transparent and all others take the overlay
                            // colour, so the black area shows the photo unchanged and the rest is
                            // tinted.
                            val maskBitmap = replaceColor(
                                mBitmap, Color.parseColor("#80D4241A"), Color.BLACK, Color.TRANSPARENT
                            )
                            // Bitmap work stays on IO; only setImageBitmap runs on the main
                            // thread.
                            withContext(Dispatchers.Main) {
                                maskBitmap?.let {
                                    binding.imgMask.setImageBitmap(it)
                                }
                            }
                        } catch (_: Exception) {

                        }
                    }
                }
            } else {
                // Custom mode uses Common.maskModelCustom. If it is null, the !! throws, the outer
                // catch absorbs it and no mask is set.
                val moderMaskBitmap =
                    replaceColor(Common.maskModelCustom!!, Color.parseColor("#80D4241A"), Color.BLACK, Color.TRANSPARENT)
                // This second pass yields a black-and-white mask: black stays black and every
                // other pixel becomes white. That mask is then base64-encoded for the request.
                val maskBase64 = replaceColor(Common.maskModelCustom!!, Color.WHITE, Color.BLACK, Color.BLACK)
                maskBase64?.let {
                    modelMaskImage = Common.convertBitmapToBase64(it)
                }
                moderMaskBitmap?.let {
                    binding.imgMask.setImageBitmap(it)
                }
            }
        } catch (_: Exception) {
        } catch (_: OutOfMemoryError) {

        }
    }

    /**
     * Static values shared by every instance of this activity for the life of the process.
     */
    companion object {
        /**
         * Pre-incremented on each checkShowInter that reaches the modulo check, so the
         * interstitial frequency counts across screens.
         */
        var countInter = 0

        var countInterCategory = 0
        var isShowInterGenerate = true
    }

    /**
     * Single entry point to navigation after a request, and the latch blocks repeats. A frequency
     * of "0" skips ads. Otherwise the counter is pre-incremented, and an interstitial shows when
     * it divides evenly. Example with "3": calls 1 and 2 go straight to nextActivity, and call 3
     * shows the ad, which then calls nextActivity(true).
     */
    internal fun checkShowInter(from: Int) {
        Log.d("asdasdasds", "checkShowInter: $from")
        if (isCheckNextActivity) {
            return
        }
        isCheckNextActivity = true
        if (Common.getCheckCountryNoCoin(this)) {
            if (RemoteConfig.COUNTRY_INTER_GENERATE_200525 == "0") {
                nextActivity()
            } else {
                if (++countInter % RemoteConfig.COUNTRY_INTER_GENERATE_200525.toInt() == 0) {
                    showInter()
                } else {
                    nextActivity()
                }
            }
        } else {
            if (RemoteConfig.INTER_GENERATE_200525 == "0") {
                nextActivity()
            } else {
                if (++countInter % RemoteConfig.INTER_GENERATE_200525.toInt() == 0) {
                    showInter()
                } else {
                    nextActivity()
                }
            }
        }
    }

    /**
     * Consumes one free generation if any remain under the remote limit. It then opens the
     * progress screen, or the native full-screen ad screen when that is enabled remotely, the
     * device is not a test device and the call came from an interstitial. Request code 123123 lets
     * onActivityResult clear the navigation latch.
     */
    private fun startActivity(fromInter: Boolean) {
        if (Common.getCheckCountryNoCoin(this)) {
            if (Common.get_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(this) < Common.get_REMOTE_COUNT_FREE_GENERATE_COUNTRY_NO_COIN(
                    this
                )
            ) {
                Common.set_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(
                    this,
                    Common.get_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(this) + 1
                )
            }
        } else {
            if (Common.get_COUNT_FREE_GENERATE(this) < Common.get_REMOTE_COUNT_FREE_GENERATE(
                    this
                )
            ) {
                Common.set_COUNT_FREE_GENERATE(this, Common.get_COUNT_FREE_GENERATE(this) + 1)
            }
        }
        val intent = if (Common.getCheckCountryNoCoin(this)) {
            if (RemoteConfig.COUNTRY_NATIVE_FULL_INTER_GEN_200525 == "1" && !AdsManager.isTestDevice && fromInter) {
                Intent(this, NativeFullScreenActivity::class.java).putExtra("from", "GENERATE")
            } else {
                Intent(this, ProgressingActivity::class.java)
            }
        } else {
            if (RemoteConfig.NATIVE_FULL_INTER_GEN_200525 == "1" && !AdsManager.isTestDevice && fromInter) {
                Intent(this, NativeFullScreenActivity::class.java).putExtra("from", "GENERATE")
            } else {
                Intent(this, ProgressingActivity::class.java)
            }
        }
        intent.putExtra("imageUri", imageUri)
        intent.putExtra("idRequest", idRequest)
        // Uploaded images (not starting with "http") keep positionSelect. Remote ones are sent one
        // higher; for example, position 2 becomes 3.
        if (!clothImage.startsWith("http")) {
            intent.putExtra("positionSelect", positionSelect)
        } else {
            intent.putExtra("positionSelect", positionSelect + 1)
        }
        intent.putExtra("timeLoading", timeLeft)
        startActivityForResult(
            intent, 123123
        )
    }

    /**
     * Only proceeds once a clothes item is selected; otherwise a toast asks for one.
     */
    internal fun nextActivity(fromInter: Boolean = false) {
        if (positionSelect != -1) {
            startActivity(fromInter)
        } else {
            toast(getString(R.string.please_select_clothes_image))
        }
    }

    /**
     * The banner type comes from a remote value per region: "2" shows a collapsible banner, "1" a
     * standard banner, and anything else hides the banner and its divider view. Purchasers never
     * see one.
     */
    private fun showBanner() {
        if (!Common.getCheckIAP(this)) {
            if (Common.getCheckCountryNoCoin(this)) {
                when (RemoteConfig.COUNTRY_ADS_TRY_OUTFIT_200525) {
                    "2" -> {
                        AdsManager.showAdBannerCollapsible(
                            this,
                            AdsManager.BANNER_COLLAPSE_TRY_OUTFIT,
                            binding.frBanner,
                            binding.view,
                            false
                        )
                    }

                    "1" -> {
                        AdsManager.showAdsBanner(
                            this,
                            "ca-app-pub-0000000000000000/0000000000",
                            binding.frBanner,
                            binding.view,
                            false
                        )
                    }

                    else -> {
                        binding.frBanner.gone()
                        binding.view.gone()
                    }
                }
            } else {
                when (RemoteConfig.ADS_TRY_OUTFIT_200525) {
                    "2" -> {
                        AdsManager.showAdBannerCollapsible(
                            this,
                            AdsManager.BANNER_COLLAPSE_TRY_OUTFIT,
                            binding.frBanner,
                            binding.view,
                            false
                        )
                    }

                    "1" -> {
                        AdsManager.showAdsBanner(
                            this,
                            "ca-app-pub-0000000000000000/0000000000",
                            binding.frBanner,
                            binding.view,
                            false
                        )
                    }

                    else -> {
                        binding.frBanner.gone()
                        binding.view.gone()
                    }
                }
            }
        } else {
            binding.frBanner.gone()
            binding.view.gone()
        }
    }

    private var isReceiverRegistered = false
    /**
     * Handles Wi-Fi and connectivity broadcasts. When the network is back, it closes the
     * no-internet dialog and loads data once if no load is marked as started. When the network is
     * lost, it shows the dialog.
     */
    private val mConnectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contx: Context?, intent: Intent) {
            if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION || intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                if (contx == null) {
                    return
                }
                try {
                    val isNetworkAvailable = AdmobUtils.isNetworkConnected(contx)
                    if (isNetworkAvailable) {
                        if (dialogInternet.isShowing && !isFinishing) {
                            dismissDialog(this@TryOutfitActivity)
                        }
                        if (!isLoadingData) {
                            getData()
                            initImageOriginal()
                            isLoadingData = true
                        }
                    } else {
                        showDialogInternet(this@TryOutfitActivity)
                    }
                } catch (_: Exception) {
                } catch (_: OutOfMemoryError) {

                }
            }
        }
    }

    /**
     * Guarded by isReceiverRegistered, so repeated calls register only once; onDestroy unregisters
     * the receiver and clears the flag.
     */
    private fun registerConnectivityReceiver() {
        try {
            if (!isReceiverRegistered) {
                val intentFilter = IntentFilter()
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                // Above API 33 a receiver flag is passed; older versions use the two-argument
                // overload.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(mConnectivityReceiver, intentFilter, RECEIVER_VISIBLE_TO_INSTANT_APPS)
                } else {
                    registerReceiver(mConnectivityReceiver, intentFilter)
                }
                isReceiverRegistered = true
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The banner is refreshed every time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        showBanner()
    }

    /**
     * Picks the country or default interstitial. Navigation continues only from onAdClosed, with
     * fromInter set to true so that startActivity can route to the native full-screen screen.
     */
    private fun showInter() {
        if (Common.getCheckCountryNoCoin(this)) {
            AdsManager.showAdInter(
                this, AdsManager.INTER_GENERATE_COUNTRY, object : AdsManager.AdListener {
                    override fun onAdClosed() {
                        nextActivity(true)
                    }
                }, true
            )
        } else {
            AdsManager.showAdInter(
                this, AdsManager.INTER_GENERATE, object : AdsManager.AdListener {
                    override fun onAdClosed() {
                        nextActivity(true)
                    }
                }, true
            )
        }
    }

    /**
     * Request code 101 routes the picked photo back to onActivityResult, where it replaces an item
     * in the clothes adapter.
     */
    private fun replaceActivity() {
        Common.logEventFirebase(this, "btn_upload_your_style_click")
        val intent = Intent(this, SelectPhotoActivity::class.java)
        intent.putExtra("fromTryOutfit", true)
        startActivityForResult(intent, 101)
    }

    /**
     * Recolours each pixel in two steps: any pixel not equal to keyColor becomes otherColor, then
     * pixels equal to keyColor become keyTargetColor. Returns null for a null source, for a source
     * without a config, or when an error occurs, in which case the source is recycled.
     */
    private fun replaceColor(src: Bitmap?, otherColor: Int, keyColor: Int, keyTargetColor: Int): Bitmap? {
        if (src == null) {
            return null // Return null if the source bitmap is null
        }

        var returnBitmap: Bitmap? = null
        try {
            // Original dimension
            val w = src.width
            val h = src.height
            val newPixels = IntArray(w * h)
            src.getPixels(newPixels, 0, w, 0, 0, w, h)

            // Calculate the pixels with new color
            for (i in newPixels.indices) {
                // Because the first assignment runs first, a pixel turned into otherColor is
                // changed again by the second line only if otherColor equals keyColor.
                newPixels[i] = if (newPixels[i] != keyColor) otherColor else newPixels[i]
                newPixels[i] = if (newPixels[i] == keyColor) keyTargetColor else newPixels[i]
            }

            // Create a bitmap with the config of the source bitmap
            val config = src.config
            // src.config can be null; then no copy is made and null is returned.
            if (config != null) {
                returnBitmap = Bitmap.createBitmap(w, h, config)
            }
            returnBitmap?.setPixels(newPixels, 0, w, 0, 0, w, h)

        } catch (e: Exception) {
            src.recycle()
            System.gc()
        } catch (e: OutOfMemoryError) {
            src.recycle()
            System.gc()
        }
        return returnBitmap
    }

    private val homeNoDataAdapter by lazy {
        NoDataTryOutFitAdapter(this)
    }
    /**
     * Shows a rewarded ad. Coins are added in onFailed, which onAdDismiss also calls whatever the
     * value of isEarned. So each dismissal or failure credits COIN_REWARD_RECIEVE_200525, and
     * onAdEarn adds nothing.
     */
    private fun rewardCoin() {
        AdsManager.loadAndShowAdsInterReward(
            this, "ca-app-pub-0000000000000000/0000000000", object : AdsManager.AdListenerReward {
                override fun onAdDismiss(isEarned: Boolean) {
                    onFailed()
                }

                override fun onAdEarn() {

                }

                override fun onFailed() {
                    Common.set_NUMBER_COIN_FREE(
                        this@TryOutfitActivity,
                        Common.get_NUMBER_COIN_FREE(this@TryOutfitActivity) + RemoteConfig.COIN_REWARD_RECIEVE_200525
                    )
                }
            },
            false
        )
    }


    /**
     * 123123 means the progress screen returned, so generation may navigate again. 101 replaces an
     * item through updateData. 102 adds the chosen outfit through addData and scrolls to the first
     * position. A missing extra becomes the string "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123123) {
            isCheckNextActivity = false
        }
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                val imageUri = data?.getStringExtra("imageUri")
                adapterClothes.updateData(
                    RandomList(
                        Common.id, "", imageUri.toString(), ""
                    )
                )
            }
        }
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                val imageUri = data?.getStringExtra("imageUri")
                adapterClothes.addData(
                    RandomList(
                        Common.id, "", imageUri.toString(), ""
                    )
                )
                binding.rcv.scrollToPosition(0)
            }
        }
    }

    /**
     * Fires TIMEOUT ms after a request if no callback removed it. It hides progress and proceeds
     * through checkShowInter(1), so the screen moves on even without a job result.
     */
    val timeoutRunnable = Runnable {
        binding.progressBar1.gone()
        checkShowInter(1)
    }
    /**
     * Main-looper handler, so the timeout runs on the UI thread. It is shared by changeOutfit, the
     * callbacks and onStop.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * An IllegalArgumentException from unregisterReceiver is swallowed. Observers of specialId
     * tied to this activity are removed afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            billingClient.endConnection()
            if (isReceiverRegistered) {
                unregisterReceiver(mConnectivityReceiver)
                isReceiverRegistered = false
            }
        } catch (_: IllegalArgumentException) {
        }
        viewModelCheckJob.specialId.removeObservers(this)
    }

    /**
     * Acts only on an OK result containing at least one PURCHASED item. It acknowledges purchases,
     * stores the purchase flag, reinitialises ads and restarts MainActivity in a cleared task.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null
            && purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        ) {
            // The toast is shown only when Common.singleClick1s returns true.
            if (Common.singleClick1s()) {
                Toast.makeText(
                    this, getString(R.string.you_have_purchased), Toast.LENGTH_SHORT
                ).show()
            }
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
            Common.isBought = true
            Common.setCheckIAP(this@TryOutfitActivity, true)
            AdmobUtils.initAdmob(
                this@TryOutfitActivity,
                Common.isDebug,
                true,
                false,
                object : MobileAdsListener {
                    override fun onSuccess() {
                    }
                }
            )
            startActivity(
                Intent(
                    this@TryOutfitActivity, MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Reloads clothes after the UI was hidden, then refreshes the coin badge and the remaining
     * daily free count.
     */
    override fun onResume() {
        super.onResume()
        if (isBackground) {
            isBackground = false
            var checkInternet = false
            if (AdmobUtils.isNetworkConnected(this@TryOutfitActivity)) {
                checkInternet = true
                getData()
            }
            isLoadingData = checkInternet
        }
        // The coin badge is visible only when all of these hold: generations cost coins (the cost
        // is neither "0" nor "00"), the free count is used up, and the user is neither a purchaser
        // nor in a no-coin country.
        if (RemoteConfig.COIN_FOR_1_GEN_200525 != "00" && RemoteConfig.COIN_FOR_1_GEN_200525 != "0") {
            if (Common.get_COUNT_FREE_GENERATE(this) >= Common.get_REMOTE_COUNT_FREE_GENERATE(
                    this
                ) && !Common.getCheckIAP(this) && !Common.getCheckCountryNoCoin(this)
            ) {
                binding.layoutCoin.visible()
            } else {
                binding.layoutCoin.gone()
            }
        } else {
            binding.layoutCoin.gone()
        }

        // Remaining free generations equal the remote limit minus the number used; for example, a
        // limit of 3 with 1 used shows 2. Purchasers and users with none left have the label
        // hidden.
        if (Common.getCheckCountryNoCoin(this)) {
            var m =
                Common.get_REMOTE_COUNT_FREE_GENERATE_COUNTRY_NO_COIN(this) - Common.get_COUNT_FREE_GEMERATE_COUNTRY_NO_COIN(
                    this
                )
            if (Common.getCheckIAP(this) || m <= 0) {
                binding.tvCountGen.gone()
            } else {
                binding.tvCountGen.text = "${getString(R.string.daily_free_generate)} ${m}"
            }
        } else {
            var m = Common.get_REMOTE_COUNT_FREE_GENERATE(this) - Common.get_COUNT_FREE_GENERATE(
                this
            )
            if (Common.getCheckIAP(this) || m <= 0) {
                binding.tvCountGen.gone()
            } else {
                binding.tvCountGen.text = "${getString(R.string.daily_free_generate)} ${m}"
            }
        }
    }

    /**
     * Leaving the screen cancels the pending timeout and the encode coroutine if it is still
     * active, and clears the progress and click-blocking views. A stopped screen therefore does
     * not navigate on timeout.
     */
    override fun onStop() {
        super.onStop()
        try {
            binding.viewDisableClick.gone()
            binding.progressBar1.gone()
            handler.removeCallbacks(timeoutRunnable)
            jobChangeOutfit?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Only UI_HIDDEN and COMPLETE mark the screen as backgrounded, which makes the next onResume
     * reload the list.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_COMPLETE) {
            isBackground = true
        }
    }


}
