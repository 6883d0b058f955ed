/*
 * Shows a fixed list of photos in a RecyclerView and reports taps to the caller through CallBack.
 * onCreateViewHolder inflates one item layout per holder. onBindViewHolder fills that holder with
 * the photo at its position by loading avatar_url with Glide.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.outfit.ImageUrls
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemPhotoClothesHomeBinding
import com.bumptech.glide.Glide

class PhotoClothesHomeAdapter(val context: Context, private val listPhoto: List<ImageUrls>, private val callBack: CallBack) :
    RecyclerView.Adapter<PhotoClothesHomeAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listPhoto.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This guard binds only positions that exist in the list: with 3 photos, positions 0 to 2
        // bind and anything higher is skipped.
        if (position <= listPhoto.size-1)
        {
            try {
                val photo = listPhoto[position]
                // Using the application context ties the Glide request to the application
                // lifecycle rather than a screen's. The placeholder shows until the image loads.
                Glide.with(context.applicationContext).load(photo.avatar_url)
                    .placeholder(R.drawable.image__no).centerCrop()
                    .into(holder.binding.imgPhoto)

                // The listener captures this bind's position and photo. A rebound holder gets a
                // new listener, so a tap always reports the item shown.
                holder.itemView.setOnClickListener {
                    callBack.onClickItem(position, photo)
                }
            } catch (e: Exception) {
            }
        }

    }

    interface CallBack {

        fun onClickItem(position: Int,photo:ImageUrls)
    }

    class ViewHolder(val binding: ItemPhotoClothesHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPhotoClothesHomeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
}
