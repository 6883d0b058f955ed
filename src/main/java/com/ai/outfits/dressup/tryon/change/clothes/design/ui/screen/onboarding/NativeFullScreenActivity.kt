/*
 * Shows the NATIVE_FULL_INTER_GEN native ad across the screen and keeps the close button hidden
 * until a three-second countdown ends. The ad frame stays hidden until AdsManager reports the load
 * is done. Closing always finishes this screen. Only a launch whose from extra is "GENERATE" first
 * starts the next screen with every extra of this intent copied across, so the try-on data passes
 * through unchanged.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

import android.content.Intent
import android.os.CountDownTimer
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityNativeFullScreenBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.progress.ProgressingActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

/**
 * Full-screen native ad between two screens. Opened by TryOutfitActivity with from="GENERATE"; after
 * a short countdown the close button hands the same extras (imageUri, idRequest, positionSelect,
 * timeLoading) on to ProgressingActivity.
 */
class NativeFullScreenActivity : BaseActivity<ActivityNativeFullScreenBinding>() {
    private val from by lazy {
        // A missing extra becomes the string "null" through toString, so such a launch only
        // finishes when closed.
        intent.getStringExtra("from").toString()
    }
    private var countDown: CountDownTimer? = null

    override fun getViewBinding(): ActivityNativeFullScreenBinding {
        return ActivityNativeFullScreenBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.icClose.gone()
        AdsManager.showNativeFullScreen(this, AdsManager.NATIVE_FULL_INTER_GEN, binding.frNativeFull,
            onLoadingDone = {
                binding.frNativeFull.visible()
            })
        countDown = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the seconds left, rounded up. At 2999 ms the label reads 2 + 1 = 3, and at
                // 999 ms it reads 0 + 1 = 1.
                binding.tvTime.text = "${millisUntilFinished / 1000 + 1}"
            }

            override fun onFinish() {
                binding.tvTime.gone()
                binding.icClose.visible()
            }
        }.start()
        binding.icClose.setOnClickListener {
            if (from == "GENERATE") {
                startActivity(Intent(this, ProgressingActivity::class.java).putExtras(intent))
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending onFinish from touching the views of a destroyed screen.
        countDown?.cancel()
    }
}
