/*
 * Shows a list of Media photos loaded with Glide, marks at most one row with a check icon and
 * reports taps through CallBack. setData replaces the whole list and updatePosition moves the
 * check mark, and both redraw every row with notifyDataSetChanged. A tap does not change the
 * selection by itself, so the caller decides whether to call updatePosition.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.selectphoto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemSelectPhotoBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Media
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.recyclerview.widget.RecyclerView

class SelectPhotoAdapter(
    val context: Context,
    private val callBack: CallBack,
) : RecyclerView.Adapter<SelectPhotoAdapter.ViewHolder>() {
    /**
     * -1 means no row is checked, because no bound position ever equals it.
     */
    private var selectedPos = -1
    private var listPhoto = ArrayList<Media>()

    override fun getItemCount(): Int {
        return listPhoto.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips positions past the end of listPhoto and leaves that holder as it was.
        if(position <= listPhoto.size-1){
            val item = listPhoto[position]
            if(selectedPos == position){
                holder.binding.imgCheck.visible()
            }else{
                holder.binding.imgCheck.gone()
            }
            // While the full image loads, a copy at 0.2 of the target size is shown first. It then
            // cross-fades into the full image, and both are kept in the disk cache.
            Glide.with(context.applicationContext)
                .load(item.uri)
                .centerCrop()
                .thumbnail(
                    Glide.with(context.applicationContext).load(item.uri)
                        .sizeMultiplier(0.2f)
                        .override(holder.binding.imgPhoto.width, holder.binding.imgPhoto.height)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.imgPhoto)

            // The listener captures this bind's position and item, so it is set again on every
            // rebind.
            holder.itemView.setOnClickListener {
                callBack.onClickItem(position, item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemSelectPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the items into the adapter's own ArrayList rather than keeping the caller's list.
     */
    fun setData(list: List<Media>) {
        listPhoto.clear()
        listPhoto.addAll(list)
        notifyDataSetChanged()
    }

    fun updatePosition(pos: Int) {
        selectedPos = pos
        notifyDataSetChanged()
    }

    interface CallBack {
        fun onClickItem(position: Int, photo: Media)
    }
}
