/*
 * Shows the before/after comparison and warns when the result came back censored. It also runs the
 * download gate. checkDownload decides whether the user may save now, or must first pay coins,
 * watch a reward ad or go to the purchase screen. countDownload adds one to the counter for the
 * user's group. download fetches the result URL on an IO coroutine and stores it through
 * saveToPictures. onResume shows the coin price only when the next download would cost coins. A
 * successful save fills savedUri, which the open-now button hands to a viewer with read
 * permission.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.viewModels
import com.ai.outfits.dressup.tryon.change.clothes.design.BuildConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityResultBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardCoin
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.DialogRewardViewResult
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.iap.IapActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.viewmodel.ProgressViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogFeedBack
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.view.dialog.DialogWarning
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The generated image against the original (extras originalImageUrl = local model photo, imageUri =
 * result URL, isBlur = censored by the server). Download is gated like viewing the result
 * (subscription, free count, coins or reward) and saves into the device's pictures.
 */
class ResultActivity : BaseActivity<ActivityResultBinding>() {
    private val viewModel by viewModels<ProgressViewModel>()
    private val originalImageUrl by lazy {
        // A missing extra becomes the string "null" through toString, and that value is what gets
        // loaded.
        intent.getStringExtra("originalImageUrl").toString()
    }
    private val imageUri by lazy {
        intent.getStringExtra("imageUri").toString()
    }
    private val isBlur by lazy {
        intent.getBooleanExtra("isBlur", false)
    }
    private val dialogFeedBack by lazy {
        // Built on first use with the result URL, so the report refers to this image.
        DialogFeedBack(this, viewModel, imageUri)
    }
    private val dialogWarning by lazy {
        DialogWarning(this)
    }
    private val dialogRewardCoin by lazy {
        DialogRewardCoin(this)
    }
    private val dialogReward by lazy {
        DialogRewardViewResult(this)
    }
    /**
     * Null until a download succeeds, and until then the open-now tap does nothing.
     */
    private var savedUri: Uri? = null

