/*
 * Binds a list of traditional outfits into cards that toggle a multi-selection when tapped. Each
 * bind draws the selected or unselected style from selectedPositions and sets the name. It also
 * fetches download URLs for the card's background and main image from Firebase Storage before
 * Glide loads them. A tap adds or removes the position, tells the listener, and rebinds every row.
 * selectedSize exposes the count the activity checks, and setData replaces the list and resets the
 * selection.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemCardTraditionOutfitBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage

class TraditionAdapter(
    val context: Context,
    private val onClickListener: OnClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Outfits shown in list order; replaced only through setData.
     */
    private var title: ArrayList<TraditionOutFits> = ArrayList()
    /**
     * setData clears this list, since stored positions would point at other items in new data.
     */
    private var selectedPositions: MutableList<Int> = ArrayList()

    val selectedSize: Int
        get() = selectedPositions.size

    override fun getItemCount(): Int {
        return title.size
    }

    override fun onBindViewHolder(holderRecyclerView: RecyclerView.ViewHolder, position: Int) {
        // Guards the index, so a bind past the end of title does nothing.
        if (position <= title.size - 1) {
            val fits = title[position]
            // onCreateViewHolder only ever creates ViewHolder, so this cast holds.
            val holder = holderRecyclerView as ViewHolder
            if (selectedPositions.contains(position)) {
                holder.binding.itemMain.setBackgroundResource(R.drawable.bg_border_other)
                holder.binding.itemCheck.setImageResource(R.drawable.ic_check_true)
            } else {
                holder.binding.itemMain.setBackgroundResource(R.drawable.bg_empty)
                holder.binding.itemCheck.setImageResource(R.drawable.ic_check_false)
            }
            holder.binding.tvName.text = fits.name

            try {

                // Images load only while the context is a live Activity. Each download URL
                // resolves asynchronously, so the callbacks check the activity again, and that the
                // holder still shows this position, before Glide runs.
                if (this.context is Activity && !this.context.isDestroyed && !this.context.isFinishing) {

                    // fits.background and fits.img are paths from the storage root, and each
                    // becomes a separate download-URL request.
                    val pathRef = FirebaseStorage.getInstance().reference.child(fits.background)
                    val imageRef = FirebaseStorage.getInstance().reference.child(fits.img)

                    val activity = this.context
                    pathRef.downloadUrl.addOnSuccessListener { uri ->
                        if (!activity.isDestroyed && !activity.isFinishing && holder.layoutPosition == position) {
                            try {
                                Glide.with(activity).load(uri.toString())
                                    .into(holder.binding.itemContent)
                            } catch (_: Exception) { }
                        }
                    }.addOnFailureListener {

                    }

                    imageRef.downloadUrl.addOnSuccessListener { uri ->
                        if (!activity.isDestroyed && !activity.isFinishing && holder.layoutPosition == position) {

                            try {
                                val layoutProgress = holder.binding.layoutProgress
                                // The spinner is hidden as soon as the URL is known, before Glide
                                // has finished drawing the image.
                                gone(layoutProgress)
                                Glide.with(activity).load(uri.toString())
                                    .into(holder.binding.imageTradition)
                            } catch (_: Exception) { }
                        }
                    }.addOnFailureListener {
                        // No image is coming, so the spinner stops.
                        if (holder.layoutPosition == position) gone(holder.binding.layoutProgress)
                    }
                }
            } catch (_: Exception) {

            }


            // The lambda keeps the position from this bind. Example: tapping card 2 twice gives
            // [2] and then [], so selectedSize goes from 1 to 0. notifyDataSetChanged then redraws
            // every card's border and check icon.
            holder.binding.itemMain.setOnClickListener {
                if (selectedPositions.contains(position)) {
                    // Kotlin's MutableList.remove takes an element, so this removes the value
                    // position, not the entry at that index.
                    selectedPositions.remove(position)
                } else {
                    selectedPositions.add(position)
                }
                onClickListener.onClickListener(fits, position)
                notifyDataSetChanged()
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCardTraditionOutfitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataTitle: List<TraditionOutFits>) {
        Log.d("", "setData: ")
        title.clear()
        title.addAll(dataTitle)
        selectedPositions.clear()
        notifyDataSetChanged()
    }


    class ViewHolder(val binding: ItemCardTraditionOutfitBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnClickListener {
        fun onClickListener(outfit: TraditionOutFits, position: Int)
    }
}
