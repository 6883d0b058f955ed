/*
 * Fills a list with four identical rows of the no-data home layout. onBindViewHolder sets nothing,
 * so the rows show only what the layout itself defines.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemNoDataHomeBinding

class NoDataAdapter(val context: Context) :
    RecyclerView.Adapter<NoDataAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        // Fixed count that ignores any data, so this list always shows four rows.
        return 4
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemNoDataHomeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    class ViewHolder(val binding: ItemNoDataHomeBinding) : RecyclerView.ViewHolder(binding.root)
}
