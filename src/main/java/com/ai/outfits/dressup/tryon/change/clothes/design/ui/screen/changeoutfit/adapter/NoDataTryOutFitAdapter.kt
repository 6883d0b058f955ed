/*
 * Shows ten rows built from one item layout and holds no data of its own. Every row shows the rcv
 * view except the last one, which shows lnAddImage instead.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.changeoutfit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemNoDataTryOutfitBinding
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.gone
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.visible

class NoDataTryOutFitAdapter(val context: Context) :
    RecyclerView.Adapter<NoDataTryOutFitAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // The count is fixed at 10, so positions run from 0 to 9.
        return 10
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 9 is the last of the ten rows. Both views are set in each branch because
        // recycled holders keep the visibility from their previous position.
        if (position == 9) {
            holder.binding.rcv.gone()
            holder.binding.lnAddImage.visible()
        } else {
            holder.binding.rcv.visible()
            holder.binding.lnAddImage.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNoDataTryOutfitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemNoDataTryOutfitBinding) : RecyclerView.ViewHolder(binding.root)
}
