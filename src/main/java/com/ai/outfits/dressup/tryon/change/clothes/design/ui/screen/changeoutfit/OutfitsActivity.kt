/*
 * Lets the user pick an outfit from two lists, one for women and one for men, and hands the choice
 * back to the screen that opened it. initViews asks the HomeViewModel to load outfits and then
 * calls initData, which observes the view model's list LiveData. When a non-empty list arrives,
 * the no-data list is hidden and both clothes adapters are attached and filled from the view
 * model's split lists. The female and male buttons switch which list is visible. Tapping an outfit
 * logs an event, stores its id in Common.id, returns its image URL with RESULT_OK and closes the
 * screen.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.ImageUrls
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityOutfitsBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.adapter.HomeClothesAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.adapter.NoDataAdapter
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.viewmodel.HomeViewModel
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.inVisible
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

class OutfitsActivity : BaseActivity<ActivityOutfitsBinding>() {
    private val viewModel: HomeViewModel by viewModels()

    /**
     * The placeholder adapter is attached before any data arrives, so it is what shows until a
     * non-empty outfit list comes in.
     */
    private val homeNoDataAdapter by lazy {
        NoDataAdapter(this)    }
    private val homeClothesAdapterWoman by lazy {
        HomeClothesAdapter(
            this, false, object : HomeClothesAdapter.CallBack {
                override fun onClickItem(position: Int, photo: ImageUrls) {
                    Common.logEventFirebase(this@OutfitsActivity, "select_outfit_click")
                    // The caller reads the chosen outfit's URL from the "imageUri" extra, and the
                    // outfit id is kept in Common.id before the screen closes.
                    val returnIntent = Intent().apply {
                        putExtra("imageUri",photo.image_url  )
                    }
                    Common.id = photo._id
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            })
    }
    /**
     * Does the same as the women's adapter; the order of setResult and the Common.id assignment
     * differs, but both run before finish.
     */
    private val homeClothesAdapterMan by lazy {
        HomeClothesAdapter(
            this, false, object : HomeClothesAdapter.CallBack {
                override fun onClickItem(position: Int, photo: ImageUrls) {
                    Common.logEventFirebase(this@OutfitsActivity, "select_outfit_click")
                    val returnIntent = Intent().apply {
                        putExtra("imageUri", photo.image_url )
                    }
                    setResult(Activity.RESULT_OK, returnIntent)
                    Common.id = photo._id
                    finish()
                }
            })
    }
    /**
     * The emitted list only decides whether to show data; the adapters are filled from
     * viewModel.listClothesWoman and listClothesMen. An empty emission changes nothing, so the
     * no-data list stays visible. Each later non-empty emission reattaches both adapters and calls
     * setData again.
     */
    private fun initData() {
        binding.rcvNoData.layoutManager = LinearLayoutManager(this)
        binding.rcvNoData.adapter = homeNoDataAdapter
        // Observing with the activity as owner delivers updates only while it is active and
        // removes the observer when it is destroyed.
        viewModel.listClothesLiveData.observe(this) { list ->
            if (list.size > 0) {
                binding.rcvNoData.gone()
                binding.rcvClothesWoman.layoutManager = LinearLayoutManager(this)
                binding.rcvClothesWoman.adapter = homeClothesAdapterWoman

                binding.rcvClothesMen.layoutManager = LinearLayoutManager(this)
                binding.rcvClothesMen.adapter = homeClothesAdapterMan

                homeClothesAdapterWoman.setData(viewModel.listClothesWoman)
                homeClothesAdapterMan.setData(viewModel.listClothesMen)
            }
        }
    }
    override fun getViewBinding(): ActivityOutfitsBinding {
        return ActivityOutfitsBinding.inflate(layoutInflater)
    }
    override fun initViews() {
        Common.logEventFirebase(this,"outfit_screen")
        // Loading starts before the observer is added in initData. LiveData still hands the latest
        // value to an observer once it becomes active, so a result that arrives early is not lost.
        viewModel.getListOutfit(this)
        initData()
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnFemale.setOnClickListener {
            // The selected button gets the highlighted background and white text, while the other
            // loses its background (resource 0) and gets dark text.
            binding.btnFemale.setBackgroundResource(R.drawable.bg_get_new_lock)
            binding.btnFemale.setTextColor(Color.WHITE)
            binding.btnMale.setBackgroundResource(0)
            binding.btnMale.setTextColor(Color.parseColor("#0A0D14"))
            binding.rcvClothesWoman.visible()
            // inVisible is used here rather than gone, so the hidden list is not removed from the
            // layout.
            binding.rcvClothesMen.inVisible()
        }
        binding.btnMale.setOnClickListener {
            binding.btnFemale.setBackgroundResource(0)
            binding.btnFemale.setTextColor(Color.parseColor("#0A0D14"))
            binding.btnMale.setBackgroundResource(R.drawable.bg_get_new_lock)
            binding.btnMale.setTextColor(Color.WHITE)
            binding.rcvClothesWoman.inVisible()
            binding.rcvClothesMen.visible()
        }
    }
    /**
     * This runs on every resume, so the native ad is requested again each time the screen returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (!AdsManager.isTestDevice) {
            AdsManager.loadAndShowNativeBanner(this,
                binding.frNative,
                AdsManager.NATIVE_LIST_OUTFITS_CHECK,
                AdsManager.hideTestAds)
        } else {
            // On test devices the ad container is removed from the layout instead of being left
            // empty.
            binding.frNative.gone()
        }
    }


}
