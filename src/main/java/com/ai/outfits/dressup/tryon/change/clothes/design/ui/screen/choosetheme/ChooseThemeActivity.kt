/*
 * Lets the user pick an outfit theme from two fixed lists (female and male styles) shown in
 * two-column staggered grids, then moves on to the next screen, possibly behind an interstitial
 * ad. initViews sets up both grids, fills the female list, preloads an interstitial and shows or
 * hides a native ad according to RemoteConfig flags, then wires the buttons through initData.
 * Toggling the tabs swaps which grid is visible and clears selections in the hidden one. The
 * isShow flag lets a second native ad be requested on the first item tap only, and the Next button
 * counts taps in TryOutfitActivity.countInterCategory to decide when to show the interstitial.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.ChooseRes
import com.ai.outfits.dressup.tryon.change.clothes.design.base.BaseActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ActivityChooseThemeBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.TryOutfitActivity
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

class ChooseThemeActivity : BaseActivity<ActivityChooseThemeBinding>() {
    /**
     * Backing list for the female grid; loadDataFemale refills it from scratch, so entries never
     * accumulate across tab switches.
     */
    private val listTopic = ArrayList<ChooseRes>()
    /**
     * Backing list for the male grid; refilled by loadDataMale.
     */
    private val listTopicMale = ArrayList<ChooseRes>()


    private fun clearSelections(adapter: ChooseThemeAdapter) {
        adapter.clearSelections()
    }

    /**
     * Sums what both adapters report; the Next handler proceeds only when this is above zero and
     * otherwise shows the please-select toast.
     */
    private fun getListSize(): Int {
        return adapterChooseTheme.getListSize() + adapterChooseThemeMale.getListSize()
    }


    /**
     * Becomes false after the first item tap requests a native ad, so later taps in either grid
     * leave the ad alone; initViews sets it back to true.
     */
    private var isShow = true
    /**
     * Created lazily on first access, which is setupRecyclerView in the normal flow, so the
     * listener can already reach binding.
     */
    private val adapterChooseTheme by lazy {
        ChooseThemeAdapter(
            this@ChooseThemeActivity, object : ChooseThemeAdapter.OnClickListener {
                override fun onClickListener(category: ChooseRes, position: Int) {
                    // Records the female tab as active whenever any female item is tapped, before
                    // the ad checks run.
                    Common.isTabFemale = true
                    // The ad block runs only once per session and never on a test device; the
                    // country check picks which RemoteConfig flag governs the native slot.
                    if (isShow && !AdsManager.isTestDevice) {
                        if (Common.getCheckCountryNoCoin(this@ChooseThemeActivity)) {
                            if (RemoteConfig.COUNTRY_NATIVE_SELECT_CATEGORY_200525 == "1") {
                                //native
                                AdsManager.showNativeChooseTheme(
                                    this@ChooseThemeActivity,
                                    binding.frNative,
                                    AdsManager.NATIVE_SELECT_CATEGORY_ID2,
                                    AdsManager.hideTestAds
                                )
                            } else {
                                binding.frNative.gone()
                            }
                        } else {
                            if (RemoteConfig.NATIVE_SELECT_CATEGORY_200525 == "1") {
                                //native
                                AdsManager.showNativeChooseTheme(
                                    this@ChooseThemeActivity,
                                    binding.frNative,
                                    AdsManager.NATIVE_SELECT_CATEGORY_ID2,
                                    AdsManager.hideTestAds
                                )
                            } else {
                                binding.frNative.gone()
                            }
                        }
                        // Set in both branches, so even a hidden ad slot counts as the one-time
                        // handling.
                        isShow = false
                    }
                }
            }
        )
    }
    /**
     * Mirrors the female adapter, except that a tap marks the male tab as active.
     */
    private val adapterChooseThemeMale by lazy {
        ChooseThemeAdapter(
            this@ChooseThemeActivity, object : ChooseThemeAdapter.OnClickListener {
                override fun onClickListener(category: ChooseRes, position: Int) {
                    Common.isTabFemale = false
                    if (isShow && !AdsManager.isTestDevice) {
                        if (Common.getCheckCountryNoCoin(this@ChooseThemeActivity)) {
                            if (RemoteConfig.COUNTRY_NATIVE_SELECT_CATEGORY_200525 == "1") {
                                //native
                                AdsManager.showNativeChooseTheme(
                                    this@ChooseThemeActivity,
                                    binding.frNative,
                                    AdsManager.NATIVE_SELECT_CATEGORY_ID2,
                                    AdsManager.hideTestAds
                                )
                            } else {
                                binding.frNative.gone()
                            }
                        } else {
                            if (RemoteConfig.NATIVE_SELECT_CATEGORY_200525 == "1") {
                                //native
                                AdsManager.showNativeChooseTheme(
                                    this@ChooseThemeActivity,
                                    binding.frNative,
                                    AdsManager.NATIVE_SELECT_CATEGORY_ID2,
                                    AdsManager.hideTestAds
                                )
                            } else {
                                binding.frNative.gone()
                            }
                        }
                        isShow = false
                    }
                }
            }
        )
    }
    /**
     * Loads the female list immediately, then wires the tab buttons; each tab reloads its own
     * list, restyles both buttons, swaps grid visibility and clears the other grid's selections.
     */
    private fun initData() {
        loadDataFemale()
        binding.btnFemale.setOnClickListener {
            loadDataFemale()
            updateButtonStyles(true)
            binding.rcvItemfemale.visible()
            binding.rcvItemMale.gone()
            // Clears the male grid's selections so they do not survive when the female tab is
            // chosen.
            clearSelections(adapterChooseThemeMale)
        }

        binding.btnMale.setOnClickListener {
            loadDataMale()
            updateButtonStyles(false)
            binding.rcvItemfemale.gone()
            binding.rcvItemMale.visible()
            clearSelections(adapterChooseTheme)
        }

    }

    /**
     * Rebuilds the eight female styles with their selection flag false, so every reload also drops
     * any earlier selection state held in these items.
     */
    private fun loadDataFemale() {
        listTopic.clear()
        listTopic.addAll(
            listOf(
                ChooseRes(getString(R.string.fashionista_style), R.drawable.img_fashionistastyle,false),
                ChooseRes(getString(R.string.artsy_style), R.drawable.img_artsystyle, false),
                ChooseRes(getString(R.string.girly_style), R.drawable.img_girlystyle, false),
                ChooseRes(getString(R.string.warriror_style), R.drawable.img_warriorstyle, false),
                ChooseRes(getString(R.string.minimalist_style), R.drawable.img_minimaliststyle, false),
                ChooseRes(getString(R.string.wedding_style), R.drawable.img_weddingstyle, false),
                ChooseRes(getString(R.string.summer_style), R.drawable.img_summerstyle, false),
                ChooseRes(getString(R.string.winter_style), R.drawable.img_winterstyle, false)

            )
        )
        // Pushes the refreshed list into the adapter; without this the grid keeps showing the
        // previous data.
        adapterChooseTheme.setData(listTopic)
    }

    /**
     * Same as loadDataFemale for the eight male styles.
     */
    private fun loadDataMale() {
        listTopicMale.clear()
        listTopicMale.addAll(
            listOf(
                ChooseRes(getString(R.string.casual), R.drawable.img_casult, false),
                ChooseRes(getString(R.string.elegant), R.drawable.img_elegant, false),
                ChooseRes(getString(R.string.fashion), R.drawable.img_fashion, false),
                ChooseRes(getString(R.string.sporty), R.drawable.img_sporty, false),
                ChooseRes(getString(R.string.warrior), R.drawable.img_warrior, false),
                ChooseRes(getString(R.string.Jacket), R.drawable.jacketstyle, false),
                ChooseRes(getString(R.string.Custome), R.drawable.img_customestyle, false),
                ChooseRes(getString(R.string.Top), R.drawable.img_topstyle, false)
            )
        )
        adapterChooseThemeMale.setData(listTopicMale)
    }

    private fun nextActivity() {
        val intent = Intent(this@ChooseThemeActivity, NewCulturalFashionActivity::class.java)
        // NEW_TASK together with CLEAR_TASK starts the next screen in a cleared task, so this
        // activity is finished and Back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Both grids get two vertical columns and the same spacing; any exception during setup is
     * swallowed.
     */
    private fun setupRecyclerView() {
        try {
            binding.apply {
                // Setup female RecyclerView
                rcvItemfemale.apply {
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                        // Lets the layout move items between columns to fill gaps left by items of
                        // differing heights.
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    }
                    adapter = adapterChooseTheme
                    // With 16 on every side, two neighbouring items end up 32 px apart, since each
                    // contributes its own 16.
                    addItemDecoration(SpacingItemDecoration(16))
                }

                // Setup male RecyclerView
                rcvItemMale.apply {
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    }
                    adapter = adapterChooseThemeMale
                    addItemDecoration(SpacingItemDecoration(16))
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Covers the screen with viewDisableClick so no further taps go through while the ad shows;
     * navigation happens only when the ad reports it was closed.
     */
    private fun showInter() {
        binding.viewDisableClick.visible()
        AdsManager.showAdInter(this, AdsManager.INTER_CATEGORY, object : AdsManager.AdListener {
            override fun onAdClosed() {
                nextActivity()
            }
        },true)
    }

    /**
     * Gives the chosen tab the semi-bold font, the bg_btn_home background and white text, and
     * resets the other tab to regular font with no background.
     */
    private fun updateButtonStyles(isFemale: Boolean) {
        if (isFemale) {
            binding.btnFemale.typeface = resources.getFont(R.font.inter_semi_bold)
            binding.btnMale.typeface = resources.getFont(R.font.inter_regular)
            binding.btnFemale.setBackgroundResource(R.drawable.bg_btn_home)
            binding.btnFemale.setTextColor(Color.WHITE)
            // A resource id of 0 removes the background entirely.
            binding.btnMale.setBackgroundResource(0)
            binding.btnMale.setTextColor(Color.parseColor("#0A0D14"))
        } else {
            binding.btnFemale.typeface = resources.getFont(R.font.inter_regular)
            binding.btnMale.typeface = resources.getFont(R.font.inter_semi_bold)
            binding.btnFemale.setBackgroundResource(0)
            binding.btnFemale.setTextColor(Color.parseColor("#0A0D14"))
            binding.btnMale.setBackgroundResource(R.drawable.bg_btn_home)
            binding.btnMale.setTextColor(Color.WHITE)
        }
    }

    override fun getViewBinding(): ActivityChooseThemeBinding {
        return ActivityChooseThemeBinding.inflate(layoutInflater)
    }

    /**
     * Called once the binding is ready; resets the one-time ad flag and forces the female tab as
     * the starting state.
     */
    override fun initViews() {
        isShow = true
        Common.isTabFemale = true
        // Must come before the data loads so both adapters are attached to their grids when
        // setData is called.
        setupRecyclerView()
        if (Common.isTabFemale) {
            loadDataFemale()
            binding.rcvItemfemale.visible()
            binding.rcvItemMale.gone()
        } else {
            loadDataMale()
            binding.rcvItemfemale.gone()
            binding.rcvItemMale.visible()
        }
        // Preloads the interstitial so it is ready when Next is tapped; a flag value of "0" means
        // no interstitial for that group.
        if (Common.getCheckCountryNoCoin(this@ChooseThemeActivity)) {
            if (RemoteConfig.COUNTRY_INTER_CATEGORY_200525 != "0") {
                AdsManager.loadInter(this@ChooseThemeActivity, AdsManager.INTER_CATEGORY)
            }
        } else {
            // Outside the country group, test devices also skip the preload.
            if (!AdsManager.isTestDevice && RemoteConfig.INTER_CATEGORY_200525 != "0") {
                AdsManager.loadInter(this@ChooseThemeActivity, AdsManager.INTER_CATEGORY)
            }
        }

        // Initial native ad uses NATIVE_SELECT_CATEGORY, while item taps later use
        // NATIVE_SELECT_CATEGORY_ID2 in the same frame.
        if (Common.getCheckCountryNoCoin(this@ChooseThemeActivity) && !AdsManager.isTestDevice) {
            if (RemoteConfig.COUNTRY_NATIVE_SELECT_CATEGORY_200525 == "1") {
                //native
                AdsManager.showNativeChooseTheme(
                    this@ChooseThemeActivity,
                    binding.frNative,
                    AdsManager.NATIVE_SELECT_CATEGORY,
                    AdsManager.hideTestAds
                )
            } else {
                binding.frNative.gone()
            }
        } else {
            if (RemoteConfig.NATIVE_SELECT_CATEGORY_200525 == "1" && !AdsManager.isTestDevice) {
                //native
                AdsManager.showNativeChooseTheme(
                    this@ChooseThemeActivity,
                    binding.frNative,
                    AdsManager.NATIVE_SELECT_CATEGORY,
                    AdsManager.hideTestAds
                )
            } else {
                binding.frNative.gone()
            }
        }
        // An empty listener makes the overlay clickable, so it swallows taps instead of letting
        // them reach the views below.
        binding.viewDisableClick.setOnClickListener {
        }

        // Passes whatever both lists hold at this point; the male list stays empty until the male
        // tab is chosen.
        adapterChooseTheme.setData(listTopic)
        adapterChooseThemeMale.setData(listTopicMale)

        binding.btnNext.setOnClickListener {
            // Picks the flag by country group; "0" skips ads, otherwise the flag value is how many
            // Next taps pass between interstitials.
            if (getListSize() > 0) {
                if (Common.getCheckCountryNoCoin(this@ChooseThemeActivity)) {
                    if (RemoteConfig.COUNTRY_INTER_CATEGORY_200525 == "0") {
                        nextActivity()
                    } else {
                        // The counter lives in TryOutfitActivity and is shared across screens, so
                        // taps there and here add up together.
                        TryOutfitActivity.countInterCategory += 1
                        // With the flag "3", taps 1 and 2 go straight on and tap 3 shows the
                        // interstitial, because 3 % 3 == 0.
                        if (TryOutfitActivity.countInterCategory % RemoteConfig.COUNTRY_INTER_CATEGORY_200525.toInt() == 0) {
                            showInter()
                        } else {
                            nextActivity()
                        }
                    }
                } else {
                    // Test devices always go straight to the next screen in this group.
                    if (RemoteConfig.INTER_CATEGORY_200525 == "0" || AdsManager.isTestDevice) {
                        nextActivity()
                    } else {
                        TryOutfitActivity.countInterCategory += 1
                        if (TryOutfitActivity.countInterCategory % RemoteConfig.INTER_CATEGORY_200525.toInt() == 0) {
                            showInter()
                        } else {
                            nextActivity()
                        }
                    }
                }
            } else {
                Toast.makeText(
                    this@ChooseThemeActivity, getString(R.string.please_select_category), Toast.LENGTH_SHORT
                ).show()
            }
        }

        initData()
    }

    /**
     * Removes the click-blocking overlay when the screen leaves view, so it is usable again if the
     * user comes back.
     */
    override fun onStop() {
        super.onStop()
        binding.viewDisableClick.gone()
    }


    /**
     * Applies the same raw pixel margin on all four sides of each grid item.
     */
    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.apply {
                left = spacing
                right = spacing
                top = spacing
                bottom = spacing
            }
        }
    }


}