    override fun getViewBinding(): ActivityResultBinding {
        return ActivityResultBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Common.logEventFirebase(this, "result_screen")
        binding.beforeAfterView.setLeftImageUrl(originalImageUrl)
        binding.beforeAfterView.setRightImageUrl(imageUri)
        if (isBlur) {
            dialogWarning.show()
        }
        // The price label shows the raw remote string with a minus sign, for example "-2".
        binding.tvCoin.text = "-${RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525}"
        binding.btnDownload.setOnClickListener {
            Common.logEventFirebase(this, "result_screen_btn_download")
            checkDownload()
        }
        binding.tvOpenNow.setOnClickListener {
            savedUri?.let {
                startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(it, "image/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
        }
        binding.btnFlag.setOnClickListener {
            dialogFeedBack.show()
        }
        binding.btnHome.setOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        binding.btnChangeOutfit.setOnClickListener {
            finish()
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
        showBanner()
    }

    override fun onResume() {
        super.onResume()
        val count = if (Common.getCheckCountryNoCoin(this)) {
            Common.get_VIEW_FREE_COIN_DOWNLOAD_IMAGE_200525(this)
        } else {
            Common.get_VIEW_DOWNLOAD_IMAGE_200525(this)
        }
        // The price shows only outside the no-coin group, without a subscription, once the free
        // downloads are used, and when the price is neither "0" nor "00". For example, a limit of
        // 1 with one download done shows it.
        if (count >= RemoteConfig.FREE_UPLOAD_VIEW_DOWN_200525.toInt() && !Common.getCheckCountryNoCoin(this)
            && !Common.getCheckIAP(this) && RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 != "0"
            && RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 != "00"
        ) {
            binding.layoutCoin.visible()
        } else {
            binding.layoutCoin.gone()
        }
    }

    private fun checkDownload() {
        // A subscription skips every count and charge.
        if (Common.getCheckIAP(this)) {
            download()
            return
        }
        val country = Common.getCheckCountryNoCoin(this)
        val count = if (country) {
            Common.get_VIEW_FREE_COIN_DOWNLOAD_IMAGE_200525(this)
        } else {
            Common.get_VIEW_DOWNLOAD_IMAGE_200525(this)
        }
        val free = if (country) {
            RemoteConfig.COUNTRY_FREE_UPLOAD_VIEW_DOWN_200525
        } else {
            RemoteConfig.FREE_UPLOAD_VIEW_DOWN_200525
        }
        // Free while under the limit. With a limit of 2, counts 0 and 1 pass here, and the count
        // rises before the save starts.
        if (count < free.toInt()) {
            countDownload()
            download()
            return
        }
        // The no-coin group never pays coins. A remote "0" sends it to the purchase screen; any
        // other value offers purchase or a reward ad that then counts and downloads.
        if (country) {
            if (RemoteConfig.COUNTRY_CLICK_BTN_DOWNLOAD_200525 == "0") {
                startActivity(Intent(this, IapActivity::class.java))
                return
            }
            dialogReward.show()
            dialogReward.binding.tv2.text = getString(R.string.go_premium_or_watch_ads_to_gain_to_download_high_quality_image)
            dialogReward.binding.tvUpgrade.setOnClickListener {
                dialogReward.dismiss()
                startActivity(Intent(this, IapActivity::class.java))
            }
            dialogReward.binding.btnWatchVideo.setOnClickListener {
                dialogReward.dismiss()
                watchRewardDownload {
                    countDownload()
                    download()
                }
            }
            return
        }
        // A price of "0" sends other users to the purchase screen. "00" does not match this check
        // and parses to 0 below, so any balance of 0 or more pays nothing.
        if (RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525 == "0") {
            startActivity(Intent(this, IapActivity::class.java))
            return
        }
        val coinUsed = try {
            RemoteConfig.COIN_FOR_1_UPLOAD_VIEW_DOWN_200525.toInt()
        } catch (_: Exception) {
            // A non-numeric price is charged as 2 coins.
            2
        }
        // With price 2 and balance 5, the balance becomes 3, the count rises and the download
        // starts. With balance 1 the coin dialog opens instead.
        if (Common.get_NUMBER_COIN_FREE(this) >= coinUsed) {
            Common.set_NUMBER_COIN_FREE(this, Common.get_NUMBER_COIN_FREE(this) - coinUsed)
            countDownload()
            download()
        } else {
            dialogRewardCoin.show()
            dialogRewardCoin.binding.tvCoin.text = "+${RemoteConfig.COIN_REWARD_RECIEVE_200525}"
            dialogRewardCoin.binding.tvUpgrade.setOnClickListener {
                dialogRewardCoin.dismiss()
                startActivity(Intent(this, IapActivity::class.java))
            }
            dialogRewardCoin.binding.btnWatchVideo.setOnClickListener {
                dialogRewardCoin.dismiss()
                // The reward only adds COIN_REWARD_RECIEVE_200525 coins and does not download, so
                // the user taps download again to spend them.
                watchRewardDownload {
                    Common.set_NUMBER_COIN_FREE(
                        this, Common.get_NUMBER_COIN_FREE(this) + RemoteConfig.COIN_REWARD_RECIEVE_200525
                    )
                }
            }
        }
    }

    /** The download reward ad; the reward is given when it ends, whether it was watched or failed to show. */
    private fun watchRewardDownload(onReward: () -> Unit) {
        AdsManager.loadAndShowAdsInterReward(this, BuildConfig.REWARD_DOWNLOAD,
            object : AdsManager.AdListenerReward {
                override fun onAdEarn() {
                }

                override fun onAdDismiss(isEarned: Boolean) {
                    onFailed()
                }

                override fun onFailed() {
                    onReward()
                }
            }, false
        )
    }

    /**
     * checkDownload and onResume read this same pair of counters by the same flag, so the two must
     * stay in step.
     */
    private fun countDownload() {
        if (Common.getCheckCountryNoCoin(this)) {
            Common.set_VIEW_FREE_COIN_DOWNLOAD_IMAGE_200525(this, Common.get_VIEW_FREE_COIN_DOWNLOAD_IMAGE_200525(this) + 1)
        } else {
            Common.set_VIEW_DOWNLOAD_IMAGE_200525(this, Common.get_VIEW_DOWNLOAD_IMAGE_200525(this) + 1)
        }
    }

    private fun download() {
        // The loading cover stays up until the main-thread block below runs, whether the save
        // worked or not.
        binding.layoutLoading.visible()
        CoroutineScope(Dispatchers.IO).launch {
            val uri = try {
                // Any network, decode or save error ends in null. An undecodable stream gives a
                // null bitmap, and passing it to the non-null parameter throws, which is caught as
                // well.
                val bitmap = URL(imageUri).openStream().use { BitmapFactory.decodeStream(it) }
                saveToPictures(bitmap)
            } catch (_: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                binding.layoutLoading.gone()
                if (uri != null) {
                    savedUri = uri
                    binding.tvOpenNow.visible()
                    Toast.makeText(this@ResultActivity, getString(R.string.download_successfully), Toast.LENGTH_SHORT).show()
                    // The rate dialog appears once, after the first successful save while
                    // Common.isShowRate is false.
                    if (!Common.isShowRate) {
                        Common.isShowRate = true
                        Common.showDialogRate(this@ResultActivity)
                    }
                } else {
                    Toast.makeText(this@ResultActivity, getString(R.string.fail_to_save), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** Writes the image into Pictures/<folder_name> through MediaStore; null when it cannot. */
    private fun saveToPictures(bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            // The name carries the current millisecond, so each save gets its own file name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "outfit_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists from Android 10 on. On older versions the entry takes
            // MediaStore's default location with no app folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.folder_name))
            }
        }
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val out = contentResolver.openOutputStream(uri) ?: return null
        // PNG is lossless, so the quality value 100 does not change the output.
        out.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    private fun showBanner() {
        // Passes the no-coin group's flag and the general flag, together with the banner unit, its
        // frame and the divider view.
        AdsManager.showAdsBannerWhenOn(
            this, RemoteConfig.COUNTRY_ADS_SUCCESS_200525, RemoteConfig.ADS_SUCCESS_200525,
            BuildConfig.BANNER_SUCCESS, binding.frBanner, binding.line
        )
    }
}
