/*
 * Lists the device's images in a three-column grid and lets the user pick one. The pick then goes
 * either to cropping or, in the upload and try-outfit flows, through a gate that checks purchase
 * status, a free-use counter, a coin balance or a rewarded ad before selectImage runs. The adapter
 * callback writes media and imageUri, and the select button's handler reads them, so no path runs
 * until a tap has set both. onStart chooses the ad slot and onResume decides whether the coin cost
 * row shows, so both are re-evaluated whenever the user comes back from another screen such as
 * IapActivity.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivitySelectPhotoBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.cropphoto.CropActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.OutfitDetailActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardCoin
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardViewResult
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.IapActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto.adapter.SelectPhotoAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.BottomSheetDialogGuide
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.FileOperations
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Media
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.toast
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SetTextI18n is suppressed because both tvCoin labels are built by joining a sign with a remote
 * config value.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class SelectPhotoActivity : BaseActivity<ActivitySelectPhotoBinding>() {

    /**
     * Set together with imageUri in onClickItem, so whenever imageUri is non-empty this is
     * non-null.
     */
    var media: Media? = null
    /**
     * True when either extra is set; lazy so the intent is read on first use, after the activity
     * has its intent.
     */
    private val fromUpload: Boolean by lazy {
        intent.getBooleanExtra(
            "fromUploadOutfit", false
        ) || intent.getBooleanExtra("fromTryOutfit", false)
    }
    /**
     * An empty string means nothing is selected yet; the select button then only shows a toast.
     */
    var imageUri = ""
    /**
     * Created on first use and then reused, so the click listeners set on each button press
     * replace the ones from earlier presses.
     */
    private val dialogRewardCoin: DialogRewardCoin by lazy { DialogRewardCoin(this) }
    private val dialogReward: DialogRewardViewResult by lazy { DialogRewardViewResult(this) }
    /**
     * The callback is empty, so results from CropActivity and OutfitDetailActivity are not handled
     * here. It is registered as a property initializer because the Activity Result API needs
     * registration before the activity is started.
     */
    private val mLauncherResult =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? -> }

    // Remote config picks a banner, a collapsible banner or a collapsible native ad
    private fun checkAds() {
        // A purchased user gets no ad at all, whatever remote config says.
        if (!Common.getCheckIAP(this)) {
            // The country check only picks which remote config key applies; both keys use the same
            // values, and any value other than "1", "2" or "3" hides the slot and its divider.
            if (Common.getCheckCountryNoCoin(this)) {
                when (RemoteConfig.COUNTRY_ADS_SELECT_PHOTO_200525) {
                    "1" -> {
                        AdsManager.showAdsBanner(
                            this,
                            "YOUR_ADMOB_BANNER_SELECT_PHOTO_ID",
                            binding.frBanner,
                            binding.line,
                            false
                        )
                    }

                    "2" -> {
                        AdsManager.showAdBannerCollapsible(
                            this,
                            AdsManager.BANNER_COLLAPSE_SELECT_PHOTO,
                            binding.frBanner,
                            binding.line,
                            false
                        )
                    }

                    "3" -> {
                        AdsManager.loadAndShowNativeAdsWithLayoutAdsCollapsible(
                            this,
                            binding.frBanner,
                            AdsManager.NATIVE_COLLAP_PHOTO,
                            false
                        )
                    }

                    else -> {
                        gone(binding.frBanner)
                        gone(binding.line)
                    }
                }
            } else {
                when (RemoteConfig.ADS_SELECT_PHOTO_200525) {
                    "1" -> {
                        AdsManager.showAdsBanner(
                            this,
                            "YOUR_ADMOB_BANNER_SELECT_PHOTO_ID",
                            binding.frBanner,
                            binding.line,
                            false
                        )
                    }

                    "2" -> {
                        AdsManager.showAdBannerCollapsible(
                            this,
                            AdsManager.BANNER_COLLAPSE_SELECT_PHOTO,
                            binding.frBanner,
                            binding.line,
                            false
                        )
                    }

                    "3" -> {
                        AdsManager.loadAndShowNativeAdsWithLayoutAdsCollapsible(
                            this,
                            binding.frBanner,
                            AdsManager.NATIVE_COLLAP_PHOTO,
                            false
                        )
                    }

                    else -> {
                        gone(binding.frBanner)
                        gone(binding.line)
                    }
                }
            }
        } else {
            gone(binding.frBanner)
            gone(binding.line)
        }
    }

    /**
     * The callback refers to selectPhotoAdapter inside its own lazy initializer; this works
     * because the callback runs only on a tap, after the lazy value has been built.
     */
    private val selectPhotoAdapter: SelectPhotoAdapter by lazy {
        SelectPhotoAdapter(
            this,
            object : SelectPhotoAdapter.CallBack {
                override fun onClickItem(position: Int, photo: Media) {
                    media = photo
                    imageUri = photo.uri.toString()
                    selectPhotoAdapter.updatePosition(position)
                    // Revealed on the first tap; getData hides it when the device has no images.
                    visible(binding.btnSelect)
                }
            })
    }

    override fun getViewBinding() = ActivitySelectPhotoBinding.inflate(layoutInflater)
    private fun getData() {
        // The device query runs on the IO dispatcher and views are touched only inside
        // withContext(Main); lifecycleScope cancels the work if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val listImage: MutableList<Media> =
                FileOperations.queryImagesOnDevice(application)
            withContext(Dispatchers.Main) {
                if (listImage.isNotEmpty()) {
                    visible(binding.rcvPhoto)
                    gone(binding.noPhoto)
                } else {
                    gone(binding.rcvPhoto)
                    visible(binding.noPhoto)
                    gone(binding.btnSelect)
                }
                // The adapter is attached even when the list is empty, so the grid holds no items
                // while noPhoto is shown.
                binding.rcvPhoto.apply {
                    layoutManager = GridLayoutManager(this@SelectPhotoActivity, 3)
                    adapter = selectPhotoAdapter
                    selectPhotoAdapter.setData(listImage)
                }
            }
        }
    }

    /**
     * Both a dismissal, earned or not, and a failure go to onFailed, which adds
     * COIN_REWARD_RECIEVE_200525 coins to the balance. For example, a balance of 1 with a reward
     * of 3 becomes 4. It does not call selectImage, so the user has to press select again.
     */
    private fun rewardGenCoin() {
        AdsManager.loadAndShowAdsInterReward(this,
            "YOUR_ADMOB_REWARD_COIN_ID",
            object : AdsManager.AdListenerReward {
                override fun onAdEarn() {}
                override fun onAdDismiss(isEarned: Boolean) {
                    onFailed()
                }

                override fun onFailed() {
                    Common.set_NUMBER_COIN_FREE(
                        this@SelectPhotoActivity,
                        Common.get_NUMBER_COIN_FREE(this@SelectPhotoActivity) + RemoteConfig.COIN_REWARD_RECIEVE_200525
                    )
                }
            }, false)
    }

    /**
     * As with the coin reward, dismissal and failure both end in selectImage, and onAdEarn does
     * nothing, so the image goes through once the ad flow ends either way.
     */
    private fun rewardUpload() {
        AdsManager.loadAndShowAdsInterReward(this,
            "YOUR_ADMOB_REWARD_UPLOAD_ID",
            object : AdsManager.AdListenerReward {
                override fun onAdEarn() {

                }

                override fun onAdDismiss(isEarned: Boolean) {
                    onFailed()
                }

                override fun onFailed() {
                    selectImage()
                }
            }, false)
    }

    override fun initViews() {
        Common.logEventFirebase(this, "photo_screen")
        getData()
        // The gradient stays only in the try-outfit flow; the guide sheet likewise uses variant 2
        // there and 1 otherwise.
        if (!intent.getBooleanExtra("fromTryOutfit", false)) {
            gone(binding.viewGradient)
        }
        binding.btnBack.setOnClickListener { finish() }
        // Shows the upload cost with a minus sign, for example "2" becomes "-2".
        binding.tvCoin.text = "-${RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525}"
        // throttleFirst drops taps within one second of the last accepted one, so a double tap
        // cannot open two guide sheets.
        binding.btnTip.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            Common.logEventFirebase(this, "icon_tips_click")
            BottomSheetDialogGuide.newInstance(if (!intent.getBooleanExtra("fromTryOutfit", false)) 1 else 2).showNow(
                supportFragmentManager, "TAG"
            )
        }
        // With no selection it shows a toast. Outside the upload flows it goes to cropping, and
        // for purchased users it calls selectImage directly. Otherwise it compares a usage counter
        // with a remote config limit, and below the limit selectImage runs for free.
        binding.btnSelect.setOnClickListener {
            if (imageUri.isNotEmpty()) {
                Common.logEventFirebase(this, "btn_select_photo_click")
                if (fromUpload) {
                    if (Common.getCheckIAP(this)) {
                        selectImage()
                    } else {
                        if (Common.getCheckCountryNoCoin(this)) {
                            // The remote config value must be an integer string for toInt to
                            // succeed. Reaching the limit leads to the purchase screen when
                            // COUNTRY_CLICK_BTN_UPLOAD_200525 is "0", and otherwise to the
                            // rewarded-ad dialog.
                            if (Common.get_FREE_COINT_UPLOAD_OUTFIT(this) >= RemoteConfig.COUNTRY_FREE_UPLOAD_VIEW_DOWN_200525.toInt()) {
                                if (RemoteConfig.COUNTRY_CLICK_BTN_UPLOAD_200525 == "0") {
                                    startActivity(Intent(this, IapActivity::class.java))
                                    try {
                                        // Each dismiss is guarded by the lifecycle checks and a
                                        // swallowed exception, so closing a dialog that is not
                                        // showing, or one on a dying activity, has no effect.
                                        if (!isDestroyed && !isFinishing && dialogReward.isShowing) dialogReward.dismiss()
                                    } catch (_: Exception) {
                                    }
                                } else {
                                    // Listeners are set after show on every press, replacing the
                                    // ones from earlier presses on this reused dialog.
                                    dialogReward.show()
                                    dialogReward.binding.tvUpgrade.setOnClickListener {
                                        startActivity(Intent(this, IapActivity::class.java))
                                        try {
                                            if (!isDestroyed && !isFinishing && dialogReward.isShowing) dialogReward.dismiss()
                                        } catch (_: Exception) {
                                        }
                                    }
                                    dialogReward.binding.btnWatchVideo.setOnClickListener {
                                        try {
                                            if (!isDestroyed && !isFinishing && dialogReward.isShowing) dialogReward.dismiss()
                                        } catch (_: Exception) {
                                        }
                                        // The dialog is closed before the ad starts; rewardUpload
                                        // then ends in selectImage.
                                        rewardUpload()
                                    }
                                }
                            } else {
                                selectImage()
                            }
                        } else {
                            if (Common.get_UPLOAD_OUTFIT(this) >= RemoteConfig.FREE_UPLOAD_VIEW_DOWN_200525.toInt()) {
                                // A cost of "0" sends the user straight to purchase; onResume also
                                // treats "00" as no cost for the coin row.
                                if (RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 == "0") {
                                    startActivity(Intent(this, IapActivity::class.java))
                                    try {
                                        if (!isDestroyed && !isFinishing && dialogRewardCoin.isShowing) dialogRewardCoin.dismiss()
                                    } catch (_: Exception) {
                                    }
                                } else {
                                    // Falls back to 2 when the remote value does not parse, so
                                    // "abc" costs 2 coins.
                                    var coin = 2;
                                    try {
                                        coin = RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525.toInt()
                                    } catch (_: Exception) {
           
                                    }
                                    // For example, a balance of 5 with a cost of 2 runs
                                    // selectImage and leaves 3. The deduction still happens after
                                    // selectImage, because finish() only schedules the activity's
                                    // end.
                                    if (Common.get_NUMBER_COIN_FREE(this) >= coin) {
                                        selectImage()
                                        Common.set_NUMBER_COIN_FREE(
                                            this, Common.get_NUMBER_COIN_FREE(this) - coin
                                        )
                                    } else {
                                        Common.logEventFirebase(this, "show_popup_watch_reward")
                                        // The cost row is shown here even if onResume had hidden
                                        // it.
                                        visible(binding.layoutCoin)
                                        dialogRewardCoin.show()
                                        dialogRewardCoin.binding.tvCoin.text =
                                            "+${RemoteConfig.COIN_REWARD_RECIEVE_200525}"
                                        dialogRewardCoin.binding.tvUpgrade.setOnClickListener {
                                            startActivity(Intent(this, IapActivity::class.java))
                                            try {
                                                if (!isDestroyed && !isFinishing && dialogRewardCoin.isShowing) dialogRewardCoin.dismiss()
                                            } catch (_: Exception) {
                                            }
                                        }
                                        dialogRewardCoin.binding.btnWatchVideo.setOnClickListener {
                                            try {
                                                if (!isDestroyed && !isFinishing && dialogRewardCoin.isShowing) dialogRewardCoin.dismiss()
                                            } catch (_: Exception) {
                                            }
                                            // rewardGenCoin only credits coins, so after watching
                                            // the ad the user presses select again to spend them.
                                            rewardGenCoin()
                                        }
                                    }
                                }
                            } else {
                                selectImage()
                            }
                        }
                    }
                } else {
                    val intent = Intent(this, CropActivity::class.java)
                    media?.let {
                        val uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.id
                        )
                        intent.putExtra("rotFlipCropInfo", it)
                        intent.putExtra("cropUri", uri)
                    }
                    mLauncherResult.launch(intent)
                }
            } else
                toast(this, getString(R.string.please_select_a_photo))
        }

        // The flag is stored before the sheet is shown, so the guide opens on its own only once
        // per install and the tip button opens it after that.
        if (!Common.getFirstOpenTip(this)) {
            Common.setFirstOpenTip(this, true)

            BottomSheetDialogGuide.newInstance((if (intent.getBooleanExtra("fromTryOutfit", false)) 2 else 1)).showNow(
                supportFragmentManager, "TAG"
            )
        }
    }

    /**
     * Every gate path ends here: purchase, the free allowance, a coin deduction, or the end of the
     * rewarded upload ad.
     */
    private fun selectImage() {
        // In the try-outfit flow the URI goes back to the caller.
        if (intent.getBooleanExtra("fromTryOutfit", false)) {
            val i = Intent()
            i.putExtra("imageUri", imageUri)
            // The caller reads the image under the "imageUri" key as a string, not as a Uri.
            setResult(RESULT_OK, i)
            finish()
        } else {
            // This local intent shadows the activity's own. The image reaches OutfitDetailActivity
            // through Common.urlImage, not as an extra.
            val intent = Intent(this, OutfitDetailActivity::class.java)
            intent.putExtra("fromUploadOutfit", true)
            // Common.urlImage must be set before launch, since OutfitDetailActivity gets the image
            // only through it.
            Common.urlImage = imageUri
            mLauncherResult.launch(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The CropActivity flag is cleared each time this screen returns to the foreground.
        CropActivity.isClick = false
        // The coin row shows only when all five hold: the upload counter has reached its limit,
        // the flow is an upload flow, no purchase, a cost other than "0" or "00", and not a
        // no-coin country. Because this runs on every resume, a purchase made in IapActivity hides
        // the row on return.
        if (Common.get_UPLOAD_OUTFIT(this) >= RemoteConfig.FREE_UPLOAD_VIEW_DOWN_200525.toInt() && fromUpload && !Common.getCheckIAP(
                this
            ) && RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 != "00" && RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 != "0" && !Common.getCheckCountryNoCoin(
                this
            )
        ) visible(binding.layoutCoin)
        else gone(binding.layoutCoin)
    }

    override fun onStart() {
        super.onStart()
        // Ads are re-evaluated on every start, so purchase status picked up after visiting another
        // screen is applied to the ad slot.
        checkAds()
    }
}
