/*
 * Shows the home screen's clothing groups as rows, each with a title and a sideways two-row grid
 * of photos, and can put a native ad at position 2. setData copies the groups and, when the ad
 * conditions hold, inserts an empty group at index 2. getItemViewType marks position 2 as the ad
 * type, and onCreateViewHolder and onBindViewHolder re-check the same conditions to pick the ad
 * row or a plain row. Photo taps flow from PhotoClothesHomeAdapter through this adapter's
 * CallBack, with an analytics event and the chosen group stored in Common.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.admob.max.dktlibrary.AdmobUtils
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.RemoteConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.FullList
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.ImageUrls
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemAdsNativeThemeBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemHomeBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common

class HomeClothesAdapter(
   val context: Context, val isHome: Boolean, private val callBack: CallBack
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by every ViewHolder bind, so it only refers to the adapter of the most recently
     * bound row.
     */
    private var photoClothesHomeAdapter: PhotoClothesHomeAdapter? = null
    /**
     * Owned by this adapter, and setData replaces its contents rather than keeping the caller's
     * list.
     */
    private var listClothes = arrayListOf<FullList>()

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_AD = 2
    }

    override fun getItemCount(): Int {
        return listClothes.size
    }

    override fun getItemViewType(position: Int): Int {

        // Position 2 is reported as the ad type even when no ad row is shown. In that case
        // onCreateViewHolder builds a plain row and the real group at that index binds normally.
        return if (position != 2) TYPE_ITEM else TYPE_AD

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ad row needs all of these: the country-specific or general remote flag equal to "1",
        // a network connection, the home variant, no purchase according to Common.getCheckIAP, and
        // not a test device. If any one fails, only plain rows are bound.
        if ((if (Common.getCheckCountryNoCoin(context)) RemoteConfig.COUNTRY_NATIVE_HOME_200525 else RemoteConfig.NATIVE_HOME_200525) == "1" && AdmobUtils.isNetworkConnected(context) && isHome && !Common.getCheckIAP(
                context
            ) && !AdsManager.isTestDevice
        ) {
            if (holder is ViewHolderAds) {
                holder.onBind()
            } else if (holder is ViewHolder) {
                holder.onBind(position)
            }
        } else if (holder is ViewHolder) {
            holder.onBind(position)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if ((if (Common.getCheckCountryNoCoin(context)) RemoteConfig.COUNTRY_NATIVE_HOME_200525 else RemoteConfig.NATIVE_HOME_200525) == "1" && AdmobUtils.isNetworkConnected(context) && isHome && !Common.getCheckIAP(
                context
            ) && !AdsManager.isTestDevice
        ) {

            if (viewType == TYPE_AD) {
                ViewHolderAds(
                    ItemAdsNativeThemeBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            } else {
                ViewHolder(
                    ItemHomeBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

        } else {
            ViewHolder(
                ItemHomeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

    }


    /**
     * Replaces all rows and redraws the whole list. Any exception thrown while copying is
     * swallowed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FullList>) {
        try {
            listClothes.clear()
            listClothes.addAll(list)

            // An empty group at index 2 acts as the native ad slot
            if (listClothes.size >= 3 && (if (Common.getCheckCountryNoCoin(context)) RemoteConfig.COUNTRY_NATIVE_HOME_200525 else RemoteConfig.NATIVE_HOME_200525) == "1" && AdmobUtils.isNetworkConnected(
                    context
                ) && isHome && !Common.getCheckIAP(context) && !AdsManager.isTestDevice
            ) {
                // Added from 3 groups on, since position 2 is always the ad type. For example, 5
                // groups become 6, and the group that was at index 2 moves to index 3.
                listClothes.add(2, FullList("", arrayListOf()))
            }
            notifyDataSetChanged()
        } catch (_: Exception) {

        }
    }


    inner class ViewHolder(private val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            try {
                // Skips out-of-range positions and groups with an empty name, such as the ad-slot
                // placeholder.
                if (position < listClothes.size && listClothes[position].group != "") {
                    val list = listClothes[position]
                    if (isHome && (position == 0 || position == 3)) {
                        val activity = context as Activity
                    }


                    // A new photo adapter is built on every bind. Its click handler captures this
                    // row's group, so a tap forwards to callBack, then logs
                    // select_outfit_<group>_click and stores that group in
                    // Common.categoryNameSelectHome.
                    photoClothesHomeAdapter =
                        PhotoClothesHomeAdapter(
                            context, list.imageUrls, object : PhotoClothesHomeAdapter.CallBack {
                                override fun onClickItem(position: Int, photo: ImageUrls) {
                                    callBack.onClickItem(position, photo)
                                    Common.logEventFirebase(context,"select_outfit_${list.group}_click")
                                    Common.categoryNameSelectHome = list.group
                                }
                            }
                        )
                    // The gender words are removed case-insensitively, so for example "Men Casual"
                    // becomes "Casual" after the trim.
                    val name =
                        list.group.replace("Men", "", true).replace("Woman", "", true).trim()
                    binding.tvTitle.text = name

                    // Two spans in HORIZONTAL orientation give two rows that scroll sideways. An
                    // empty group clears the adapter, so a recycled row shows no photos from an
                    // earlier group.
                    if (list.imageUrls.isNotEmpty()) {

                        binding.rcv.apply {
                            layoutManager = StaggeredGridLayoutManager(
                                2,
                                StaggeredGridLayoutManager.HORIZONTAL
                            ).apply {
                                gapStrategy =
                                    StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                            }
                            adapter = photoClothesHomeAdapter
                        }
                    } else binding.rcv.adapter = null
                }

            } catch (e: Exception) {

            }
        }
    }

    /**
     * Receives the tapped photo and its index within its group's photo list, not the row position.
     */
    interface CallBack {
        fun onClickItem(position: Int, photo: ImageUrls)
    }

    inner class ViewHolderAds(private val binding: ItemAdsNativeThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The ad conditions are checked again at bind time. If they hold, AdsManager is asked to
         * load and show the home native ad into frbannerHome, and context must be an Activity or
         * the cast throws.
         */
        fun onBind() {
            if ((if (Common.getCheckCountryNoCoin(context)) RemoteConfig.COUNTRY_NATIVE_HOME_200525 else RemoteConfig.NATIVE_HOME_200525) == "1" && AdmobUtils.isNetworkConnected(context) && isHome && !Common.getCheckIAP(
                    context
                ) && !AdsManager.isTestDevice
            ) {
               
                AdsManager.loadAndShowNativeNativeHomeIntro(
                    context as Activity,
                    binding.frbannerHome,
                    AdsManager.NATIVE_HOME,
                    true,
                    AdsManager.hideTestAds
                )
            }
        }
    }

}
