/*
 * Holds a list of RandomList photos, loads each into a row with Glide and reports every selection
 * or data change through CallBack.onClickItem. setData replaces the whole list and reports index
 * 0. addData inserts new items at index 1, so index 0 stays as a fixed first slot. updateData
 * replaces index 0. updatePos sets which row gets the selected background when rows are bound.
 * Calls made by the adapter itself pass isClick false, while row clicks pass true.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ads.AdsManager
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.RandomList
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemSelectClothesBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.inVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jakewharton.rxbinding4.view.clicks

import java.util.concurrent.TimeUnit

class SelectClothesAdapter(val context: Context, private val callBack: CallBack) :
    RecyclerView.Adapter<SelectClothesAdapter.ViewHolder>() {
    private var listPhoto: ArrayList<RandomList> = ArrayList()
    /**
     * -1 means no row is highlighted until updatePos is called.
     */
    private var selectedPos = -1

    fun addData(item: RandomList) {
        if (listPhoto.size > 1) {
            // Only the item at index 1, the most recently added one, is compared. The check is a
            // substring match on image_url.
            if (!item.image_url.contains(listPhoto[1].image_url)) {
                // When the list has 12 items, index 1 is overwritten, so the size stays at 12. For
                // example, size 5 becomes 6, but size 12 stays 12.
                if (listPhoto.size == (10+2)) listPhoto[1] = item else listPhoto.add(1, item)
            }
        } else {
            // With 0 items the new one goes to index 0. With 1 item it goes to index 1, after the
            // existing first item.
            if (listPhoto.isEmpty()){
                listPhoto.add(item)
            }else{
                listPhoto.add(1, item)
            }
        }
        // This is reported with position 1 even when the duplicate check skipped the insert.
        callBack.onClickItem(item._id, 1, item.image_url, item.group)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listPhoto.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position <= listPhoto.size - 1) {
            val media = listPhoto[position]
            holder.binding.btnClear.inVisible()
            // setBackgroundResource(0) clears the highlight from rows that are reused.
            if (selectedPos == position) holder.binding.bgPhoto.setBackgroundResource(R.drawable.bg_selected) else holder.binding.bgPhoto.setBackgroundResource(0)
            // The image is loaded at 250x300, with a placeholder until it arrives.
            Glide.with(context.applicationContext).load(media.image_url).centerCrop().placeholder(R.drawable.image__no).override(250, 300).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgPhoto)
            // Only the first click in each 500 ms passes, and none while AdsManager.click is
            // true.
            holder.itemView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { if (AdsManager.click) return@subscribe
                    // Passes the bound position and isClick true.
                    callBack.onClickItem(media._id, position, media.image_url, media.group, true)
                 }
            holder.binding.btnClear.setOnClickListener {
                // Reports the item at index 0 as the current choice, whichever row was cleared.
                callBack.onClickItem(listPhoto[0]._id, 0, listPhoto[0].image_url, listPhoto[0].group)
                notifyItemChanged(0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectClothesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setData(list: List<RandomList>) {
        if (list.isNotEmpty()) {
            // The callback fires before the list is replaced. An empty list is ignored and the old
            // data stays.
            callBack.onClickItem(list[0]._id, 0, list[0].image_url, list[0].group)
            listPhoto.clear()
            listPhoto.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun updateData(item: RandomList) {
        if (listPhoto.isNotEmpty()) {
            // Does nothing on an empty list, because there is no index 0 to replace.
            listPhoto[0] = item
            callBack.onClickItem(item._id, 0, item.image_url, item.group)
            notifyItemChanged(0)
        }
    }

    interface CallBack {
        fun onClickItem(id: String, position: Int, photo: String, group: String, isClick: Boolean = false)
    }

    fun updatePos(pos: Int) {
        selectedPos = pos
        // Redraws every row so the previously highlighted row loses its background.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemSelectClothesBinding) : RecyclerView.ViewHolder(binding.root)
}
