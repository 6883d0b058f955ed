package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityOutfitDetailBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto.SelectPhotoActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.bumptech.glide.Glide

/**
 * Shows the chosen outfit (Common.urlImage: a catalogue image, or an uploaded one when started
 * from SelectPhotoActivity). From here the user picks the photo to dress in it, or replaces the
 * outfit with an upload of their own.
 */
class OutfitDetailActivity : BaseActivity<ActivityOutfitDetailBinding>() {

    private val mLauncherResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun getViewBinding(): ActivityOutfitDetailBinding {
        return ActivityOutfitDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Common.logEventFirebase(this, "outfit_detail_screen")
        Glide.with(this).load(Common.urlImage).placeholder(R.drawable.image__no)
            .into(binding.imTargetOutfit)
        binding.btnBack.setOnClickListener { finish() }
        // The model-photo path: SelectPhotoActivity, crop, custom area, then TryOutfitActivity,
        // which puts Common.urlImage first among the clothes.
        binding.btnOriginalOutfit.setOnClickListener {
            mLauncherResult.launch(Intent(this, SelectPhotoActivity::class.java))
        }
        // Upload mode: the picked photo comes back here as the outfit, through Common.urlImage.
        binding.btnReplace.setOnClickListener {
            mLauncherResult.launch(
                Intent(this, SelectPhotoActivity::class.java).putExtra("fromUploadOutfit", true)
            )
        }
        showBanner()
    }

    private fun showBanner() {
        AdsManager.showAdsBannerWhenOn(
            this, RemoteConfig.COUNTRY_ADS_OUTFIT_DETAIL_200525, RemoteConfig.ADS_OUTFIT_DETAIL_200525,
            "YOUR_MAX_BANNER_OUTFIT_DETAIL_ID", binding.frBanner, binding.line
        )
    }
}
